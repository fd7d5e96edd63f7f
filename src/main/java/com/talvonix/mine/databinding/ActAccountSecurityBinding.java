/*
 * Declares the account-security screen's binding: public view fields filled by the generated
 * subclass, static factories that inflate act_account_security or bind an existing view of it, and
 * the ToolbarViewModel variable that the subclass applies to the toolbar. Callers obtain an
 * instance through inflate or bind and then read the views from the fields.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

public abstract class ActAccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelAccountTv;
    @NonNull
    public final TextView changePasswordTv;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView logOutTv;
    @NonNull
    public final RelativeLayout toolbarView;
    @NonNull
    public final TextView txvTitle;
    // variables
    @Bindable
    protected com.pu.resources.ToolbarViewModel mViewModel;

    protected ActAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cancelAccountTv
            , TextView changePasswordTv
            , ImageView imgBack
            , TextView logOutTv
            , RelativeLayout toolbarView
            , TextView txvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAccountTv = cancelAccountTv;
        this.changePasswordTv = changePasswordTv;
        this.imgBack = imgBack;
        this.logOutTv = logOutTv;
        this.toolbarView = toolbarView;
        this.txvTitle = txvTitle;
    }

    public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component; the deprecated
        // ones let the caller supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActAccountSecurityBinding) inflateInternal(inflater, R.layout.act_account_security, root, attachToRoot, component);
    }

    public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (ActAccountSecurityBinding) inflateInternal(inflater, R.layout.act_account_security, null, false, component);
    }

    public static ActAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from act_account_security.
        return (ActAccountSecurityBinding) bind(component, view, R.layout.act_account_security);
    }

    public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null before one is set.
     */
    @Nullable
    public com.pu.resources.ToolbarViewModel getViewModel() {
        return mViewModel;
    }
}
