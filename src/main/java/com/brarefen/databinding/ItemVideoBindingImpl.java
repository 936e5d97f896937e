/*
 * Keeps mDirtyFlags as a bit set shared by the setters and executeBindings. setLocalVideo ORs in
 * 0x1 and setVideoListener ORs in 0x2; each then notifies observers and requests a rebind, while
 * invalidateAll replaces the flags with 0x4. executeBindings copies and clears the flags under the
 * lock and refreshes thumbnail, title and size when 0x1 or 0x4 is set. It attaches both click
 * listeners only on 0x4. Clicks come back through _internalCallbackOnClick, which reads the
 * current video and listener at that moment.
 */
package com.brarefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.BR;
import com.brarefen.R;

/**
 * Binds a LocalVideo onto the video item. A click on the item goes to
 * VideoListener.onItemClicked, a click on ivMore to VideoListener.onMenuClicked.
 */
@SuppressWarnings("unchecked")
public class ItemVideoBindingImpl extends ItemVideoBinding implements com.brarefen.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout includes no other layout, and no view is looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Kept so executeBindings can attach the item click listener to the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, ivThumbnail 1, tvTitle 2, tvSize 3, ivMore 4; all are found through
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivMore, ivThumbnail, tvSize, tvTitle, so the slots go in as
        // 4, 1, 3, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.ivMore.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Two click listeners, created once: sourceId 1 is the item, 2 is ivMore.
        mCallback5 = new com.brarefen.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.brarefen.generated.callback.OnClickListener(this, 2);
        // Runs last, after both callbacks exist, so the first executeBindings sees 0x4 and sets
        // every view and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 by itself selects every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter,
            // since each setter sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false with nothing changed. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.localVideo == variableId) {
            setLocalVideo((com.brarefen.data.local.room.entity.LocalVideo) variable);
        }
        else if (BR.videoListener == variableId) {
            setVideoListener((com.brarefen.ui.component.adapter.VideoListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalVideo(@Nullable com.brarefen.data.local.room.entity.LocalVideo LocalVideo) {
        this.mLocalVideo = LocalVideo;
        synchronized(this) {
            // Example: from 0 the flags become 0x1. Since 0x1 & 0x5 != 0 the three views are
            // refreshed, and since 0x1 & 0x4 == 0 the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of BR.localVideo on this binding; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.localVideo);
        super.requestRebind();
    }
    public void setVideoListener(@Nullable com.brarefen.ui.component.adapter.VideoListener VideoListener) {
        this.mVideoListener = VideoListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; clicks read mVideoListener when they
            // happen, so no view needs writing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags inside one lock means a bit set by a setter during this
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.data.local.room.entity.LocalVideo localVideo = mLocalVideo;
        java.lang.String localVideoThumbnail = null;
        java.lang.String localVideoTitle = null;
        java.lang.String localVideoSize = null;
        com.brarefen.ui.component.adapter.VideoListener videoListener = mVideoListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null video leaves all three strings null, and those nulls are still written to
                // the views below.
                if (localVideo != null) {
                    // read localVideo.thumbnail
                    localVideoThumbnail = localVideo.getThumbnail();
                    // read localVideo.title
                    localVideoTitle = localVideo.getTitle();
                    // read localVideo.size
                    localVideoSize = localVideo.getSize();
                }
        }
        // Only on full invalidation: the listener objects never change, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage gets the thumbnail string as read, null included. The size arrives as a
            // String and is set as text unformatted.
            com.brarefen.ui.component.binding.ImageBinding.loadImage(this.ivThumbnail, localVideoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, localVideoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, localVideoTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener built in the constructor; any id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localVideo
                com.brarefen.data.local.room.entity.LocalVideo localVideo = mLocalVideo;
                // videoListener != null
                boolean videoListenerJavaLangObjectNull = false;
                // videoListener
                com.brarefen.ui.component.adapter.VideoListener videoListener = mVideoListener;



                // A click before a listener is set is dropped. With a listener set, a null video
                // is still passed on.
                videoListenerJavaLangObjectNull = (videoListener) != (null);
                if (videoListenerJavaLangObjectNull) {



                    videoListener.onItemClicked(localVideo);
                }
                break;
            }
            case 2: {
                // localVideo
                com.brarefen.data.local.room.entity.LocalVideo localVideo = mLocalVideo;
                // videoListener != null
                boolean videoListenerJavaLangObjectNull = false;
                // videoListener
                com.brarefen.ui.component.adapter.VideoListener videoListener = mVideoListener;



                // Same null rule as case 1; only the listener method differs.
                videoListenerJavaLangObjectNull = (videoListener) != (null);
                if (videoListenerJavaLangObjectNull) {



                    // The clicked view is the anchor for the item menu.
                    videoListener.onMenuClicked(callbackArg_0, localVideo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localVideo
        flag 1 (0x2L): videoListener
        flag 2 (0x4L): null
    flag mapping end*/
}
