/*
 * Binds the no-ad screen layout to a HomeViewModel slot, but no view is driven from it. The
 * constructor maps the inflated tree into a 12-slot array, passes the twelve views to the base
 * class, clears the root's tag and calls invalidateAll. executeBindings then only clears the dirty
 * bit. So hasPendingBindings turns false after the first pass and stays false, because
 * setViewModel never sets a flag.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.BR;
import com.brarefen.R;

public class ViewNoAdBindingImpl extends ViewNoAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills. Slot 0 is left for the root
        // layout, which the constructor passes as layoutNoAd, so indexes run 1 to 11 and the array
        // needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.layout_folder, 3);
        sViewsWithIds.put(R.id.iv_folder, 4);
        sViewsWithIds.put(R.id.tv_folder_label, 5);
        sViewsWithIds.put(R.id.tv_no_ad_time, 6);
        sViewsWithIds.put(R.id.layout_invitees, 7);
        sViewsWithIds.put(R.id.iv_invitees, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.tv_invitees_label, 10);
        sViewsWithIds.put(R.id.tv_invitees_count, 11);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with the single bit
     * 0x2, the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;

    public ViewNoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no case to
        // handle. Argument order follows the base constructor, not the slot order: bindings[2] is
        // back and bindings[0] is the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag mapBindings read on the root. setRootTag then stores this binding on root
        // so a later bind of the same view can find it.
        this.layoutNoAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarefen.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarefen.ui.main.home.HomeViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views. Clearing the flags is all a pass does, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
