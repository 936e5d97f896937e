/*
 * Holds typed references to the thirteen views of the fragment_browser layout, plus three bindable
 * variables: a WebChromeClient, a WebViewClient and a BrowserViewModel. It also offers static
 * factories that inflate that layout or attach to one already inflated. A concrete subclass passes
 * the views to the constructor and implements the three setters, which store into the protected
 * fields that the getters here return. Callers get an instance through inflate or bind and then
 * set the variables, which the subclass turns into view updates.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarefen.R;
import com.brarefen.ui.component.widget.NestedScrollWebView;
import com.brarefen.ui.main.browser.BrowserViewModel;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabGray;

  @NonNull
  public final GridView gvWebsites;

  @NonNull
  public final AppCompatImageView ivClearRefresh;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopPages;

  @NonNull
  public final AppCompatImageView textViewBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollWebView webview;

  /**
   * The subclass writes this in setWebChromeClient and reads it when it reapplies bindings. It is
   * null until set, or after null is set.
   */
  @Bindable
  protected WebChromeClient mWebChromeClient;

  @Bindable
  protected WebViewClient mWebViewClient;

  /**
   * The subclass reads every observable shown in the layout from this view model. While it is
   * null, those views receive default values.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  /**
   * Each view argument is stored as given in a final field; the subclass obtains them by casting
   * entries of the array built from the inflated layout. _localFieldCount tells the base class how
   * many observables may be tracked at once.
   */
  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatAutoCompleteTextView etSearch, FloatingActionButton fab,
      FloatingActionButton fabGray, GridView gvWebsites, AppCompatImageView ivClearRefresh,
      AppCompatImageView ivHome, View layoutBg, ProgressBar progressBar, RecyclerView rvTopPages,
      AppCompatImageView textViewBg, Toolbar toolbar, NestedScrollWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.fab = fab;
    this.fabGray = fabGray;
    this.gvWebsites = gvWebsites;
    this.ivClearRefresh = ivClearRefresh;
    this.ivHome = ivHome;
    this.layoutBg = layoutBg;
    this.progressBar = progressBar;
    this.rvTopPages = rvTopPages;
    this.textViewBg = textViewBg;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Abstract so the subclass can also mark the client dirty and schedule a rebind besides storing
   * it; a null client is accepted.
   */
  public abstract void setWebChromeClient(@Nullable WebChromeClient webChromeClient);

  @Nullable
  public WebChromeClient getWebChromeClient() {
    return mWebChromeClient;
  }

  public abstract void setWebViewClient(@Nullable WebViewClient webViewClient);

  @Nullable
  public WebViewClient getWebViewClient() {
    return mWebViewClient;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_browser and wraps the result; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_browser; the cast relies on the view coming from
    // that layout.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
