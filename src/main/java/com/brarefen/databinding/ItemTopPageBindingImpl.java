/*
 * Each setter records its variable, ORs a dirty bit into mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and writes
 * only the views those bits cover. Bit 0x1 (pageInfo) and bit 0x4 (full invalidation) refresh the
 * icon, name and link. Bit 0x4 alone attaches the single click listener, which calls back into
 * _internalCallbackOnClick with sourceId 1.
 */
package com.brarefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.BR;
import com.brarefen.R;

/**
 * Binds a PageInfo onto the top-page cell and forwards a click on the whole cell to the
 * TopPagesListener together with the PageInfo.
 */
@SuppressWarnings("unchecked")
public class ItemTopPageBindingImpl extends ItemTopPageBinding implements com.brarefen.generated.callback.OnClickListener.Listener {

    /**
     * Both null because the layout includes no other layout and has no views found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemTopPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, imgIcon 1, tvName 2, tvLink 3; all are found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTopPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes imgIcon, tvLink, tvName in that order, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLink.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // One listener object serves for the life of the binding; sourceId 1 is the only id it
        // reports back.
        mCallback4 = new com.brarefen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both branches of executeBindings, since each tests a mask
                // containing it (0x5 is 0x1 | 0x4).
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.pageInfo == variableId) {
            setPageInfo((com.brarefen.data.local.room.entity.PageInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.brarefen.ui.component.adapter.TopPageAdapter.TopPagesListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageInfo(@Nullable com.brarefen.data.local.room.entity.PageInfo PageInfo) {
        this.mPageInfo = PageInfo;
        synchronized(this) {
            // Example: flags 0 become 0x1. The next pass sees 0x1 & 0x5 != 0 and rewrites the
            // three views, but skips the listener branch since 0x1 & 0x4 == 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.pageInfo on this binding; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.pageInfo);
        super.requestRebind();
    }
    public void setListener(@Nullable com.brarefen.ui.component.adapter.TopPageAdapter.TopPagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; clicks read mListener when they happen, so
            // no view needs writing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copying and clearing in one locked step keeps a bit that a setter sets during the
            // rest of this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.data.local.room.entity.PageInfo pageInfo = mPageInfo;
        java.lang.String pageInfoIcon = null;
        java.lang.String pageInfoName = null;
        java.lang.String pageInfoLink = null;
        com.brarefen.ui.component.adapter.TopPageAdapter.TopPagesListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null page the three strings stay null, and those nulls are still written
                // to the views below.
                if (pageInfo != null) {
                    // read pageInfo.icon
                    pageInfoIcon = pageInfo.getIcon();
                    // read pageInfo.name
                    pageInfoName = pageInfo.getName();
                    // read pageInfo.link
                    pageInfoLink = pageInfo.getLink();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same mCallback4 object stays attached, so it is set only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage gets the icon string exactly as read, null included.
            com.brarefen.ui.component.binding.ImageBinding.loadImage(this.imgIcon, pageInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, pageInfoLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pageInfoName);
        }
    }
    /**
     * Both variables are read at click time, so a listener or page set after the last rebind is
     * still used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pageInfo
        com.brarefen.data.local.room.entity.PageInfo pageInfo = mPageInfo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.brarefen.ui.component.adapter.TopPageAdapter.TopPagesListener listener = mListener;



        // A click before any listener is set does nothing. With a listener set, a null pageInfo is
        // still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onItemClicked(pageInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
