/*
 * Binds a suggestion row: the Suggestion's content goes into tvSuggestion, and a tap on that text
 * view hands the current Suggestion to the SuggestionListener. Setters set a dirty bit and request
 * a rebind. executeBindings takes and clears the bits under lock, rewrites the text when the
 * suggestion changed or on a full refresh, and attaches the click handler only on a full refresh.
 * The handler reads mSuggestion and mListener when tapped, so it reports the row's latest values.
 */
package com.brarefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.BR;

@SuppressWarnings("unchecked")
public class ItemSuggestionBindingImpl extends ItemSuggestionBinding implements com.brarefen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; both views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuggestion.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass can attach it.
        mCallback1 = new com.brarefen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id stores nothing and returns false.
        if (BR.suggestion == variableId) {
            setSuggestion((com.brarefen.data.local.model.Suggestion) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.brarefen.ui.component.adapter.SuggestionAdapter.SuggestionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestion(@Nullable com.brarefen.data.local.model.Suggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestion);
        super.requestRebind();
    }
    public void setListener(@Nullable com.brarefen.ui.component.adapter.SuggestionAdapter.SuggestionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. A new listener takes effect because the
            // click handler reads mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set by a setter during the view
            // updates survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.data.local.model.Suggestion suggestion = mSuggestion;
        java.lang.String suggestionContent = null;
        com.brarefen.ui.component.adapter.SuggestionAdapter.SuggestionListener listener = mListener;

        // 0x5 is 0x1 | 0x4. Example: after setSuggestion the flags are 0x1, and 0x1 & 0x5 is
        // nonzero, so the text is rebuilt. A null suggestion sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (suggestion != null) {
                    // read suggestion.content
                    suggestionContent = suggestion.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvSuggestion.setText(suggestionContent);
        }
        // The handler never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSuggestion.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.brarefen.ui.component.adapter.SuggestionAdapter.SuggestionListener listener = mListener;
        // suggestion
        com.brarefen.data.local.model.Suggestion suggestion = mSuggestion;



        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the tap is ignored. Otherwise the listener gets the current
        // suggestion, which may be null.
        if (listenerJavaLangObjectNull) {



            listener.onItemClicked(suggestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
