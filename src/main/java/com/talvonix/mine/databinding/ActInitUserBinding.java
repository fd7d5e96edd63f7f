/*
 * Declares the binding for act_init_user, a screen with three password EditTexts (old, new and
 * confirm), a confirm button, plain TextViews, a top image and a toolbar whose back image and
 * title come from a ToolbarViewModel. A concrete subclass fills the public view fields and
 * implements setViewModel. Callers get an instance from inflate or bind and reach the views
 * through the fields.
 */
package com.talvonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvonix.mine.R;

public abstract class ActInitUserBinding extends ViewDataBinding {

    @NonNull
    public final EditText confirmPwdEt;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final EditText newPwdEt;
    @NonNull
    public final EditText oldPwdEt;
    @NonNull
    public final TextView t1;
    @NonNull
    public final TextView t2;
    @NonNull
    public final TextView t3;
    @NonNull
    public final TextView t4;
    @NonNull
    public final TextView t5;
    @NonNull
    public final TextView t6;
    @NonNull
    public final RelativeLayout toolbarView;
    @NonNull
    public final ImageView topbg;
    @NonNull
    public final TextView txvTitle;
    // variables
    @Bindable
    protected com.pu.resources.ToolbarViewModel mViewModel;

    /**
     * Views arrive in the alphabetical order of the field names, and any subclass must pass them
     * in exactly this order.
     */
    protected ActInitUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText confirmPwdEt
            , TextView confirmTv
            , ImageView imgBack
            , EditText newPwdEt
            , EditText oldPwdEt
            , TextView t1
            , TextView t2
            , TextView t3
            , TextView t4
            , TextView t5
            , TextView t6
            , RelativeLayout toolbarView
            , ImageView topbg
            , TextView txvTitle
    ) {
        // The local field count sets how many observables the subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPwdEt = confirmPwdEt;
        this.confirmTv = confirmTv;
        this.imgBack = imgBack;
        this.newPwdEt = newPwdEt;
        this.oldPwdEt = oldPwdEt;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.toolbarView = toolbarView;
        this.topbg = topbg;
        this.txvTitle = txvTitle;
    }

    public static ActInitUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below accepts an
        // explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInitUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_init_user through data binding, and this cast narrows the
        // returned binding to this type.
        return (ActInitUserBinding) inflateInternal(inflater, R.layout.act_init_user, root, attachToRoot, component);
    }

    public static ActInitUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInitUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the root view to a container itself.
        return (ActInitUserBinding) inflateInternal(inflater, R.layout.act_init_user, null, false, component);
    }

    public static ActInitUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActInitUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from act_init_user; the cast assumes that layout.
        return (ActInitUserBinding) bind(component, view, R.layout.act_init_user);
    }

    /**
     * Concrete bindings supply the implementation; getViewModel reads the mViewModel field.
     */
    public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel viewModel);

    @Nullable
    public com.pu.resources.ToolbarViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }
}
