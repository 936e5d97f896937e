/*
 * Binds the progress fragment's layout. Setters store their variable, raise a bit in mDirtyFlags
 * and request a rebind, and onFieldChange raises bits when the watched list or the included float
 * window changes. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose mask the bits meet, so a new adapter alone never refreshes the progress list. The
 * included binding receives both variables, then runs its own pending work in the same pass.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.BR;
import com.brarefen.R;
import com.brarefen.data.local.room.entity.ProgressInfo;
import com.brarefen.ui.component.adapter.ProgressAdapter;
import com.brarefen.ui.component.binding.RecyclerViewBinding;
import com.brarefen.ui.main.progress.ProgressViewModel;

/**
 * Pushes viewModel.progressInfos into the progress list, shows layoutEmpty while that list is
 * empty, and hands both variables on to the included float window.
 */
public class FragmentProgressBindingImpl extends FragmentProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, rvProgress 1, layoutEmpty 2, the included float window 3 (a direct
        // child of the root), then the four id-only views 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_float_window"},
            new int[] {3},
            new int[] {R.layout.view_float_window});
        // Views that have an id but no expression are matched by id into the slot given here, so
        // the constructor's casts can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.tv_empty_text, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an eight-element array by slot; the count
     * must cover the highest slot, 7, or the casts would index past the end.
     */
    public FragmentProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included binding, 1 is viewModel.progressInfos.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ViewFloatWindowBinding) bindings[3]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProgress.setTag(null);
        // Makes the float window a child of this binding, so a rebind it requests is scheduled
        // through this one.
        setContainedBinding(this.viewFloatWindow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        viewFloatWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts here, because it runs only inside this
        // binding's pass through executeBindingsOn.
        if (viewFloatWindow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ProgressAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ProgressAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 is only in the 0x14 mask, so a new adapter re-sets the float window's adapter
            // and leaves the list and the empty view alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x18, so a new view model refreshes the list, the empty view
            // and the float window's viewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewFloatWindow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFloatWindow((ViewFloatWindowBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProgressInfos((ObservableList<ProgressInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFloatWindow(ViewFloatWindowBinding ViewFloatWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in none of the masks below; the float window's views refresh through
                    // executeBindingsOn instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressInfos(ObservableList<ProgressInfo> ViewModelProgressInfos, int fieldId) {
        // Any change of the list (add, remove, replace) arrives with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives mid-pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressAdapter adapter = mAdapter;
        ProgressViewModel viewModel = mViewModel;
        ObservableList<ProgressInfo> viewModelProgressInfos = null;
        int viewModelProgressInfosSize = 0;
        boolean viewModelProgressInfosSizeInt0 = false;
        int viewModelProgressInfosSizeInt0ViewGONEViewVISIBLE = 0;

        // 0x1a = progressInfos (0x2) | viewModel (0x8) | invalidate-all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                // With no view model, the list stays null and its size stays 0, which shows the
                // empty view.
                if (viewModel != null) {
                    // read viewModel.progressInfos
                    viewModelProgressInfos = viewModel.getProgressInfos();
                }
                // Moves the listener from the last list to this one, or drops it for null, so
                // replacing the list keeps updates flowing.
                updateRegistration(1, viewModelProgressInfos);


                if (viewModelProgressInfos != null) {
                    // read viewModel.progressInfos.size()
                    viewModelProgressInfosSize = viewModelProgressInfos.size();
                }


                // read viewModel.progressInfos.size() > 0
                viewModelProgressInfosSizeInt0 = (viewModelProgressInfosSize) > (0);
            // For example, three items give size 3, so the test is true, 0x40 is set on the local
            // copy and layoutEmpty becomes GONE; an empty or null list sets 0x20 and VISIBLE.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelProgressInfosSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.progressInfos.size() > 0 ? View.GONE : View.VISIBLE
                viewModelProgressInfosSizeInt0ViewGONEViewVISIBLE = ((viewModelProgressInfosSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The empty view and the list are set in the same pass, so both reflect the same list.
            this.layoutEmpty.setVisibility(viewModelProgressInfosSizeInt0ViewGONEViewVISIBLE);
            // Receives null when viewModel is null.
            RecyclerViewBinding.setProgressInfos(this.rvProgress, viewModelProgressInfos);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.viewFloatWindow.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewFloatWindow.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, after it has received its variables, so it
        // shows the same values in this frame.
        executeBindingsOn(viewFloatWindow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFloatWindow
        flag 1 (0x2L): viewModel.progressInfos
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.progressInfos.size() > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.progressInfos.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
