/*
 * Keeps the four switches of the settings screen in step with four ObservableBoolean properties of
 * a HomeViewModel. The constructor maps the view tree into a 26-slot array, hands the views to the
 * superclass and marks everything dirty. setViewModel, or a change to one of the observed
 * booleans, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock. It then re-reads and re-registers only the properties whose bits are
 * set, and sets the checked state of the matching switches.
 */
package com.brarefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.brarefen.BR;
import com.brarefen.R;

public class ViewSettingsBindingImpl extends ViewSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to fixed slots 5 to 25 of the bindings array. Slots 0 to 4 are not
        // listed here: they hold the root layout and the four switches, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.layout_wrapper, 10);
        sViewsWithIds.put(R.id.layout_user, 11);
        sViewsWithIds.put(R.id.tv_user_id, 12);
        sViewsWithIds.put(R.id.layout_wifi, 13);
        sViewsWithIds.put(R.id.tv_wifi, 14);
        sViewsWithIds.put(R.id.layout_sync_gallery, 15);
        sViewsWithIds.put(R.id.tv_sync_gallery, 16);
        sViewsWithIds.put(R.id.layoutShowMiniWindow, 17);
        sViewsWithIds.put(R.id.tv_switch_label, 18);
        sViewsWithIds.put(R.id.layout_push, 19);
        sViewsWithIds.put(R.id.tv_push, 20);
        sViewsWithIds.put(R.id.layout_share, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
        sViewsWithIds.put(R.id.tv_share_desc, 23);
        sViewsWithIds.put(R.id.layout_version, 24);
        sViewsWithIds.put(R.id.tv_version, 25);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root, the four switches and the 21 ids from sViewsWithIds (slots 5 to
        // 25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ViewSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange and
        // updateRegistration. The casts follow the superclass parameter order, so each index must
        // agree with sViewsWithIds.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (ImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (ImageView) bindings[22]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (Switch) bindings[4]
                , (Switch) bindings[3]
                , (Switch) bindings[2]
                , (Switch) bindings[1]
                , (Toolbar) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[25]
                , (TextView) bindings[14]);
        // Clears the tags used to find these views during mapping; setRootTag then ties this
        // binding to the root view.
        this.layoutSettings.setTag(null);
        this.switchPush.setTag(null);
        this.switchShowMiniWindow.setTag(null);
        this.switchSyncGallery.setTag(null);
        this.switchWifi.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which every mask in executeBindings includes, so the first pass fills all
        // four switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone already triggers every update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.brarefen.ui.main.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarefen.ui.main.home.HomeViewModel ViewModel) {
        // Bit 0x10 is in all four property masks, so a new model makes every property be re-read
        // and its listener moved.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 syncToGallery, 1
        // showMiniWindow, 2 enablePushMessage, 3 dlWifiOnly. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSyncToGallery((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelShowMiniWindow((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelEnablePushMessage((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelDlWifiOnly((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSyncToGallery(ObservableBoolean viewModelSyncToGallery, int fieldId) {
        // Only BR._all, a whole-value change, marks the switch dirty. Other ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as syncToGallery, but sets bit 0x2, which only the 0x32 mask in executeBindings
     * picks up.
     */
    private boolean onChangeViewModelShowMiniWindow(ObservableBoolean viewModelShowMiniWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, read by the 0x34 mask.
     */
    private boolean onChangeViewModelEnablePushMessage(ObservableBoolean viewModelEnablePushMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, read by the 0x38 mask.
     */
    private boolean onChangeViewModelDlWifiOnly(ObservableBoolean viewModelDlWifiOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSyncToGalleryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowMiniWindow = null;
        boolean viewModelShowMiniWindowGet = false;
        androidx.databinding.ObservableBoolean viewModelSyncToGallery = null;
        boolean viewModelEnablePushMessageGet = false;
        androidx.databinding.ObservableBoolean viewModelEnablePushMessage = null;
        boolean viewModelDlWifiOnlyGet = false;
        com.brarefen.ui.main.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDlWifiOnly = null;

        // 0x3f is all six flag bits, so this block runs only if something is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is bit 0 (syncToGallery), bit 4 (view model) and bit 5 (invalidate all). For
            // example, setViewModel alone gives 0x10 and enters all four blocks, while a
            // showMiniWindow change alone gives 0x2 and enters only the 0x32 block.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.syncToGallery
                    viewModelSyncToGallery = viewModel.getSyncToGallery();
                }
                // Runs even when the observable is null, so the slot 0 listener moves to the
                // current observable or is dropped.
                updateRegistration(0, viewModelSyncToGallery);


                // With no view model or no observable, the value stays false and the switch is
                // shown unchecked.
                if (viewModelSyncToGallery != null) {
                    // read viewModel.syncToGallery.get()
                    viewModelSyncToGalleryGet = viewModelSyncToGallery.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMiniWindow
                    viewModelShowMiniWindow = viewModel.getShowMiniWindow();
                }
                updateRegistration(1, viewModelShowMiniWindow);


                if (viewModelShowMiniWindow != null) {
                    // read viewModel.showMiniWindow.get()
                    viewModelShowMiniWindowGet = viewModelShowMiniWindow.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enablePushMessage
                    viewModelEnablePushMessage = viewModel.getEnablePushMessage();
                }
                updateRegistration(2, viewModelEnablePushMessage);


                if (viewModelEnablePushMessage != null) {
                    // read viewModel.enablePushMessage.get()
                    viewModelEnablePushMessageGet = viewModelEnablePushMessage.get();
                }
            }
            // 0x38 is bit 3 (dlWifiOnly) plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dlWifiOnly
                        viewModelDlWifiOnly = viewModel.getDlWifiOnly();
                    }
                updateRegistration(3, viewModelDlWifiOnly);


                    if (viewModelDlWifiOnly != null) {
                        // read viewModel.dlWifiOnly.get()
                        viewModelDlWifiOnlyGet = viewModelDlWifiOnly.get();
                    }
            }
        }
        // The switches are set after all reads. Each uses the same mask as its read, so a switch
        // is only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPush, viewModelEnablePushMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowMiniWindow, viewModelShowMiniWindowGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSyncGallery, viewModelSyncToGalleryGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWifi, viewModelDlWifiOnlyGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.syncToGallery
        flag 1 (0x2L): viewModel.showMiniWindow
        flag 2 (0x4L): viewModel.enablePushMessage
        flag 3 (0x8L): viewModel.dlWifiOnly
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
