package com.talvonix.tribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvonix.tribe.R;

/**
 * This class holds all bindings from [act_todo_tribe]
 */
public abstract class ActTodoTribeBinding extends ViewDataBinding {

    // variables
    @Bindable protected com.pu.resources.ToolbarViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * This constructor is to generate a binding instance with provided params, which is to be used by all subclasses.
     */
    protected ActTodoTribeBinding(Object _bindingComponent, View root, int localFieldCount, FrameLayout container) {
        // localFieldCount is how many observable fields a subclass may register. The toolbar
        // subclass passes 0.
        super(_bindingComponent, root, localFieldCount);
        // Views are final and non-null, and they stay fixed for the life of the binding. container
        // is the only view exposed by this layout.
        this.container = container;
    }

    /**
     * This method is to retrieve variable [viewModel] from current binding.
     */
    @Nullable
    public com.pu.resources.ToolbarViewModel getViewModel() {
        // Returns the last value given to setViewModel. This is null before the first call or
        // after null was set.
        return mViewModel;
    }

    /**
     * This method is to update the variable [viewModel] to a new value.
     *
     * @param ViewModel the new value to be passed, which can be null
     */
    public abstract void setViewModel(@Nullable com.pu.resources.ToolbarViewModel ViewModel);

    /**
     * This method is to create an instance of [ActTodoTribeBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param root        the optional parent view
     * @param attachToRoot whether the inflated hierarchy should be attached to root
     * @return a new [ActTodoTribeBinding] instance
     */
    @NonNull
    public static ActTodoTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so this matches the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to create an instance of [ActTodoTribeBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param root        the optional parent view
     * @param attachToRoot whether the inflated hierarchy should be attached to root
     * @param bindingComponent the optional binding component needed for this layout
     * @return a new [ActTodoTribeBinding] instance
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTodoTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.act_todo_tribe inflates to this binding type. A
        // mismatch throws ClassCastException here.
        return (ActTodoTribeBinding)inflateInternal(inflater, R.layout.act_todo_tribe, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is to create an instance of [ActTodoTribeBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @return a new [ActTodoTribeBinding] instance
     */
    @NonNull
    public static ActTodoTribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation as the three-argument overload, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to create an instance of [ActTodoTribeBinding] by inflating its layout.
     *
     * @param inflater    the inflater to be used to inflate the views within an instance of this binding
     * @param bindingComponent the optional binding component needed for this layout
     * @return a new [ActTodoTribeBinding] instance
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTodoTribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached hierarchy. The root's layout_
        // attributes are then not resolved against any parent.
        return (ActTodoTribeBinding)inflateInternal(inflater, R.layout.act_todo_tribe, null, false, bindingComponent);
    }

    /**
     * This method is to bind the passed [View] to an instance of [ActTodoTribeBinding].
     *
     * @param view the root view of the layout
     * @return the [ActTodoTribeBinding] bound to the view
     */
    @NonNull
    public static ActTodoTribeBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated act_todo_tribe hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is to bind the passed [View] to an instance of [ActTodoTribeBinding].
     *
     * @param view the root view of the layout
     * @param bindingComponent the optional binding component needed for this layout
     * @return the [ActTodoTribeBinding] bound to the view
     * @deprecated Use alternatives provided by the library androidx.databinding.
     */
    @NonNull
    @Deprecated
    public static ActTodoTribeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to ActTodoTribeBinding fails if the view's binding is of another layout's type.
        return (ActTodoTribeBinding)bind(bindingComponent, view, R.layout.act_todo_tribe);
    }
}
