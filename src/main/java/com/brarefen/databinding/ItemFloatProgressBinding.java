/*
 * Declares the abstract item_float_progress binding that callers get from the static inflate and
 * bind factories. Callers then fill it through setProgressInfo and setItemProgressListener. The
 * factories that take no component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass R.layout.item_float_progress to ViewDataBinding.inflateInternal or bind.
 * The getters only return what is stored in the two protected fields.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.R;
import com.brarefen.data.local.room.entity.ProgressInfo;
import com.brarefen.ui.component.adapter.ItemProgressListener;

/**
 * Base type for the item_float_progress layout: holds the five id'd views and the two bindable
 * variables; the subclass supplies the setters and the binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFloatProgressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Null until something assigns it; getProgressInfo returns the stored value as is.
     */
    @Bindable
    protected ProgressInfo mProgressInfo;
    @Bindable
    protected ItemProgressListener mItemProgressListener;

    /**
     * Each view is stored in the matching field exactly as the subclass passes it, with no check.
     */
    protected ItemFloatProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivThumbnail
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvProgress
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivThumbnail = ivThumbnail;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
    /**
     * getProgressInfo reads mProgressInfo, so it shows this setter's value only if the
     * implementation writes that field.
     */
    public abstract void setProgressInfo(@Nullable ProgressInfo progressInfo);
    @Nullable
    public ProgressInfo getProgressInfo() {
        return mProgressInfo;
    }

    /**
     * The implementation only records the listener; no view of this layout reads it.
     */
    public abstract void setItemProgressListener(@Nullable ItemProgressListener itemProgressListener);
    @Nullable
    public ItemProgressListener getItemProgressListener() {
        return mItemProgressListener;
    }

    @NonNull
    public static ItemFloatProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, as with
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemFloatProgressBinding>inflateInternal(inflater, R.layout.item_float_progress, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFloatProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFloatProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root is not attached and takes no
        // layout params from a parent.
        return ViewDataBinding.<ItemFloatProgressBinding>inflateInternal(inflater, R.layout.item_float_progress, null, false, component);
    }
    public static ItemFloatProgressBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFloatProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_float_progress layout for the cast to hold.
        return (ItemFloatProgressBinding)bind(component, view, R.layout.item_float_progress);
    }
}
