/*
 * Implements the item_app binding with no bound expressions. The constructor looks up the root,
 * icon and name views, and the setters only store their values. invalidateAll sets flag 0x4 and
 * requests a rebind. executeBindings just clears the flags, so hasPendingBindings stays true from
 * a reset until the next rebind.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.BR;
import com.brarefen.R;

/**
 * Binding for the app cell. The adapters fill the cell through findViewById, so no expression is
 * bound here; the two variables are only stored.
 */
public class ItemAppBindingImpl extends ItemAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    /**
     * Starts with all bits set; the invalidateAll call in the constructor then replaces it with
     * 0x4, the only flag this class sets.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root at 0 and the views listed in sViewsWithIds at
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the inflater left on the root; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so any earlier bits are dropped.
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
        // Lets callers set a variable by BR id without knowing this type. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.shortcutApp == variableId) {
            setShortcutApp((com.brarefen.data.local.room.entity.ShortcutApp) variable);
        }
        else if (BR.itemAppInfoListener == variableId) {
            setItemAppInfoListener((com.brarefen.ui.component.adapter.ItemAppInfoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortcutApp(@Nullable com.brarefen.data.local.room.entity.ShortcutApp ShortcutApp) {
        // Stores the value without marking dirty or requesting a rebind, because no view here
        // reads it.
        this.mShortcutApp = ShortcutApp;
    }
    @Override
    public void setItemAppInfoListener(@Nullable com.brarefen.ui.component.adapter.ItemAppInfoListener ItemAppInfoListener) {
        this.mItemAppInfoListener = ItemAppInfoListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
