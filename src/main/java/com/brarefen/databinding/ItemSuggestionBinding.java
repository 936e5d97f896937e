/*
 * Declares the typed binding for the item_suggestion layout: one text view, a bindable Suggestion
 * and SuggestionListener, and abstract setters for a subclass to implement. The static inflate and
 * bind overloads resolve through ViewDataBinding with R.layout.item_suggestion. The overloads
 * without a component pass DataBindingUtil's default component.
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
import com.brarefen.data.local.model.Suggestion;
import com.brarefen.ui.component.adapter.SuggestionAdapter;

@SuppressWarnings("unchecked")
public abstract class ItemSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSuggestion;
    /**
     * Read when the text is bound and when a click arrives; it changes through setSuggestion.
     */
    @Bindable
    protected Suggestion mSuggestion;
    @Bindable
    protected SuggestionAdapter.SuggestionListener mListener;

    /**
     * tvSuggestion is the only view exposed. ItemSuggestionBindingImpl casts it out of slot 1 of
     * its bindings array.
     */
    protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvSuggestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSuggestion = tvSuggestion;
    }
    public abstract void setSuggestion(@Nullable Suggestion suggestion);
    @Nullable
    public Suggestion getSuggestion() {
        return mSuggestion;
    }

    public abstract void setListener(@Nullable com.brarefen.ui.component.adapter.SuggestionAdapter.SuggestionListener listener);
    @Nullable
    public com.brarefen.ui.component.adapter.SuggestionAdapter.SuggestionListener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated row.
     */
    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, null, false, component);
    }
    /**
     * Expects a view inflated from item_suggestion; the result is cast to this type.
     */
    public static ItemSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSuggestionBinding)bind(component, view, R.layout.item_suggestion);
    }
}
