package pu.school.xu.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.pu.resources.BR;
import com.pu.resources.R;
import com.pu.resources.ToolbarViewModel;
import com.pu.resources.databinding.LayoutToolbarBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the app's fragments rely on BaseFragment for: their layout inflated and bound to a view
 * model of the type they name, the hooks called in order, the view model able to close the
 * screen, and EventBus events reaching their @Subscribe methods without registering themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class TitleFrag extends BaseFragment<LayoutToolbarBinding, ToolbarViewModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return R.layout.layout_toolbar;
        }

        @Override
        public int initVariableId() {
            return BR.toolbarViewModel;
        }

        @Override
        public void initParam() {
            calls.add("initParam " + getArguments().getString("title"));
        }

        @Override
        public void initData() {
            calls.add("initData");
            viewModel.setTitleText(getArguments().getString("title"));
        }

        @Override
        public void initViewObservable() {
            calls.add("initViewObservable");
        }
    }

    public static class SubscriberFrag extends TitleFrag {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    private static <F extends TitleFrag> F show(FragmentActivity activity, F fragment) {
        Bundle args = new Bundle();
        args.putString("title", "活动");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void layoutIsBoundToTheViewModelAndItsBackClosesTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TitleFrag fragment = show(activity, new TitleFrag());

        assertEquals(Arrays.asList("initParam 活动", "initData", "initViewObservable"), fragment.calls);
        assertEquals("活动", fragment.getBinding().txvTitle.getText().toString());

        fragment.getBinding().imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscriberFragmentGetsEventsWhileItsViewExists() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubscriberFrag fragment = show(activity, new SubscriberFrag());
        // A fragment without @Subscribe methods is not registered (EventBus would refuse it).
        TitleFrag plain = show(activity, new TitleFrag());
        assertFalse(EventBus.getDefault().isRegistered(plain));

        EventBus.getDefault().post("refresh");
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        EventBus.getDefault().post("after");

        assertEquals(Arrays.asList("refresh"), fragment.events);
        assertFalse(EventBus.getDefault().isRegistered(fragment));
    }
}
