/*
 * Declares the abstract binding for the item_app layout. The constructor stores the icon and name
 * views, and the getters return the two protected variables, which the subclass setters write. The
 * inflate and bind overloads that take no component fetch DataBindingUtil.getDefaultComponent()
 * and hand it to the deprecated overloads. Those overloads pass R.layout.item_app to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.R;
import com.brarefen.data.local.room.entity.ShortcutApp;
import com.brarefen.ui.component.adapter.ItemAppInfoListener;

/**
 * Binding for R.layout.item_app. It exposes the icon and name views and has two bindable
 * variables, shortcutApp and itemAppInfoListener.
 */
public abstract class ItemAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Null until setShortcutApp runs; getShortcutApp returns it unchanged.
     */
    @Bindable
    protected ShortcutApp mShortcutApp;

    @Bindable
    protected ItemAppInfoListener mItemAppInfoListener;

    /**
     * ItemAppBindingImpl passes 0 for _localFieldCount, so no observable field is tracked by this
     * binding.
     */
    protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public abstract void setShortcutApp(@Nullable ShortcutApp shortcutApp);

    @Nullable
    public ShortcutApp getShortcutApp() {
        return mShortcutApp;
    }

    public abstract void setItemAppInfoListener(@Nullable ItemAppInfoListener itemAppInfoListener);

    @Nullable
    public ItemAppInfoListener getItemAppInfoListener() {
        return mItemAppInfoListener;
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached and
        // gets no layout params from a parent.
        return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, component);
    }

    public static ItemAppBinding bind(@NonNull View view) {
        // The default component is null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_app layout, because the result is cast to
        // this type.
        return (ItemAppBinding)bind(component, view, R.layout.item_app);
    }
}
