/*
 * Turns an inflated layout root into the binding class for one of 23 layouts, and maps between
 * layout tags, resource ids and property names. getDataBinder first converts the Android layout
 * resource id to a local code from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against one exact "layout/<name>_0" string before constructing the binding.
 * getLayoutId runs the reverse path, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns the ids in BR back into names. All tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.brarefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.databinding.ActivityMainBindingImpl;
import com.brarefen.databinding.ActivityPlayerBindingImpl;
import com.brarefen.databinding.ActivitySplashBindingImpl;
import com.brarefen.databinding.FragmentBrowserBindingImpl;
import com.brarefen.databinding.FragmentHomeBindingImpl;
import com.brarefen.databinding.FragmentPlayerBindingImpl;
import com.brarefen.databinding.FragmentProgressBindingImpl;
import com.brarefen.databinding.FragmentVideoBindingImpl;
import com.brarefen.databinding.ItemAppBindingImpl;
import com.brarefen.databinding.ItemFloatProgressBindingImpl;
import com.brarefen.databinding.ItemProgressBindingImpl;
import com.brarefen.databinding.ItemSuggestionBindingImpl;
import com.brarefen.databinding.ItemTopPageBindingImpl;
import com.brarefen.databinding.ItemVideoBindingImpl;
import com.brarefen.databinding.ViewFeedbackBindingImpl;
import com.brarefen.databinding.ViewFloatBtnBindingImpl;
import com.brarefen.databinding.ViewFloatWindowBindingImpl;
import com.brarefen.databinding.ViewGuideInitialBindingImpl;
import com.brarefen.databinding.ViewGuideWholeBindingImpl;
import com.brarefen.databinding.ViewNoAdBindingImpl;
import com.brarefen.databinding.ViewSearchAppBindingImpl;
import com.brarefen.databinding.ViewSettingsBindingImpl;
import com.brarefen.databinding.ViewToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means adding it in three places: the lookup table, a switch case in
 * getDataBinder and InnerLayoutIdLookup. A table entry without a matching case falls through to
 * default and yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of these layouts". The numbers 1 to 23 are private and
   * serve only as switch labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTBROWSER = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTPLAYER = 6;

  private static final int LAYOUT_FRAGMENTPROGRESS = 7;

  private static final int LAYOUT_FRAGMENTVIDEO = 8;

  private static final int LAYOUT_ITEMAPP = 9;

  private static final int LAYOUT_ITEMFLOATPROGRESS = 10;

  private static final int LAYOUT_ITEMPROGRESS = 11;

  private static final int LAYOUT_ITEMSUGGESTION = 12;

  private static final int LAYOUT_ITEMTOPPAGE = 13;

  private static final int LAYOUT_ITEMVIDEO = 14;

  private static final int LAYOUT_VIEWFEEDBACK = 15;

  private static final int LAYOUT_VIEWFLOATBTN = 16;

  private static final int LAYOUT_VIEWFLOATWINDOW = 17;

  private static final int LAYOUT_VIEWGUIDEINITIAL = 18;

  private static final int LAYOUT_VIEWGUIDEWHOLE = 19;

  private static final int LAYOUT_VIEWNOAD = 20;

  private static final int LAYOUT_VIEWSEARCHAPP = 21;

  private static final int LAYOUT_VIEWSETTINGS = 22;

  private static final int LAYOUT_VIEWTOAST = 23;

  /**
   * Keys are R.layout resource ids and values are the local codes above; 23 is only the initial
   * capacity, equal to the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it; after that it is only read. For example, R.layout.item_app is stored with value
    // 9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.item_float_progress, LAYOUT_ITEMFLOATPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.item_top_page, LAYOUT_ITEMTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_feedback, LAYOUT_VIEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_float_btn, LAYOUT_VIEWFLOATBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_float_window, LAYOUT_VIEWFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_guide_initial, LAYOUT_VIEWGUIDEINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_guide_whole, LAYOUT_VIEWGUIDEWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_no_ad, LAYOUT_VIEWNOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_search_app, LAYOUT_VIEWSEARCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_settings, LAYOUT_VIEWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarefen.R.layout.view_toast, LAYOUT_VIEWTOAST);
  }

  /**
   * Returns the binding for a single-root layout. The result is null when layoutId is not one of
   * the 23, otherwise a new binding instance on every call; a missing or wrong root tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block comes back as 0, which skips the whole switch
    // and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. A known layout whose root has no tag fails
      // with RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, compared with String.equals, so a non-String tag or a
      // String with another name or suffix throws IllegalArgumentException naming the layout.
      // Trace: R.layout.item_app gives code 9, which selects case LAYOUT_ITEMAPP; tag
      // "layout/item_app_0" then yields a new ItemAppBindingImpl(component, view).
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPP: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOATPROGRESS: {
          if ("layout/item_float_progress_0".equals(tag)) {
            return new ItemFloatProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_float_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if ("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPPAGE: {
          if ("layout/item_top_page_0".equals(tag)) {
            return new ItemTopPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACK: {
          if ("layout/view_feedback_0".equals(tag)) {
            return new ViewFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATBTN: {
          if ("layout/view_float_btn_0".equals(tag)) {
            return new ViewFloatBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_float_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATWINDOW: {
          if ("layout/view_float_window_0".equals(tag)) {
            return new ViewFloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_float_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDEINITIAL: {
          if ("layout/view_guide_initial_0".equals(tag)) {
            return new ViewGuideInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDEWHOLE: {
          if ("layout/view_guide_whole_0".equals(tag)) {
            return new ViewGuideWholeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_whole is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOAD: {
          if ("layout/view_no_ad_0".equals(tag)) {
            return new ViewNoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHAPP: {
          if ("layout/view_search_app_0".equals(tag)) {
            return new ViewSearchAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGS: {
          if ("layout/view_settings_0".equals(tag)) {
            return new ViewSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOAST: {
          if ("layout/view_toast_0".equals(tag)) {
            return new ViewToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
        }
        default:
          return null;
      }
    }
    return null;
  }

  /**
   * Multi-root overload, taking the layout's root views as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known layout whose first root is untagged throws,
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout in the table a tagged first root still
      // yields null.
      switch(localizedLayoutId) {
        default:
          return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the layout table uses for "not found".
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/item_app_0" yields R.layout.item_app. The
    // null test comes before returning the Integer, because unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 14, so an unknown id yields null rather
    // than an exception. Example: 12 gives "viewModel", matching BR.viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding one new instance of the library's base adapters
    // mapper; nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested holder class, running its static block, only on first access to
   * sKeys. The name table is therefore built when convertBrIdToString is first called. Its ids and
   * names must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", as in BR._all; the rest follow BR's order from 1 to 14.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "itemAppInfoListener");
      sKeys.put(3, "itemProgressListener");
      sKeys.put(4, "listener");
      sKeys.put(5, "localVideo");
      sKeys.put(6, "pageInfo");
      sKeys.put(7, "progressInfo");
      sKeys.put(8, "settingsViewModel");
      sKeys.put(9, "shortcutApp");
      sKeys.put(10, "suggestion");
      sKeys.put(11, "videoListener");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "webChromeClient");
      sKeys.put(14, "webViewClient");
    }
  }

  /**
   * Same lazy holder, built on the first getLayoutId call. Keys are the exact tag strings tested
   * in getDataBinder. With initial capacity 23 the HashMap gets a 32-slot table and a resize
   * threshold of 24 at the default load factor, so the 23 entries fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_main_0", com.brarefen.R.layout.activity_main);
      sKeys.put("layout/activity_player_0", com.brarefen.R.layout.activity_player);
      sKeys.put("layout/activity_splash_0", com.brarefen.R.layout.activity_splash);
      sKeys.put("layout/fragment_browser_0", com.brarefen.R.layout.fragment_browser);
      sKeys.put("layout/fragment_home_0", com.brarefen.R.layout.fragment_home);
      sKeys.put("layout/fragment_player_0", com.brarefen.R.layout.fragment_player);
      sKeys.put("layout/fragment_progress_0", com.brarefen.R.layout.fragment_progress);
      sKeys.put("layout/fragment_video_0", com.brarefen.R.layout.fragment_video);
      sKeys.put("layout/item_app_0", com.brarefen.R.layout.item_app);
      sKeys.put("layout/item_float_progress_0", com.brarefen.R.layout.item_float_progress);
      sKeys.put("layout/item_progress_0", com.brarefen.R.layout.item_progress);
      sKeys.put("layout/item_suggestion_0", com.brarefen.R.layout.item_suggestion);
      sKeys.put("layout/item_top_page_0", com.brarefen.R.layout.item_top_page);
      sKeys.put("layout/item_video_0", com.brarefen.R.layout.item_video);
      sKeys.put("layout/view_feedback_0", com.brarefen.R.layout.view_feedback);
      sKeys.put("layout/view_float_btn_0", com.brarefen.R.layout.view_float_btn);
      sKeys.put("layout/view_float_window_0", com.brarefen.R.layout.view_float_window);
      sKeys.put("layout/view_guide_initial_0", com.brarefen.R.layout.view_guide_initial);
      sKeys.put("layout/view_guide_whole_0", com.brarefen.R.layout.view_guide_whole);
      sKeys.put("layout/view_no_ad_0", com.brarefen.R.layout.view_no_ad);
      sKeys.put("layout/view_search_app_0", com.brarefen.R.layout.view_search_app);
      sKeys.put("layout/view_settings_0", com.brarefen.R.layout.view_settings);
      sKeys.put("layout/view_toast_0", com.brarefen.R.layout.view_toast);
    }
  }
}
