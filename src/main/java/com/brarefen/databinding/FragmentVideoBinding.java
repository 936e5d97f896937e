/*
 * Abstract binding for the fragment_video layout. It holds one final field per view, assigned once
 * in the constructor, and the viewModel variable, which only a subclass's setViewModel writes. The
 * static inflate and bind methods create the binding through ViewDataBinding; the overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.brarefen.ui.main.video.VideoViewModel;

/**
 * The fields are the views of fragment_video. The one bindable variable, viewModel, supplies the
 * list of stored videos.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmptyText;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; FragmentVideoBindingImpl
   * passes 1.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout layoutEmpty, RecyclerView rvVideos, Toolbar toolbar,
      TextView toolbarTitle, TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutEmpty = layoutEmpty;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptyText = tvEmptyText;
  }

  /**
   * The implementation also raises a dirty bit and requests a rebind; assigning mViewModel alone
   * would not refresh the views.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the parent and the attach flag straight to the overload that takes a component.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is not attached and no container's layout parameters
    // are applied.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_video layout, since the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind overload taking a layout id returns a plain ViewDataBinding, hence the cast.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
