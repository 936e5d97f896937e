/*
 * Holds typed references to the twelve views of the fragment_home layout and one bindable
 * HomeViewModel. It also supplies factories that inflate that layout or attach to one already
 * inflated. A concrete subclass passes the views to the constructor and implements setViewModel,
 * which stores into mViewModel for getViewModel to return. Callers create an instance through
 * inflate or bind and then set the view model.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarefen.R;
import com.brarefen.ui.main.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GridView apps;

  @NonNull
  public final ImageView btnGuid;

  @NonNull
  public final ImageView btnNoAd;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final GridView gvWebsites;

  @NonNull
  public final TemplateView nativeAdSmallView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAppsTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvWebsitesTitle;

  /**
   * Null until setViewModel runs; the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each view as given in a final field. _localFieldCount goes to the base class as the
   * number of observable slots the subclass can register.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, GridView apps, ImageView btnGuid, ImageView btnNoAd, ImageView btnSettings,
      GridView gvWebsites, TemplateView nativeAdSmallView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvAppsTitle, TextView tvFeedback, TextView tvWebsitesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.apps = apps;
    this.btnGuid = btnGuid;
    this.btnNoAd = btnNoAd;
    this.btnSettings = btnSettings;
    this.gvWebsites = gvWebsites;
    this.nativeAdSmallView = nativeAdSmallView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAppsTitle = tvAppsTitle;
    this.tvFeedback = tvFeedback;
    this.tvWebsitesTitle = tvWebsitesTitle;
  }

  /**
   * Implemented by the subclass; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home and wraps the result. root supplies layout parameters and,
    // with attachToRoot true, also becomes the parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must come from fragment_home for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
