package pu.school.xu.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.ref.WeakReference;

/**
 * View model of a screen. The base activity or fragment that creates it hands it its owner
 * (injectLifecycleProvider), so that finish() can close that screen.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    /**
     * Weak, because the view model may outlive the screen that created it.
     */
    private WeakReference<LifecycleProvider<?>> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Called by the base activity or fragment right after it creates this view model.
     */
    public void injectLifecycleProvider(LifecycleProvider<?> lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    /**
     * Finishes the activity this view model is bound to; for a fragment, the activity that hosts
     * it.
     */
    public void finish() {
        Object owner = lifecycle == null ? null : lifecycle.get();
        Activity activity = null;
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        } else if (owner instanceof Fragment) {
            activity = ((Fragment) owner).getActivity();
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
