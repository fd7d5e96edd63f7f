package com.pu.resources.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pu.resources.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import pu.school.xu.base.BaseViewModel;

/**
 * Base of the data-binding screens. After FLActivity's setup it calls, in order: initParam, then
 * binds the layout named by initContentView to a view model of the VM type (variable
 * initVariableId), then initData and initViewObservable.
 * <p>
 * A screen that names a view in getLoadSirView can show a loading dialog, then either the view
 * (showSuccess) or the empty layout in its place (showEmpty).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends FLActivity {
    protected V binding;
    protected VM viewModel;
    private View emptyView;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        Class<VM> modelClass = (Class<VM>) viewModelClass();
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        viewModel.injectLifecycleProvider(this);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * The VM type argument the subclass gives BaseActivity; BaseViewModel when it gives none.
     */
    private Class<?> viewModelClass() {
        Class<?> cls = getClass();
        while (cls != null && cls != BaseActivity.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof ParameterizedType) {
                    vm = ((ParameterizedType) vm).getRawType();
                }
                if (vm instanceof Class) {
                    return (Class<?>) vm;
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return BaseViewModel.class;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * The view that showEmpty covers; none by default.
     */
    @Nullable
    public View getLoadSirView() {
        return null;
    }

    public void showLoadingDialog() {
        showProgress();
    }

    /**
     * Hides the loading dialog and shows the content view again.
     */
    public void showSuccess() {
        dismissProgress();
        View target = getLoadSirView();
        if (emptyView != null && emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyView = null;
        if (target != null) {
            target.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading dialog and puts the empty layout where the content view was.
     */
    public void showEmpty() {
        dismissProgress();
        View target = getLoadSirView();
        if (target == null || emptyView != null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, parent, false);
        parent.addView(emptyView, parent.indexOfChild(target), target.getLayoutParams());
        target.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
