/*
 * Drives the search-apps layout from a HomeViewModel. A loading flag sets the visibility of a
 * progress bar and its container, and a list of apps fills the grid. setViewModel, invalidateAll
 * and change callbacks from the two observables each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks they hit. Reading each observable through updateRegistration keeps the
 * listeners on the current model's fields, which routes later changes back to onFieldChange.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.BR;
import com.brarefen.R;

public class ViewSearchAppBindingImpl extends ViewSearchAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are mapped by id, to slots 4 to 7. Slots 0 to 3 hold the
        // root, grid, loading container and progress bar, found by their binding tags, so the
        // array needs 8 entries.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_search, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.et_search, 7);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    private long mDirtyFlags = -1L;

    public ViewSearchAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSearchAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for isLoading and id 1 for
        // showAppsForSearch, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (android.widget.GridView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Views driven by expressions have their tags cleared once mapped. The progress bar has no
        // public field, so it is kept in mboundView3.
        this.gvAllApps.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.viewLoading.setTag(null);
        this.viewSearchApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone hits both masks used in executeBindings (0x8 & 0xd and 0x8 & 0xe are
                // both nonzero). A full pass therefore refreshes the grid and both visibilities.
                mDirtyFlags = 0x8L;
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
        // Replacing the model sets 0x4, which also falls in both masks. Both observables are then
        // read again and re-registered from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowAppsForSearch((androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ShortcutApp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // BR._all means the whole observable changed. Other ids return false and do not mark
        // anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 on a full change. Since 0x2 & 0xd is 0, the next pass reloads only the grid and
     * leaves the visibilities alone.
     */
    private boolean onChangeViewModelShowAppsForSearch(androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ShortcutApp> ViewModelShowAppsForSearch, int fieldId) {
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ShortcutApp> viewModelShowAppsForSearch = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        com.brarefen.ui.main.home.HomeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the loading flag itself changed, a new model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Runs even when the value is null, which drops the listener on the old
                    // observable. Otherwise it starts watching the new one as local field 0.
                    updateRegistration(0, viewModelIsLoading);


                    // A null model or null observable leaves the Boolean null. safeUnbox turns
                    // that into false, so the views end up GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe is 0x2, 0x4 and 0x8: the list changed, a new model was set, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showAppsForSearch
                        viewModelShowAppsForSearch = viewModel.getShowAppsForSearch();
                    }
                    updateRegistration(1, viewModelShowAppsForSearch);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no model or no list. What the grid shows then is decided
            // by GridViewBinding.setApps.
            com.brarefen.ui.component.binding.GridViewBinding.setApps(this.gvAllApps, viewModelShowAppsForSearch);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same value: VISIBLE while loading and GONE otherwise. Example: if
            // only isLoading changes, dirtyFlags is 0x1. Since 0x1 & 0xe is 0, the grid is skipped
            // and only these two calls run.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
            this.viewLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.showAppsForSearch
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
