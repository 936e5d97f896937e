/*
 * Connects the main screen's views to a MainViewModel and a HomeViewModel through a bitmask of
 * dirty flags. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and recomputes only the
 * values whose bits are set. It writes them to the pager, bottom bar, progress bar and root, then
 * runs the six included bindings. Observables read from the MainViewModel are re-registered on
 * each pass, so their changes come back through onFieldChange as new bits.
 */
package com.brarefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brarefen.BR;
import com.brarefen.R;
import com.brarefen.ui.component.binding.BottomNavigationViewBinding;
import com.brarefen.ui.component.binding.ViewPagerBinding;
import com.brarefen.ui.main.home.HomeViewModel;
import com.brarefen.ui.main.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots, and the six included layouts sit in slots 4 to 9 under the
        // root at index 0. Their order here fixes which slot each included sub-binding is cast
        // from in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_app", "view_settings", "view_no_ad", "view_feedback", "view_guide_initial", "view_guide_whole"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.view_search_app, R.layout.view_settings, R.layout.view_no_ad, R.layout.view_feedback, R.layout.view_guide_initial, R.layout.view_guide_whole});
        // Null means no slot is filled by an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Loading indicator from slot 3; executeBindings sets its visibility from viewModel.isLoading.
     */
    @NonNull
    private final ProgressBar mboundView3;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the ten-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field ids, 0 to 8, match the cases of onFieldChange. The cast indices follow
        // the slot layout, for example the ViewPager at 1 and the feedback include at 7.
        super(bindingComponent, root, 9
            , (BottomNavigationView) bindings[2]
            , (ViewFeedbackBinding) bindings[7]
            , (ViewGuideInitialBinding) bindings[8]
            , (ViewGuideWholeBinding) bindings[9]
            , (ViewNoAdBinding) bindings[6]
            , (ViewPager) bindings[1]
            , (ViewSearchAppBinding) bindings[4]
            , (ViewSettingsBinding) bindings[5]
            );
        this.bottomBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Ties each included binding to this one, so a rebind requested by an included binding is
        // handled through this binding.
        setContainedBinding(this.viewFeedback);
        setContainedBinding(this.viewGuideInitial);
        setContainedBinding(this.viewGuideWhole);
        setContainedBinding(this.viewNoAd);
        this.viewPager.setTag(null);
        setContainedBinding(this.viewSearchApp);
        setContainedBinding(this.viewSettings);
        // Stores this binding on the root view so a later lookup on that view finds the same
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes initial values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 11 is set, but it lies inside every mask executeBindings tests (0xd50,
                // 0xc10, 0xc40, 0xd00, 0xa00), so the next pass recomputes all bindings. Plain
                // assignment also replaces any other pending bits.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        viewSearchApp.invalidateAll();
        viewSettings.invalidateAll();
        viewNoAd.invalidateAll();
        viewFeedback.invalidateAll();
        viewGuideInitial.invalidateAll();
        viewGuideWhole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSearchApp.hasPendingBindings()) {
            return true;
        }
        if (viewSettings.hasPendingBindings()) {
            return true;
        }
        if (viewNoAd.hasPendingBindings()) {
            return true;
        }
        if (viewFeedback.hasPendingBindings()) {
            return true;
        }
        if (viewGuideInitial.hasPendingBindings()) {
            return true;
        }
        if (viewGuideWhole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable HomeViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSearchApp.setLifecycleOwner(lifecycleOwner);
        viewSettings.setLifecycleOwner(lifecycleOwner);
        viewNoAd.setLifecycleOwner(lifecycleOwner);
        viewFeedback.setLifecycleOwner(lifecycleOwner);
        viewGuideInitial.setLifecycleOwner(lifecycleOwner);
        viewGuideWhole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearchApp((ViewSearchAppBinding) object, fieldId);
            case 1 :
                return onChangeViewGuideWhole((ViewGuideWholeBinding) object, fieldId);
            case 2 :
                return onChangeViewNoAd((ViewNoAdBinding) object, fieldId);
            case 3 :
                return onChangeViewSettings((ViewSettingsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOffScreenPageLimit((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewFeedback((ViewFeedbackBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewGuideInitial((ViewGuideInitialBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentItem((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearchApp(ViewSearchAppBinding ViewSearchApp, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A single-property id returns false
        // and schedules nothing, and every handler below follows this pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGuideWhole(ViewGuideWholeBinding ViewGuideWhole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNoAd(ViewNoAdBinding ViewNoAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSettings(ViewSettingsBinding ViewSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffScreenPageLimit(ObservableField<Integer> ViewModelOffScreenPageLimit, int fieldId) {
        // Bit 4 (0x10) is in mask 0xc10, so the next pass rereads the page limit and applies it to
        // the pager.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFeedback(ViewFeedbackBinding ViewFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 6 (0x40) is in mask 0xc40, so the next pass reapplies the progress bar visibility
        // and the root alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGuideInitial(ViewGuideInitialBinding ViewGuideInitial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(ObservableField<Integer> ViewModelCurrentItem, int fieldId) {
        // Bit 8 (0x100) is in mask 0xd00, so the next pass moves both the bottom bar and the pager
        // to the new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a local copy, with the lock held only while copying and clearing. Bits
        // set during the pass stay in mDirtyFlags for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one pair of models.
        HomeViewModel settingsViewModel = mSettingsViewModel;
        MainViewModel viewModel = mViewModel;
        // These defaults remain when a model is null or its section is skipped, and they reach a
        // view only if that view's mask is set.
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelOffScreenPageLimitGet = 0;
        int viewModelCurrentItemGet = 0;
        float viewModelIsLoadingAlpha = 0f;
        ObservableField<Integer> viewModelCurrentItem = null;
        ObservableBoolean viewModelIsLoading = null;
        ObservableField<Integer> viewModelOffScreenPageLimit = null;
        boolean viewModelIsLoadingGet = false;

        // 0xd50 is the union of the three inner masks (bits 4, 6, 8, 10 and 11), so the read block
        // is skipped when only the settings model or an include changed.
        if ((dirtyFlags & 0xd50L) != 0) {
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.offScreenPageLimit
                    viewModelOffScreenPageLimit = viewModel.getOffScreenPageLimit();
                }
                // Registering even a null value moves slot 4 off the observable it watched before,
                // so a replaced or cleared model no longer reports changes.
                updateRegistration(4, viewModelOffScreenPageLimit);
                // safeUnbox turns a null field or a null value into 0.
                viewModelOffScreenPageLimitGet = safeUnbox(viewModelOffScreenPageLimit != null ? viewModelOffScreenPageLimit.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(6, viewModelIsLoading);
                // A null ObservableBoolean leaves the value false, giving GONE and alpha 1.0; true
                // gives VISIBLE and 0.6.
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // Bits 12 to 15 record which branch of each conditional was taken. They change
                // only the local copy, and no check below reads them.
                if (viewModelIsLoadingGet) {
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
                // dim the content while loading
                viewModelIsLoadingAlpha = viewModelIsLoadingGet ? 0.6f : 1.0f;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentItem
                    viewModelCurrentItem = viewModel.getCurrentItem();
                }
                // Same registration role for slot 8 as slot 4 above; a null model falls back to
                // item 0.
                updateRegistration(8, viewModelCurrentItem);
                viewModelCurrentItemGet = safeUnbox(viewModelCurrentItem != null ? viewModelCurrentItem.get() : null);
            }
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Both views get the same int, which keeps the selected tab and the shown page in
            // step.
            BottomNavigationViewBinding.setSelectedItemId(this.bottomBar, viewModelCurrentItemGet);
            ViewPagerBinding.setCurrentItem(this.viewPager, viewModelCurrentItemGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewModelIsLoadingAlpha);
            }
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Four includes receive the settings model; the two guide bindings get none here.
            this.viewFeedback.setViewModel(settingsViewModel);
            this.viewNoAd.setViewModel(settingsViewModel);
            this.viewSearchApp.setViewModel(settingsViewModel);
            this.viewSettings.setViewModel(settingsViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewPagerBinding.setOffScreenPageLimit(this.viewPager, viewModelOffScreenPageLimitGet);
        }
        // The included bindings run last, after the settings model was handed to them above, so
        // they bind the new model in this same pass.
        executeBindingsOn(viewSearchApp);
        executeBindingsOn(viewSettings);
        executeBindingsOn(viewNoAd);
        executeBindingsOn(viewFeedback);
        executeBindingsOn(viewGuideInitial);
        executeBindingsOn(viewGuideWhole);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSearchApp
        flag 1 (0x2L): viewGuideWhole
        flag 2 (0x4L): viewNoAd
        flag 3 (0x8L): viewSettings
        flag 4 (0x10L): viewModel.offScreenPageLimit
        flag 5 (0x20L): viewFeedback
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewGuideInitial
        flag 8 (0x100L): viewModel.currentItem
        flag 9 (0x200L): settingsViewModel
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isLoading.get() ? 0.6f : 1.0f
        flag 15 (0x8000L): viewModel.isLoading.get() ? 0.6f : 1.0f
    flag mapping end*/
}
