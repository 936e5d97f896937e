/*
 * Gives typed access to the card, icon and message views of the view_toast layout. Every static
 * factory ends in the library's inflateInternal or bind, with R.layout.view_toast. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.R;

public abstract class ViewToastBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvMessage;

    /**
     * The concrete subclass supplies the three views from its mapped bindings array, along with
     * its observable-field count.
     */
    protected ViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivIcon, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload so both routes share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToastBinding>inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, component);
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and not added to any
        // container.
        return ViewDataBinding.<ViewToastBinding>inflateInternal(inflater, R.layout.view_toast, null, false, component);
    }

    public static ViewToastBinding bind(@NonNull View view) {
        // Uses the default component, then resolves the binding for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToastBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.view_toast, and the result is cast to ViewToastBinding.
        return (ViewToastBinding)bind(component, view, R.layout.view_toast);
    }
}
