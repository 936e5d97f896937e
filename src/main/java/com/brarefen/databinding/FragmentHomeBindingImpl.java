/*
 * Binds the home screen layout to a HomeViewModel and feeds its websites list and its shortcut
 * apps list into two grid views. Setting the view model, a list change event or invalidateAll each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-reads the lists, moves the change listeners onto them and pushes only the affected list
 * into its grid. Every read and write of mDirtyFlags is under the object's lock, so a change made
 * while a bind runs is kept for the next pass.
 */
package com.brarefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.BR;
import com.brarefen.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id its slot in the 13-entry bindings array, slots 3 to 12; slots
     * 0 to 2 hold the root and the two grids, which are located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.btnGuid, 6);
        sViewsWithIds.put(R.id.btnNoAd, 7);
        sViewsWithIds.put(R.id.btnSettings, 8);
        sViewsWithIds.put(R.id.nativeAdSmallView, 9);
        sViewsWithIds.put(R.id.tv_apps_title, 10);
        sViewsWithIds.put(R.id.tv_websites_title, 11);
        sViewsWithIds.put(R.id.tvFeedback, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching the two observable lists registered as ids 0 and
        // 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.GridView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.GridView) bindings[2]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the two grids and the root are cleared once the views are found, and
        // invalidateAll runs last so the first bind covers both grids.
        this.apps.setTag(null);
        this.gvWebsites.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x8, which both masks 0xd and 0xe
                // in executeBindings include, so the next pass rebinds both grids; it also
                // replaces the all-ones start value of mDirtyFlags.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarefen.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brarefen.ui.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; like 0x8 it falls in both masks, so both lists are
            // read again from the new model, and a null model leaves both grids given null lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebsitesList((androidx.databinding.ObservableList<com.brarefen.ui.component.adapter.WebsiteItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShortcutApps((androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ShortcutApp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebsitesList(androidx.databinding.ObservableList<com.brarefen.ui.component.adapter.WebsiteItem> ViewModelWebsitesList, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the list dirty. Any other id returns false and schedules
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShortcutApps(androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ShortcutApp> ViewModelShortcutApps, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 is in mask 0xe only, so a shortcut-apps change rebinds the apps
                        // grid and leaves the websites grid alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock so a change arriving during this bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.ui.main.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.brarefen.ui.component.adapter.WebsiteItem> viewModelWebsitesList = null;
        androidx.databinding.ObservableList<com.brarefen.data.local.room.entity.ShortcutApp> viewModelShortcutApps = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x8|0x4|0x1. Example: a websites-list change alone leaves dirtyFlags at
            // 0x1, which passes this test but fails 0xe, so only gvWebsites is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.websitesList
                    viewModelWebsitesList = viewModel.getWebsitesList();
                }
                // Moves the change listener for id 0 onto the current list, or drops it when the
                // list is null, so later edits to that list reach onFieldChange.
                updateRegistration(0, viewModelWebsitesList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shortcutApps
                    viewModelShortcutApps = viewModel.getShortcutApps();
                }
                updateRegistration(1, viewModelShortcutApps);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            com.brarefen.ui.component.binding.GridViewBinding.setApps(this.apps, viewModelShortcutApps);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.brarefen.ui.component.binding.GridViewBinding.setWebsiteItems(this.gvWebsites, viewModelWebsitesList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
