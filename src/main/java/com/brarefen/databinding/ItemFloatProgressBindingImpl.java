/*
 * Binds a download-progress row: it holds a ProgressInfo and pushes its thumbnail, title, size
 * text and progress value into the row's views. Each setter stores a variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose bits are set. Bit 0x4 means a full refresh, so
 * the constructor's call to invalidateAll makes the first pass fill every view. The listener is
 * kept for callers, but nothing in this class reads it.
 */
package com.brarefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.BR;
import com.brarefen.R;

@SuppressWarnings("unchecked")
public class ItemFloatProgressBindingImpl extends ItemFloatProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; the card view goes into slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFloatProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the thumbnail, 2 the title, 3 the progress bar, 4 the
        // progress text and 5 the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFloatProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass writes all four views.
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
        if (BR.progressInfo == variableId) {
            setProgressInfo((com.brarefen.data.local.room.entity.ProgressInfo) variable);
        }
        else if (BR.itemProgressListener == variableId) {
            setItemProgressListener((com.brarefen.ui.component.adapter.ItemProgressListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressInfo(@Nullable com.brarefen.data.local.room.entity.ProgressInfo ProgressInfo) {
        this.mProgressInfo = ProgressInfo;
        synchronized(this) {
            // One bit covers all four views, because each of them reads from progressInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressInfo);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit is set and no rebind is requested, because no view in
     * this row reads it.
     */
    public void setItemProgressListener(@Nullable com.brarefen.ui.component.adapter.ItemProgressListener ItemProgressListener) {
        this.mItemProgressListener = ItemProgressListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps any bit set by a setter during
        // the view updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.data.local.room.entity.ProgressInfo progressInfo = mProgressInfo;
        java.lang.String progressInfoProgressSizeJavaLangString = null;
        int progressInfoProgress = 0;
        java.lang.String progressInfoVideoInfoThumbnailJavaLangString = null;
        com.brarefen.data.local.room.entity.VideoInfo progressInfoVideoInfo = null;
        java.lang.String progressInfoVideoInfoName = null;

        // 0x5 is 0x1 | 0x4. Example: after setProgressInfo the flags are 0x1, and 0x1 & 0x5 is
        // 0x1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null progressInfo keeps the defaults of progress 0 and null texts and
                // thumbnail, which clears the row.
                if (progressInfo != null) {
                    // read progressInfo.progressSize
                    progressInfoProgressSizeJavaLangString = progressInfo.getProgressSize();
                    // read progressInfo.videoInfo
                    progressInfoVideoInfo = progressInfo.getVideoInfo();
                    // read progressInfo.progress
                    progressInfoProgress = progressInfo.getProgress();
                }


                // Without a VideoInfo, the progress and size still show, but the title and
                // thumbnail are null.
                if (progressInfoVideoInfo != null) {
                    // read progressInfo.videoInfo.thumbnail
                    progressInfoVideoInfoThumbnailJavaLangString = progressInfoVideoInfo.getThumbnail();
                    // read progressInfo.videoInfo.name
                    progressInfoVideoInfoName = progressInfoVideoInfo.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.brarefen.ui.component.binding.ImageBinding.loadImage(this.ivThumbnail, progressInfoVideoInfoThumbnailJavaLangString);
            this.progressBar.setProgress(progressInfoProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressInfoProgressSizeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, progressInfoVideoInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInfo
        flag 1 (0x2L): itemProgressListener
        flag 2 (0x4L): null
    flag mapping end*/
}
