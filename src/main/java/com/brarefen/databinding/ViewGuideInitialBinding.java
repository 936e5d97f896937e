/*
 * Holds typed view references for the view_guide_initial layout: buttons, a description text, a
 * page-number badge, a page indicator row and a ViewPager. No bindable variables are declared, so
 * the class only exposes views. The inflate overloads build a new hierarchy, the bind overloads
 * wrap an existing one, and ViewDataBinding returns the concrete binding for the layout in both
 * cases.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.R;

public abstract class ViewGuideInitialBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnMoreGuide;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView ivPageNumBg;

    @NonNull
    public final ConstraintLayout layoutPageNum;

    @NonNull
    public final LinearLayout lltPageIndicator;

    @NonNull
    public final TextView tvPageNum;

    @NonNull
    public final ViewPager vpImages1;

    /**
     * Each view argument is stored unchanged in its public final field; the subclass passes 0 for
     * _localFieldCount because nothing is observed.
     */
    protected ViewGuideInitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClose, Button btnMoreGuide, Button btnNext, TextView desc, ImageView ivPageNumBg,
        ConstraintLayout layoutPageNum, LinearLayout lltPageIndicator, TextView tvPageNum,
        ViewPager vpImages1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnMoreGuide = btnMoreGuide;
        this.btnNext = btnNext;
        this.desc = desc;
        this.ivPageNumBg = ivPageNumBg;
        this.layoutPageNum = layoutPageNum;
        this.lltPageIndicator = lltPageIndicator;
        this.tvPageNum = tvPageNum;
        this.vpImages1 = vpImages1;
    }

    @NonNull
    public static ViewGuideInitialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGuideInitialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_guide_initial with the given parent and attaches it only when
        // attachToRoot is true, then returns the binding for that hierarchy.
        return ViewDataBinding.<ViewGuideInitialBinding>inflateInternal(inflater, R.layout.view_guide_initial, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGuideInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGuideInitialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewGuideInitialBinding>inflateInternal(inflater, R.layout.view_guide_initial, null, false, component);
    }

    public static ViewGuideInitialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGuideInitialBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against R.layout.view_guide_initial and casts it, so view
        // is expected to be the root of that layout.
        return (ViewGuideInitialBinding)bind(component, view, R.layout.view_guide_initial);
    }
}
