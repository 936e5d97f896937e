/*
 * Binds a progress row that has a menu button. ProgressInfo supplies the thumbnail, title, size
 * text and progress value, and a click on ivMore goes to the ItemProgressListener together with
 * the current ProgressInfo. Setters record a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under lock and runs only the update blocks whose mask matches. The click
 * handler is created once in the constructor and attached on the full-refresh pass. It reads the
 * fields at click time, so later changes to the item or the listener need no re-attaching.
 */
package com.brarefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.BR;
import com.brarefen.R;

@SuppressWarnings("unchecked")
public class ItemProgressBindingImpl extends ItemProgressBinding implements com.brarefen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view is found by id into slot 6, not by a binding tag.
        sViewsWithIds.put(R.id.cardView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click handler; it routes clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the thumbnail, 2 the title, 3 the progress bar, 4 the
        // progress text, 5 the menu icon and 6 the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMore.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This must exist before invalidateAll runs, so that the first pass attaches it.
        mCallback7 = new com.brarefen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, so the next pass runs both the view block and the
                // click-listener block.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progressInfo);
        super.requestRebind();
    }
    public void setItemProgressListener(@Nullable com.brarefen.ui.component.adapter.ItemProgressListener ItemProgressListener) {
        this.mItemProgressListener = ItemProgressListener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, but the rebind still runs. Clicks pick up
            // the new listener because the handler reads mItemProgressListener when the view is
            // pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemProgressListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.data.local.room.entity.ProgressInfo progressInfo = mProgressInfo;
        java.lang.String progressInfoProgressSizeJavaLangString = null;
        int progressInfoProgress = 0;
        java.lang.String progressInfoVideoInfoThumbnailJavaLangString = null;
        com.brarefen.ui.component.adapter.ItemProgressListener itemProgressListener = mItemProgressListener;
        com.brarefen.data.local.room.entity.VideoInfo progressInfoVideoInfo = null;
        java.lang.String progressInfoVideoInfoName = null;

        // 0x5 is 0x1 | 0x4. Example: after only setItemProgressListener the flags are 0x2, and 0x2
        // & 0x5 is 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null progressInfo leaves progress 0 and null texts and thumbnail, which clears
                // the row.
                if (progressInfo != null) {
                    // read progressInfo.progressSize
                    progressInfoProgressSizeJavaLangString = progressInfo.getProgressSize();
                    // read progressInfo.videoInfo
                    progressInfoVideoInfo = progressInfo.getVideoInfo();
                    // read progressInfo.progress
                    progressInfoProgress = progressInfo.getProgress();
                }


                if (progressInfoVideoInfo != null) {
                    // read progressInfo.videoInfo.thumbnail
                    progressInfoVideoInfoThumbnailJavaLangString = progressInfoVideoInfo.getThumbnail();
                    // read progressInfo.videoInfo.name
                    progressInfoVideoInfoName = progressInfoVideoInfo.getName();
                }
        }
        // This runs only on a full refresh; the handler object never changes, so attaching it once
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.brarefen.ui.component.binding.ImageBinding.loadImage(this.ivThumbnail, progressInfoVideoInfoThumbnailJavaLangString);
            this.progressBar.setProgress(progressInfoProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressInfoProgressSizeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, progressInfoVideoInfoName);
        }
    }
    /**
     * sourceId is not checked, because this binding has only the one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // progressInfo
        com.brarefen.data.local.room.entity.ProgressInfo progressInfo = mProgressInfo;
        // itemProgressListener != null
        boolean itemProgressListenerJavaLangObjectNull = false;
        // itemProgressListener
        com.brarefen.ui.component.adapter.ItemProgressListener itemProgressListener = mItemProgressListener;



        itemProgressListenerJavaLangObjectNull = (itemProgressListener) != (null);
        // With no listener the click is dropped. Otherwise the listener gets the clicked view and
        // the ProgressInfo bound at click time, which may be null.
        if (itemProgressListenerJavaLangObjectNull) {



            itemProgressListener.onMenuClicked(callbackArg_0, progressInfo);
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
