/*
 * Declares the typed binding for the item_top_page layout: an icon view and two text views, a
 * bindable PageInfo and TopPagesListener, and abstract setters for a subclass to implement. Each
 * static inflate and bind overload reaches ViewDataBinding with R.layout.item_top_page. When no
 * component is given, it uses DataBindingUtil's default component.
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
import com.brarefen.data.local.room.entity.PageInfo;
import com.brarefen.ui.component.adapter.TopPageAdapter;

@SuppressWarnings("unchecked")
public abstract class ItemTopPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.TextView tvLink;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The page that the row shows; it changes only through setPageInfo.
     */
    @Bindable
    protected PageInfo mPageInfo;
    @Bindable
    protected TopPageAdapter.TopPagesListener mListener;

    /**
     * Callers pass the three views. _localFieldCount sets how many observable fields the base
     * class tracks.
     */
    protected ItemTopPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.TextView tvLink
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvLink = tvLink;
        this.tvName = tvName;
    }
    public abstract void setPageInfo(@Nullable PageInfo pageInfo);
    @Nullable
    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    public abstract void setListener(@Nullable com.brarefen.ui.component.adapter.TopPageAdapter.TopPagesListener listener);
    @Nullable
    public com.brarefen.ui.component.adapter.TopPageAdapter.TopPagesListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated row.
     */
    @NonNull
    public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTopPageBinding>inflateInternal(inflater, R.layout.item_top_page, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row gets no layout parameters from a container.
     */
    @NonNull
    public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopPageBinding>inflateInternal(inflater, R.layout.item_top_page, null, false, component);
    }
    /**
     * Expects a view inflated from item_top_page; the result is cast to this type.
     */
    public static ItemTopPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopPageBinding)bind(component, view, R.layout.item_top_page);
    }
}
