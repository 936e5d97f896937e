/*
 * Binds the video fragment's layout with one variable and one watched list. setViewModel raises
 * 0x2, a change of viewModel.localVideos raises 0x1, and invalidateAll raises 0x4. When any of
 * these is set, executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers the list, and updates both the list and the empty view's visibility. There is no
 * included layout, so only this binding's own bits count as pending work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.BR;
import com.brarefen.R;
import com.brarefen.data.local.room.entity.LocalVideo;
import com.brarefen.ui.component.binding.RecyclerViewBinding;
import com.brarefen.ui.main.video.VideoViewModel;

/**
 * Pushes viewModel.localVideos into the video list and shows layoutEmpty while that list is empty.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, rvVideos 1, layoutEmpty 2, then the four id-only views 3 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_empty_text, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array; the highest cast, bindings[6], needs a count of
        // at least 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.localVideos, as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvVideos.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass sets both the list and the empty view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x7 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes coalesce into
        // one pass.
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
        // Only BR.viewModel is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 mask, so a new view model makes the next pass re-read and
            // re-register its list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings; any other id is
                // ignored.
                return onChangeViewModelLocalVideos((ObservableList<LocalVideo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalVideos(ObservableList<LocalVideo> ViewModelLocalVideos, int fieldId) {
        // Any change of the list (add, remove, replace) arrives with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in the 0x7 mask, so any list change reruns the whole pass.
                    mDirtyFlags |= 0x1L;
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
        // Read once, so the pass uses a single view model even if setViewModel runs meanwhile.
        VideoViewModel viewModel = mViewModel;
        ObservableList<LocalVideo> viewModelLocalVideos = null;
        int viewModelLocalVideosSize = 0;
        boolean viewModelLocalVideosSizeInt0 = false;
        int viewModelLocalVideosSizeInt0ViewGONEViewVISIBLE = 0;

        // 0x7 = localVideos (0x1) | viewModel (0x2) | invalidate-all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the list null and its size 0, which shows the empty
                // view.
                if (viewModel != null) {
                    // read viewModel.localVideos
                    viewModelLocalVideos = viewModel.getLocalVideos();
                }
                // Moves the listener from the last list to this one, or drops it for null, so
                // replacing the list keeps updates flowing.
                updateRegistration(0, viewModelLocalVideos);


                if (viewModelLocalVideos != null) {
                    // read viewModel.localVideos.size()
                    viewModelLocalVideosSize = viewModelLocalVideos.size();
                }


                // read viewModel.localVideos.size() > 0
                viewModelLocalVideosSizeInt0 = (viewModelLocalVideosSize) > (0);
            // For example, an empty list gives size 0, so the test is false, 0x8 is set on the
            // local copy and layoutEmpty turns VISIBLE; two videos give 0x10 and GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLocalVideosSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.localVideos.size() > 0 ? View.GONE : View.VISIBLE
                viewModelLocalVideosSizeInt0ViewGONEViewVISIBLE = ((viewModelLocalVideosSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The empty view and the list are set in the same pass, so both reflect the same list.
            this.layoutEmpty.setVisibility(viewModelLocalVideosSizeInt0ViewGONEViewVISIBLE);
            // Receives null when viewModel is null.
            RecyclerViewBinding.setLocalVideos(this.rvVideos, viewModelLocalVideos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localVideos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.localVideos.size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.localVideos.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
