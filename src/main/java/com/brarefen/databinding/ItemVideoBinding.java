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
import com.brarefen.data.local.room.entity.LocalVideo;
import com.brarefen.ui.component.adapter.VideoListener;

/**
 * Base type for the item_video layout: holds the four bound views and the two bindable variables;
 * the subclass supplies the setters and the binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected LocalVideo mLocalVideo;
    @Bindable
    protected VideoListener mVideoListener;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already located by the subclass.
     */
    protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , android.widget.ImageView ivThumbnail
        , android.widget.TextView tvSize
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivThumbnail = ivThumbnail;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation marks the item dirty and schedules a rebind of thumbnail, title and size.
     */
    public abstract void setLocalVideo(@Nullable LocalVideo localVideo);
    @Nullable
    public LocalVideo getLocalVideo() {
        return mLocalVideo;
    }

    /**
     * The implementation only records the listener; it is read when the item or ivMore is clicked.
     */
    public abstract void setVideoListener(@Nullable VideoListener videoListener);
    @Nullable
    public VideoListener getVideoListener() {
        return mVideoListener;
    }

    /**
     * Uses the default DataBindingComponent; the overloads taking a component are deprecated.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the view.
        return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
    }
    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_video layout for the cast to hold.
        return (ItemVideoBinding)bind(component, view, R.layout.item_video);
    }
}
