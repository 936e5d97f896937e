/*
 * Turns BrowserViewModel state and two web clients into updates on the browser screen's views
 * through a dirty-bit scheme. Setters and observable callbacks only set bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits, rereads just the
 * affected observables and moves its listeners onto them. It then pushes the values into the
 * search box, progress bar, grid, list, fab and web view. Bit 12 (view model) and bit 13
 * (invalidate all) sit in every view-model mask, so swapping the view model refreshes everything
 * derived from it. The two client bits are applied only when their own setter or invalidateAll
 * ran.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.BR;
import com.brarefen.R;
import com.brarefen.data.local.model.Suggestion;
import com.brarefen.data.local.room.entity.PageInfo;
import com.brarefen.ui.component.adapter.WebsiteItem;
import com.brarefen.ui.component.binding.AutoCompleteTextViewBinding;
import com.brarefen.ui.component.binding.GridViewBinding;
import com.brarefen.ui.component.binding.RecyclerViewBinding;
import com.brarefen.ui.component.binding.WebViewBinding;
import com.brarefen.ui.main.browser.BrowserViewModel;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding {

  /**
   * The layout includes no other binding layouts, so null is handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These are views that have ids but no binding expressions. They take array slots 7 to 13,
    // after slots 0 to 6 used by bound views, which is why mapBindings gets a size of 14. The
    // constructor casts bindings[7] to bindings[13] by these same indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.iv_home, 9);
    sViewsWithIds.put(R.id.text_view_bg, 10);
    sViewsWithIds.put(R.id.iv_clear_refresh, 11);
    sViewsWithIds.put(R.id.layout_bg, 12);
    sViewsWithIds.put(R.id.fab_gray, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the inflated tree once and fills a 14-entry array, indexed as in
   * sViewsWithIds, which the private constructor unpacks.
   */
  public FragmentBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the number of observable slots, ids 0 to 9. They are the same ids passed to
    // updateRegistration in executeBindings and switched on in onFieldChange.
    super(bindingComponent, root, 10
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
        , (android.widget.GridView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.brarefen.ui.component.widget.NestedScrollWebView) bindings[3]
        );
    // Clears the tags that marked bound views for lookup. The root instead gets this binding
    // attached through setRootTag, so the binding can be found from the root view.
    this.etSearch.setTag(null);
    this.fab.setTag(null);
    this.gvWebsites.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.rvTopPages.setTag(null);
    this.webview.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass pushes every value, including the defaults when no
    // variable has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the bits: 0x2000 alone is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit, including one set by a field change not yet executed, means the views are
        // stale.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids must match the ids passed to notifyPropertyChanged in the setters. A value of the
    // wrong type throws ClassCastException.
    if (BR.webChromeClient == variableId) {
      setWebChromeClient((android.webkit.WebChromeClient) variable);
    }
    else if (BR.webViewClient == variableId) {
      setWebViewClient((android.webkit.WebViewClient) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.brarefen.ui.main.browser.BrowserViewModel) variable);
    }
    else {
      // Unknown ids are reported as not set, so a caller can tell this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setWebChromeClient(@Nullable android.webkit.WebChromeClient WebChromeClient) {
    this.mWebChromeClient = WebChromeClient;
    synchronized(this) {
      // Bit 10 appears only in the mask 0x2400, so a new chrome client reapplies just that one
      // adapter call and triggers no view-model reads.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.webChromeClient);
    super.requestRebind();
  }
  public void setWebViewClient(@Nullable android.webkit.WebViewClient WebViewClient) {
    this.mWebViewClient = WebViewClient;
    synchronized(this) {
      // Bit 11 appears only in the mask 0x2800, so a new view client reaches only the
      // webViewClient adapter call.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.webViewClient);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.brarefen.ui.main.browser.BrowserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 12 is in every view-model mask, so a new view model, or null, makes the next pass
      // reread all ten observables and move each listener slot onto the new objects.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each cast assumes the slot holds
    // the type registered there. Ids outside 0 to 9 fall through and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowPage((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelTextInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelJavaScriptInterface((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelListPages((androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.PageInfo>) object, fieldId);
      case 6 :
        return onChangeViewModelPageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelListSuggestions((androidx.databinding.ObservableList<com.brarefen.data.local.model.Suggestion>) object, fieldId);
      case 8 :
        return onChangeViewModelJavaScriptEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeViewModelWebsitesList((androidx.databinding.ObservableList<com.brarefen.ui.component.adapter.WebsiteItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowPage(androidx.databinding.ObservableBoolean ViewModelIsShowPage, int fieldId) {
    // Only a whole-value change (BR._all) is acted on; any other field id returns false and
    // requests nothing. The same pattern holds for the nine handlers below, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 feeds only the mask 0x3002, so progress changes touch only progressBar.setProgress.
   */
  private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextInput(androidx.databinding.ObservableField<java.lang.String> ViewModelTextInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowProgress(androidx.databinding.ObservableBoolean ViewModelIsShowProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJavaScriptInterface(androidx.databinding.ObservableField<java.lang.String> ViewModelJavaScriptInterface, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 reruns only the top-pages adapter call with the same list object.
   */
  private boolean onChangeViewModelListPages(androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.PageInfo> ViewModelListPages, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPageUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelListSuggestions(androidx.databinding.ObservableList<com.brarefen.data.local.model.Suggestion> ViewModelListSuggestions, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJavaScriptEnabled(androidx.databinding.ObservableBoolean ViewModelJavaScriptEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWebsitesList(androidx.databinding.ObservableList<com.brarefen.ui.component.adapter.WebsiteItem> ViewModelWebsitesList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives while this pass runs sets a
    // fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The clients and view model are read once, so the whole pass works on one set of references.
    android.webkit.WebChromeClient webChromeClient = mWebChromeClient;
    // These are the defaults used when the view model or an observable is null: progress 0,
    // strings null, booleans false, lists null.
    int viewModelProgressGet = 0;
    int viewModelIsShowPageViewGONEViewVISIBLE = 0;
    java.lang.String viewModelTextInputGet = null;
    int viewModelIsShowProgressViewVISIBLEViewGONE = 0;
    java.lang.String viewModelJavaScriptInterfaceGet = null;
    android.webkit.WebViewClient webViewClient = mWebViewClient;
    ObservableList<PageInfo> viewModelListPages = null;
    int viewModelIsShowPageViewVISIBLEViewGONE = 0;
    java.lang.String viewModelPageUrlGet = null;
    ObservableList<Suggestion> viewModelListSuggestions = null;
    boolean viewModelJavaScriptEnabledGet = false;
    BrowserViewModel viewModel = mViewModel;
    ObservableList<WebsiteItem> viewModelWebsitesList = null;
    boolean viewModelIsShowPageGet = false;
    boolean viewModelIsShowProgressGet = false;

    // 0x33ff covers bits 0 to 9 plus the view-model and invalidate-all bits. A change of only a
    // client (0x400 or 0x800) skips all view-model reads.
    if ((dirtyFlags & 0x33ffL) != 0) {


        // Example: isShowPage true gives VISIBLE for fab and webview and GONE for the website
        // grid. False, or no view model, gives the reverse, so the grid and the web view never
        // show together.
        if ((dirtyFlags & 0x3001L) != 0) {
            // read viewModel.isShowPage
            ObservableBoolean viewModelIsShowPage = null;
            if (viewModel != null) {
                viewModelIsShowPage = viewModel.isShowPage();
            }
            // Moves listener slot 0 onto the current observable and releases the previous one, so
            // its later changes arrive in onFieldChange as id 0. A null argument leaves the slot
            // empty.
            updateRegistration(0, viewModelIsShowPage);
            if (viewModelIsShowPage != null) {
                viewModelIsShowPageGet = viewModelIsShowPage.get();
            }

            if ((dirtyFlags & 0x3001L) != 0) {
                if(viewModelIsShowPageGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read viewModel.isShowPage ? View.GONE : View.VISIBLE
            viewModelIsShowPageViewGONEViewVISIBLE = ((viewModelIsShowPageGet) ? (View.GONE) : (View.VISIBLE));


            // read viewModel.isShowPage ? View.VISIBLE : View.GONE
            viewModelIsShowPageViewVISIBLEViewGONE = ((viewModelIsShowPageGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // read viewModel.progress
            ObservableInt viewModelProgress = null;
            if (viewModel != null) {
                viewModelProgress = viewModel.getProgress();
            }
            updateRegistration(1, viewModelProgress);
            if (viewModelProgress != null) {
                viewModelProgressGet = viewModelProgress.get();
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // read viewModel.textInput
            ObservableField<String> viewModelTextInput = null;
            if (viewModel != null) {
                viewModelTextInput = viewModel.getTextInput();
            }
            updateRegistration(2, viewModelTextInput);
            if (viewModelTextInput != null) {
                viewModelTextInputGet = viewModelTextInput.get();
            }
        }
        // isShowProgress false or missing hides the progress bar with GONE, so it takes no layout
        // space.
        if ((dirtyFlags & 0x3008L) != 0) {
            // read viewModel.isShowProgress
            ObservableBoolean viewModelIsShowProgress = null;
            if (viewModel != null) {
                viewModelIsShowProgress = viewModel.isShowProgress();
            }
            updateRegistration(3, viewModelIsShowProgress);
            if (viewModelIsShowProgress != null) {
                viewModelIsShowProgressGet = viewModelIsShowProgress.get();
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                if(viewModelIsShowProgressGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read viewModel.isShowProgress ? View.VISIBLE : View.GONE
            viewModelIsShowProgressViewVISIBLEViewGONE = ((viewModelIsShowProgressGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // read viewModel.javaScriptInterface
            ObservableField<String> viewModelJavaScriptInterface = null;
            if (viewModel != null) {
                viewModelJavaScriptInterface = viewModel.getJavaScriptInterface();
            }
            updateRegistration(4, viewModelJavaScriptInterface);
            if (viewModelJavaScriptInterface != null) {
                viewModelJavaScriptInterfaceGet = viewModelJavaScriptInterface.get();
            }
        }
        // Only the list reference is taken here; the adapter reads its contents. Registering slot
        // 5 lets changes reported by the list rerun that adapter call.
        if ((dirtyFlags & 0x3020L) != 0) {
            // read viewModel.listPages
            if (viewModel != null) {
                viewModelListPages = viewModel.getListPages();
            }
            updateRegistration(5, viewModelListPages);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // read viewModel.pageUrl
            ObservableField<String> viewModelPageUrl = null;
            if (viewModel != null) {
                viewModelPageUrl = viewModel.getPageUrl();
            }
            updateRegistration(6, viewModelPageUrl);
            if (viewModelPageUrl != null) {
                viewModelPageUrlGet = viewModelPageUrl.get();
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // read viewModel.listSuggestions
            if (viewModel != null) {
                viewModelListSuggestions = viewModel.getListSuggestions();
            }
            updateRegistration(7, viewModelListSuggestions);
        }
        // With no view model, or no observable, the adapter receives false.
        if ((dirtyFlags & 0x3100L) != 0) {
            // read viewModel.javaScriptEnabled
            ObservableBoolean viewModelJavaScriptEnabled = null;
            if (viewModel != null) {
                viewModelJavaScriptEnabled = viewModel.getJavaScriptEnabled();
            }
            updateRegistration(8, viewModelJavaScriptEnabled);
            if (viewModelJavaScriptEnabled != null) {
                viewModelJavaScriptEnabledGet = viewModelJavaScriptEnabled.get();
            }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // read viewModel.websitesList
            if (viewModel != null) {
                viewModelWebsitesList = viewModel.getWebsitesList();
            }
            updateRegistration(9, viewModelWebsitesList);
        }
    }
        // Second phase: each view call runs only when its mask matches. For example, a change to
        // pageUrl alone (0x40) reaches just loadUrl, while setViewModel (0x1000) reaches every
        // call except the two client ones.
        if ((dirtyFlags & 0x3004L) != 0) {
            // A null string, from a missing view model or empty field, is passed through to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.etSearch, viewModelTextInputGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            AutoCompleteTextViewBinding.setSuggestions(this.etSearch, viewModelListSuggestions);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The fab and the web view share one computed value, and the grid gets the opposite
            // one.
            this.fab.setVisibility(viewModelIsShowPageViewVISIBLEViewGONE);
            this.gvWebsites.setVisibility(viewModelIsShowPageViewGONEViewVISIBLE);
            this.webview.setVisibility(viewModelIsShowPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            GridViewBinding.setWebsiteItems(this.gvWebsites, viewModelWebsitesList);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.progressBar.setVisibility(viewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            RecyclerViewBinding.setTopPages(this.rvTopPages, viewModelListPages);
        }
        // Runs whenever bit 0x40 is set, including after a view-model swap or invalidateAll, so
        // the current URL is handed to loadUrl again even if it did not change.
        if ((dirtyFlags & 0x3040L) != 0) {
            WebViewBinding.loadUrl(this.webview, viewModelPageUrlGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            WebViewBinding.javaScriptEnabled(this.webview, viewModelJavaScriptEnabledGet);
        }
        // Applied only when the client was set or everything was invalidated; view-model changes
        // leave the attached client alone.
        if ((dirtyFlags & 0x2800L) != 0) {
            WebViewBinding.webViewClient(this.webview, webViewClient);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            WebViewBinding.webChromeClient(this.webview, webChromeClient);
        }
        // Passes the current javaScriptInterface string, null without a view model, on each pass
        // where bit 0x10, the view-model bit or invalidate all is set.
        if ((dirtyFlags & 0x3010L) != 0) {
            WebViewBinding.addJavascriptInterface(this.webview, viewModelJavaScriptInterfaceGet);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowPage
      flag 1 (0x2L): viewModel.progress
      flag 2 (0x4L): viewModel.textInput
      flag 3 (0x8L): viewModel.isShowProgress
      flag 4 (0x10L): viewModel.javaScriptInterface
      flag 5 (0x20L): viewModel.listPages
      flag 6 (0x40L): viewModel.pageUrl
      flag 7 (0x80L): viewModel.listSuggestions
      flag 8 (0x100L): viewModel.javaScriptEnabled
      flag 9 (0x200L): viewModel.websitesList
      flag 10 (0x400L): webChromeClient
      flag 11 (0x800L): webViewClient
      flag 12 (0x1000L): viewModel
      flag 13 (0x2000L): invalidate all
      flag 14 (0x4000L): viewModel.isShowProgress is false
      flag 15 (0x8000L): viewModel.isShowProgress is true
      flag 16 (0x10000L): viewModel.isShowPage is false
      flag 17 (0x20000L): viewModel.isShowPage is true
      flag 18 (0x40000L): viewModel.isShowPage is false
      flag 19 (0x80000L): viewModel.isShowPage is true
    flag mapping end*/
}
