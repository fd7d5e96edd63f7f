package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonix.tribe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * This class holds all bindings from [act_tribe_department]
 */
public abstract class ActTribeDepartmentBinding extends ViewDataBinding {

    // variables
    @Bindable protected com.pu.resources.ToolbarViewModel mViewModel;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    /**
     * The SmartRefreshLayout type comes from an external library. Changing the layout's widget
     * class changes this field type and the cast in the subclass.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    /**
     * submitBtn, mRecyclerView and mSmartRefreshLayout are exposed for code to wire up. None is
     * bound by expression here.
     */
    @NonNull
    public final android.widget.Button submitBtn;

    /**
     * This constructor is to generate a binding instance with provided params, which is to be used by all subclasses.
     */
    protected ActTribeDepartmentBinding(Object _bindingComponent, View root, int localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, Button submitBtn) {
        // localFieldCount sizes the observable-field registry. The department subclass passes 0.
        super(_bindingComponent, root, localFieldCount);
        // Parameter order differs from field order: the subclass passes bindings[3], [2] and [4].
        // Keep the constructor signature and the casts in step.
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.submitBtn = submitBtn;
    }

    /**
     * This method is to retrieve variable [viewModel] from current binding.
     */
    @Nullable
    public com.pu.resources.ToolbarViewModel getViewModel() {
        // Can be null until setViewModel is called.
        return mViewModel;
    }

    /**
     * This method is to update the variable [viewModel] to a new value.
     *
     * @param ViewModel the new value to be passed, which can be null
     */
    public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel);

    /**
     * This method is to create an instance of [ActTribeDepartmentBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param root        the optional parent view
     * @param attachToRoot whether the inflated hierarchy should be attached to root
     * @return a new [ActTribeDepartmentBinding] instance
     */
    @NonNull
    public static ActTribeDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to create an instance of [ActTribeDepartmentBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param root        the optional parent view
     * @param attachToRoot whether the inflated hierarchy should be attached to root
     * @param bindingComponent the optional binding component needed for this layout
     * @return a new [ActTribeDepartmentBinding] instance
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTribeDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R here is com.talvonix.tribe.R. The cast fails with ClassCastException if this layout maps to
        // another binding type.
        return (ActTribeDepartmentBinding)inflateInternal(inflater, R.layout.act_tribe_department, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is to create an instance of [ActTribeDepartmentBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @return a new [ActTribeDepartmentBinding] instance
     */
    @NonNull
    public static ActTribeDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to create an instance of [ActTribeDepartmentBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param bindingComponent the optional binding component needed for this layout
     * @return a new [ActTribeDepartmentBinding] instance
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTribeDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because no parent is given, the root's layout_ attributes are not applied until the view
        // is added somewhere.
        return (ActTribeDepartmentBinding)inflateInternal(inflater, R.layout.act_tribe_department, null, false, bindingComponent);
    }

    /**
     * This method is to bind the passed [View] to an instance of [ActTribeDepartmentBinding].
     *
     * @param view the root view of the layout
     * @return the [ActTribeDepartmentBinding] bound to the view
     */
    @NonNull
    public static ActTribeDepartmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated act_tribe_department layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to bind the passed [View] to an instance of [ActTribeDepartmentBinding].
     *
     * @param view the root view of the layout
     * @param bindingComponent the optional binding component needed for this layout
     * @return the [ActTribeDepartmentBinding] bound to the view
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTribeDepartmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for the view, cast to this type. This fails if the view belongs to
        // another layout.
        return (ActTribeDepartmentBinding)bind(bindingComponent, view, R.layout.act_tribe_department);
    }
}
