/*
 * Data-binding base for the view_float_btn layout. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Each returns the concrete binding the library creates. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the
 * real work.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.R;

/**
 * Holds the count view of view_float_btn. This layout has no variables or observable fields.
 */
public abstract class ViewFloatBtnBinding extends ViewDataBinding {

    /**
     * The constructor sets this once, from the view the subclass finds in the layout.
     */
    @NonNull
    public final TextView tvNum;

    /**
     * _localFieldCount is the number of observables the binding tracks; ViewFloatBtnBindingImpl
     * passes 0.
     */
    protected ViewFloatBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
    }

    @NonNull
    public static ViewFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies the layout params and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFloatBtnBinding>inflateInternal(inflater, R.layout.view_float_btn, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root view gets no layout params until it is added somewhere.
        return ViewDataBinding.<ViewFloatBtnBinding>inflateInternal(inflater, R.layout.view_float_btn, null, false, component);
    }

    /**
     * The view should come from view_float_btn, since the result is cast to this type.
     */
    public static ViewFloatBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFloatBtnBinding)bind(component, view, R.layout.view_float_btn);
    }
}
