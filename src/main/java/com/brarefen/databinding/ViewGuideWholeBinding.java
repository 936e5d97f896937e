/*
 * Holds typed view references for the view_guide_whole layout: an app bar with a toolbar and
 * title, a close button, a card, a spinner menu, a description, a button row, and a ViewPager
 * wrapper with its page indicator. No bindable variables are declared, so the class only exposes
 * views. The inflate overloads build a new hierarchy from the layout and the bind overloads wrap
 * an existing one; ViewDataBinding returns the concrete binding in both cases.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brarefen.R;

public abstract class ViewGuideWholeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ConstraintLayout layoutPvWrapper;

    @NonNull
    public final LinearLayout lltBtns;

    @NonNull
    public final LinearLayout lltPageIndicator;

    @NonNull
    public final Spinner spMenu;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager vpImages1;

    /**
     * Each view argument is stored unchanged in its public final field; the subclass passes 0 for
     * _localFieldCount because it observes nothing.
     */
    protected ViewGuideWholeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView btnClose, CardView cardView, TextView desc,
        ConstraintLayout layoutPvWrapper, LinearLayout lltBtns, LinearLayout lltPageIndicator,
        Spinner spMenu, Toolbar toolbar, TextView toolbarTitle, ViewPager vpImages1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.cardView = cardView;
        this.desc = desc;
        this.layoutPvWrapper = layoutPvWrapper;
        this.lltBtns = lltBtns;
        this.lltPageIndicator = lltPageIndicator;
        this.spMenu = spMenu;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.vpImages1 = vpImages1;
    }

    @NonNull
    public static ViewGuideWholeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGuideWholeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_guide_whole with the given parent and attaches it only when
        // attachToRoot is true, then returns the binding for that hierarchy.
        return ViewDataBinding.<ViewGuideWholeBinding>inflateInternal(inflater, R.layout.view_guide_whole, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGuideWholeBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload with the default component, which
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGuideWholeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewGuideWholeBinding>inflateInternal(inflater, R.layout.view_guide_whole, null, false, component);
    }

    public static ViewGuideWholeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuideWholeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against R.layout.view_guide_whole and casts it, so view is
        // expected to be the root of that layout.
        return (ViewGuideWholeBinding)bind(component, view, R.layout.view_guide_whole);
    }
}
