/*
 * Declares the abstract binding for view_feedback. The constructor stores the five views a
 * subclass passes in, setViewModel is left to that subclass, and getViewModel returns the stored
 * model. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which inflate or
 * bind R.layout.view_feedback.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.R;
import com.brarefen.ui.main.home.HomeViewModel;

/**
 * Binding for R.layout.view_feedback. It exposes the layout's views as final fields and has one
 * bindable variable, viewModel, of type HomeViewModel.
 */
public abstract class ViewFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Read by getViewModel; null until something assigns it.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The five views are stored in the order given, with no null check.
     */
    protected ViewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, Button btnCommit, EditText etComment, EditText etEmail,
        RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnCommit = btnCommit;
        this.etComment = etComment;
        this.etEmail = etEmail;
        this.radioGroup = radioGroup;
    }

    /**
     * getViewModel reads mViewModel, so it shows this setter's value only if the implementation
     * writes that field.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, as with
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFeedbackBinding>inflateInternal(inflater, R.layout.view_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root is not attached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ViewFeedbackBinding>inflateInternal(inflater, R.layout.view_feedback, null, false, component);
    }

    public static ViewFeedbackBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_feedback layout, because the result is
        // cast to this type.
        return (ViewFeedbackBinding)bind(component, view, R.layout.view_feedback);
    }
}
