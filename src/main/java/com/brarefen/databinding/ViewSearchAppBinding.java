/*
 * Declares the search-apps layout binding. It keeps final references to seven views of
 * R.layout.view_search_app plus a bindable HomeViewModel, and offers static factories that either
 * inflate that layout or attach to an already inflated view. Every factory ends in the library's
 * inflateInternal or bind with the layout id, which returns the concrete subclass typed as this
 * class. setViewModel is left to that subclass.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brarefen.R;
import com.brarefen.ui.main.home.HomeViewModel;

public abstract class ViewSearchAppBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final GridView gvAllApps;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewSearchApp;

  /**
   * Null until setViewModel runs. getViewModel returns it, and the subclass's executeBindings
   * reads the model from here.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected ViewSearchAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView back, AppCompatAutoCompleteTextView etSearch,
      GridView gvAllApps, Toolbar toolbarSearch, ConstraintLayout viewLoading,
      ConstraintLayout viewSearchApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.etSearch = etSearch;
    this.gvAllApps = gvAllApps;
    this.toolbarSearch = toolbarSearch;
    this.viewLoading = viewLoading;
    this.viewSearchApp = viewSearchApp;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchAppBinding>inflateInternal(inflater, R.layout.view_search_app, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and gets
    // no layout params from one.
    return ViewDataBinding.<ViewSearchAppBinding>inflateInternal(inflater, R.layout.view_search_app, null, false, component);
  }

  public static ViewSearchAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a view_search_app tree. The layout id lets the
    // library pick the matching binding class.
    return (ViewSearchAppBinding)bind(component, view, R.layout.view_search_app);
  }
}
