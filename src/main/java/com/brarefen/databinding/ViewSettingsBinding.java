/*
 * Declares the settings layout binding: final references to the toolbar, switches, labels and row
 * containers of R.layout.view_settings, plus a bindable HomeViewModel. The constructor only stores
 * what a subclass passes. Static inflate overloads create the layout and bind overloads attach to
 * an existing tree. Each is routed through the library with the view_settings id, so the concrete
 * subclass comes back typed as this class. setViewModel is abstract, so how the model reaches the
 * views is decided by the subclass.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brarefen.R;
import com.brarefen.ui.main.home.HomeViewModel;

public abstract class ViewSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutPush;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutShowMiniWindow;

  @NonNull
  public final ConstraintLayout layoutSyncGallery;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout layoutVersion;

  @NonNull
  public final ConstraintLayout layoutWifi;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final Switch switchShowMiniWindow;

  @NonNull
  public final Switch switchSyncGallery;

  @NonNull
  public final Switch switchWifi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final TextView tvSyncGallery;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWifi;

  /**
   * Holds the model set through setViewModel. getViewModel returns it, and it is null before the
   * first call.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The remaining arguments
   * must come in exactly this order, since many share a type and a swap would still compile while
   * pointing fields at the wrong views.
   */
  protected ViewSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView back, CardView cardView, ImageView ivShare,
      ConstraintLayout layoutPush, ConstraintLayout layoutSettings, ConstraintLayout layoutShare,
      ConstraintLayout layoutShowMiniWindow, ConstraintLayout layoutSyncGallery,
      ConstraintLayout layoutUser, ConstraintLayout layoutVersion, ConstraintLayout layoutWifi,
      LinearLayout layoutWrapper, Switch switchPush, Switch switchShowMiniWindow,
      Switch switchSyncGallery, Switch switchWifi, Toolbar toolbar, TextView toolbarTitle,
      TextView tvPush, TextView tvShareDesc, TextView tvSwitchLabel, TextView tvSyncGallery,
      TextView tvUserId, TextView tvVersion, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.cardView = cardView;
    this.ivShare = ivShare;
    this.layoutPush = layoutPush;
    this.layoutSettings = layoutSettings;
    this.layoutShare = layoutShare;
    this.layoutShowMiniWindow = layoutShowMiniWindow;
    this.layoutSyncGallery = layoutSyncGallery;
    this.layoutUser = layoutUser;
    this.layoutVersion = layoutVersion;
    this.layoutWifi = layoutWifi;
    this.layoutWrapper = layoutWrapper;
    this.switchPush = switchPush;
    this.switchShowMiniWindow = switchShowMiniWindow;
    this.switchSyncGallery = switchSyncGallery;
    this.switchWifi = switchWifi;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPush = tvPush;
    this.tvShareDesc = tvShareDesc;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvSyncGallery = tvSyncGallery;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
    this.tvWifi = tvWifi;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload that takes a component is
    // where inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the layout is added to root and the result
    // is still this binding, not root.
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, R.layout.view_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, R.layout.view_settings, null, false, component);
  }

  public static ViewSettingsBinding bind(@NonNull View view) {
    // Wraps an already inflated view_settings tree instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_settings tree. The layout id is what picks
    // the binding class.
    return (ViewSettingsBinding)bind(component, view, R.layout.view_settings);
  }
}
