/*
 * Holds typed references to the views of the view_float_window layout and two bindable variables,
 * a ProgressAdapter and a ProgressViewModel, on top of ViewDataBinding. The static inflate
 * overloads build a new hierarchy from that layout, while the bind overloads wrap a hierarchy that
 * already exists; both paths end in ViewDataBinding, which returns the concrete binding for the
 * layout. The setters for the two variables are abstract, so updates and rebinding belong to the
 * subclass, and the getters return the protected fields it writes.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.R;
import com.brarefen.ui.component.adapter.ProgressAdapter;
import com.brarefen.ui.main.progress.ProgressViewModel;
import com.meetsl.scardview.SCardView;

public abstract class ViewFloatWindowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnDisable;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final SCardView cardView;

    @NonNull
    public final ConstraintLayout floatView;

    @NonNull
    public final RecyclerView rvFloatProgress;

    /**
     * Written by the subclass's setAdapter and returned by getAdapter; null until a caller sets
     * it.
     */
    @Bindable
    protected ProgressAdapter mAdapter;

    /**
     * Written by the subclass's setViewModel; when it is null, the bound progress list is null as
     * well.
     */
    @Bindable
    protected ProgressViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view argument
     * is stored unchanged in its public final field.
     */
    protected ViewFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottom, ImageView btnClose, ImageView btnDisable, ImageView btnHome,
        SCardView cardView, ConstraintLayout floatView, RecyclerView rvFloatProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btnClose = btnClose;
        this.btnDisable = btnDisable;
        this.btnHome = btnHome;
        this.cardView = cardView;
        this.floatView = floatView;
        this.rvFloatProgress = rvFloatProgress;
    }

    public abstract void setAdapter(@Nullable ProgressAdapter adapter);

    @Nullable
    public ProgressViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

    @Nullable
    public ProgressAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_float_window with the given parent and attach flag and returns
        // the binding created for that hierarchy.
        return ViewDataBinding.<ViewFloatWindowBinding>inflateInternal(inflater, R.layout.view_float_window, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewFloatWindowBinding>inflateInternal(inflater, R.layout.view_float_window, null, false, component);
    }

    public static ViewFloatWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on R.layout.view_float_window, so view is expected to be the root of
        // that layout for the cast to hold.
        return (ViewFloatWindowBinding)bind(component, view, R.layout.view_float_window);
    }
}
