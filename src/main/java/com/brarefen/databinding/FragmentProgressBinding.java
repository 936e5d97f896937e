/*
 * Declares the views and two bindable variables, a ProgressViewModel and a ProgressAdapter, for
 * the fragment_progress layout, including the binding of an included layout. It creates instances
 * by inflating that layout or by binding an existing view. Overloads without a component pass the
 * default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.fragment_progress. The concrete subclass supplies both setters.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brarefen.R;
import com.brarefen.ui.component.adapter.ProgressAdapter;
import com.brarefen.ui.main.progress.ProgressViewModel;

public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Binding of the included float-window layout.
   */
  @NonNull
  public final ViewFloatWindowBinding viewFloatWindow;

  @Bindable
  protected ProgressViewModel mViewModel;

  @Bindable
  protected ProgressAdapter mAdapter;

  /**
   * Stores the views and the included layout's binding as cast by the subclass; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout layoutEmpty, RecyclerView rvProgress, Toolbar toolbar,
      TextView toolbarTitle, TextView tvEmptyText, ViewFloatWindowBinding viewFloatWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutEmpty = layoutEmpty;
    this.rvProgress = rvProgress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptyText = tvEmptyText;
    this.viewFloatWindow = viewFloatWindow;
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    // Returns mViewModel, null until a subclass assigns it.
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ProgressAdapter adapter);

  @Nullable
  public ProgressAdapter getAdapter() {
    // Returns mAdapter, null until a subclass assigns it; it is separate from the view model and
    // set through its own setter.
    return mAdapter;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are forwarded as given, so attaching is the caller's
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the returned root to be added by
    // the caller.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for R.layout.fragment_progress.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
