/*
 * Abstract binding for the activity_main layout. It holds final references to the pager, the
 * bottom bar and six included sub-bindings, plus two bindable model slots that the getters read
 * back. A subclass supplies the setters and decides how a model change reaches the views. The
 * static inflate and bind methods are the entry points. Every overload ends in inflateInternal or
 * bind with R.layout.activity_main, and uses the default component when none is passed.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brarefen.R;
import com.brarefen.ui.main.home.HomeViewModel;
import com.brarefen.ui.main.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ViewFeedbackBinding viewFeedback;

  @NonNull
  public final ViewGuideInitialBinding viewGuideInitial;

  @NonNull
  public final ViewGuideWholeBinding viewGuideWhole;

  @NonNull
  public final ViewNoAdBinding viewNoAd;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewSearchAppBinding viewSearchApp;

  @NonNull
  public final ViewSettingsBinding viewSettings;

  /**
   * Null until setSettingsViewModel runs; getSettingsViewModel returns it unchanged, and
   * mViewModel below works the same way.
   */
  @Bindable
  protected HomeViewModel mSettingsViewModel;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * and sub-binding arguments are stored as passed, so callers hand in instances already found in
   * the inflated tree.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, ViewFeedbackBinding viewFeedback,
      ViewGuideInitialBinding viewGuideInitial, ViewGuideWholeBinding viewGuideWhole,
      ViewNoAdBinding viewNoAd, ViewPager viewPager, ViewSearchAppBinding viewSearchApp,
      ViewSettingsBinding viewSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.viewFeedback = viewFeedback;
    this.viewGuideInitial = viewGuideInitial;
    this.viewGuideWhole = viewGuideWhole;
    this.viewNoAd = viewNoAd;
    this.viewPager = viewPager;
    this.viewSearchApp = viewSearchApp;
    this.viewSettings = viewSettings;
  }

  public abstract void setSettingsViewModel(@Nullable HomeViewModel settingsViewModel);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the top view and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the top view gets no container layout parameters and is not attached;
   * the caller adds getRoot() to its own parent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
