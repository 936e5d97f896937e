/*
 * Holds typed references to the twelve views of the view_no_ad layout (a toolbar with a back
 * button, folder and invitees sections with icons and labels, a share icon, an invitee count and a
 * no-ad time text) plus one bindable HomeViewModel variable. The inflate overloads build a new
 * hierarchy from R.layout.view_no_ad, and the bind overloads wrap one that already exists;
 * ViewDataBinding returns the concrete binding in both cases. Setting the view model is abstract,
 * so a concrete subclass decides how the change is applied, while getViewModel reads the protected
 * field it writes.
 */
package com.brarefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.R;
import com.brarefen.ui.main.home.HomeViewModel;

public abstract class ViewNoAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivFolder;

    @NonNull
    public final ImageView ivInvitees;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ConstraintLayout layoutFolder;

    @NonNull
    public final ConstraintLayout layoutInvitees;

    @NonNull
    public final ConstraintLayout layoutNoAd;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFolderLabel;

    @NonNull
    public final TextView tvInviteesCount;

    @NonNull
    public final TextView tvInviteesLabel;

    @NonNull
    public final TextView tvNoAdTime;

    /**
     * Written by the concrete setViewModel and returned by getViewModel; null until a caller sets
     * it.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view argument
     * is stored unchanged in its public final field.
     */
    protected ViewNoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, ImageView ivFolder, ImageView ivInvitees, ImageView ivShare,
        ConstraintLayout layoutFolder, ConstraintLayout layoutInvitees,
        ConstraintLayout layoutNoAd, Toolbar toolbar, TextView tvFolderLabel,
        TextView tvInviteesCount, TextView tvInviteesLabel, TextView tvNoAdTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivFolder = ivFolder;
        this.ivInvitees = ivInvitees;
        this.ivShare = ivShare;
        this.layoutFolder = layoutFolder;
        this.layoutInvitees = layoutInvitees;
        this.layoutNoAd = layoutNoAd;
        this.toolbar = toolbar;
        this.tvFolderLabel = tvFolderLabel;
        this.tvInviteesCount = tvInviteesCount;
        this.tvInviteesLabel = tvInviteesLabel;
        this.tvNoAdTime = tvNoAdTime;
    }

    /**
     * Also reachable through setVariable with the view-model variable id on the base
     * ViewDataBinding.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewNoAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_no_ad with the given parent and attaches it only when
        // attachToRoot is true, then returns the binding for that hierarchy.
        return ViewDataBinding.<ViewNoAdBinding>inflateInternal(inflater, R.layout.view_no_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNoAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload with the default component, which
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewNoAdBinding>inflateInternal(inflater, R.layout.view_no_ad, null, false, component);
    }

    public static ViewNoAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view against R.layout.view_no_ad and casts it, so view is
        // expected to be the root of that layout.
        return (ViewNoAdBinding)bind(component, view, R.layout.view_no_ad);
    }
}
