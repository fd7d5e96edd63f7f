package com.talvonix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.StubSession;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tribe, message and score tests add to StubSession: the stub back end logged in as a
 * seeded user, texts that contain a part, dialogs and list rows.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the stub back end and logs in through the app's login call. */
    public static StubSession login(String account) throws Exception {
        StubSession session = StubSession.start();
        session.login(account, "123456");
        return session;
    }

    /** Shows a fragment the way a host page does, in an otherwise empty activity. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits for the IO thread's answers until a visible view shows the text (frames drawn), and returns it. */
    public static View waitFor(View root, String text) {
        View[] found = new View[1];
        StubSession.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    public static void waitGone(View root, String text) {
        StubSession.waitUntil(() -> find(root, text) == null);
    }

    /** The first visible TextView whose text contains the given text, or null. */
    public static TextView find(View view, String text) {
        return view == null ? null : StubSession.find(view, shown -> shown.contains(text));
    }

    /** Taps a button of the dialog on top, once that dialog shows it. */
    public static void tapDialog(String text) {
        StubSession.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && StubSession.find(dialogRoot(), text) != null);
        StubSession.tap(dialogRoot(), text);
    }

    public static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of a list's rows, laid out so that the RecyclerView binds them. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            texts(list.getChildAt(i), sb);
            rows.add(sb.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the list has the given number of rows. */
    public static List<String> waitRows(RecyclerView list, int count) {
        StubSession.waitUntil(() -> list.getAdapter() != null && rows(list).size() == count);
        return rows(list);
    }
}
