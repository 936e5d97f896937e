/*
 * Connects the floating-window views to a ProgressViewModel so the RecyclerView receives the view
 * model's progressInfos list. Setting the view model, or any change inside the observed list, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads the list, moves the list observer to slot 0 and passes the list
 * to RecyclerViewBinding.setFloatProgressInfos. The constructor maps the views, clears their tags
 * and calls invalidateAll, so the first pass runs with every binding marked dirty.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.BR;
import com.brarefen.R;

public class ViewFloatWindowBindingImpl extends ViewFloatWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indexes of the bindings array; indexes 0 and 1 are absent here and
        // are filled from the views' tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.btn_disable, 4);
        sViewsWithIds.put(R.id.btn_home, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }

    public ViewFloatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: index 0 for the root floatView, 1 for rvFloatProgress, and 2 to 6
        // for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFloatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the progressInfos list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.meetsl.scardview.SCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags used during mapping so they do not stay on the views.
        this.floatView.setTag(null);
        this.rvFloatProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing because 0x8 alone forces a full pass:
                // executeBindings tests the mask 0xd, and 0x8 & 0xd = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter and viewModel ids are handled; any other id returns false, so the
        // caller can tell the variable was not applied here.
        if (BR.adapter == variableId) {
            setAdapter((com.brarefen.ui.component.adapter.ProgressAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brarefen.ui.main.progress.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.brarefen.ui.component.adapter.ProgressAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.brarefen.ui.main.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a list-change bit that is still pending from before.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, namely the list passed to
                // updateRegistration(0, ...).
                return onChangeViewModelProgressInfos((androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ProgressInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressInfos(androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ProgressInfo> ViewModelProgressInfos, int fieldId) {
        // List changes arrive with BR._all. Returning true after setting 0x1 makes the base
        // class schedule a rebind that pushes the list again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a change arriving during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.brarefen.ui.main.progress.ProgressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ProgressInfo> viewModelProgressInfos = null;

        // 0xd covers flags 0, 2 and 3: list changed, view model replaced, or full invalidation;
        // for example setViewModel leaves 0x4, and 0x4 & 0xd = 0x4.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressInfos
                    viewModelProgressInfos = viewModel.getProgressInfos();
                }
                // Moves the slot-0 listener from the previous list to the current one; with no
                // view model the slot is given null.
                updateRegistration(0, viewModelProgressInfos);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called with null when there is no view model, so the receiving method gets null as
            // well as real lists.
            com.brarefen.ui.component.binding.RecyclerViewBinding.setFloatProgressInfos(this.rvFloatProgress, viewModelProgressInfos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressInfos
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
