/*
 * Base fragment tying a data-binding layout to a view model. onCreate runs initParam. onCreateView
 * inflates the layout id from initContentView. onViewCreated builds the view model, whose class is
 * read from the VM type argument, and hands it to the binding under initVariableId. It then
 * registers with EventBus and runs initData and initViewObservable. onDestroyView undoes the
 * registration, hides the progress dialog and unbinds.
 */
package pu.school.xu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pu.school.xu.widget.CustomProgressDialog;

/**
 * Base of the app's fragments. It inflates the layout named by initContentView, binds the view
 * model to the variable initVariableId, and then calls the hooks: initParam when the fragment is
 * created, initData and then initViewObservable once its view exists.
 * <p>
 * A subclass with @Subscribe methods receives EventBus events while its view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    /**
     * Set in onCreateView and not cleared after unbind, so it still refers to the old views after
     * onDestroyView.
     */
    protected V binding;
    /**
     * Null until onViewCreated, so initParam must not use it.
     */
    protected VM viewModel;
    /**
     * Created on the first showProgress and reused after that.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Returns the layout resource id to inflate, not a view.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Returns the id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, before any view exists.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so that the view model exists and is bound before initData and
        // initViewObservable run.
        initViewDataBinding();
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The hooks run last, after the model and event wiring are in place.
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        // Unregistered while the view is torn down, matching registration in onViewCreated, so a
        // fragment whose view is rebuilt registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissProgress();
        super.onDestroyView();
        if (binding != null) {
            // Unbinding after super releases the binding's ties to the destroyed views.
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        Class<VM> modelClass = (Class<VM>) viewModelClass();
        // Scoped to this fragment, so the same instance comes back while the fragment exists; the
        // factory needs a constructor that takes only an Application.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        // This fragment is an RxFragment, so it serves as the lifecycle provider that
        // BaseViewModel.finish uses.
        viewModel.injectLifecycleProvider(this);
        // If the layout has no variable with this id, setVariable returns false and the model is
        // simply not bound.
        binding.setVariable(initVariableId(), viewModel);
    }

    /**
     * The VM type argument the subclass gives BaseFragment; BaseViewModel when it gives none.
     */
    private Class<?> viewModelClass() {
        Class<?> cls = getClass();
        // For B extends A, where A extends BaseFragment<Bind, HomeVM>, B's generic superclass is
        // the plain class A, so the loop moves up to A. There it finds BaseFragment<Bind, HomeVM>
        // and returns HomeVM.
        while (cls != null && cls != BaseFragment.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
                // Index 1 because VM is BaseFragment's second type parameter.
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof ParameterizedType) {
                    // A generic view model such as ListVM<Item> yields its raw class ListVM.
                    vm = ((ParameterizedType) vm).getRawType();
                }
                if (vm instanceof Class) {
                    return (Class<?>) vm;
                }
                // A type variable as the argument cannot be resolved here, so the search stops and
                // falls back to BaseViewModel.
                break;
            }
            cls = cls.getSuperclass();
        }
        return BaseViewModel.class;
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods, so only fragments that have some
     * are registered.
     */
    private boolean hasSubscriberMethods() {
        // getMethods lists only public methods, inherited ones included, so a non-public
        // @Subscribe method does not count.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public V getBinding() {
        return binding;
    }

    public FragmentActivity getMyActivity() {
        return getActivity();
    }

    public void showProgress() {
        FragmentActivity activity = getActivity();
        // No dialog is made for a detached fragment or a finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // runOnUiThread runs the block at once on the main thread and otherwise posts it there.
        activity.runOnUiThread(() -> {
            if (customProgressDialog == null) {
                // Not cancelable, so only dismissProgress closes it.
                customProgressDialog = new CustomProgressDialog.Builder(activity).setCancelable(false).show();
            } else if (!customProgressDialog.isShowing()) {
                customProgressDialog.show();
            }
        });
    }

    public void dismissProgress() {
        FragmentActivity activity = getActivity();
        // Returns early if showProgress never built a dialog.
        if (activity == null || customProgressDialog == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked again inside the block because it may run later, after the state has
            // changed.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        });
    }
}
