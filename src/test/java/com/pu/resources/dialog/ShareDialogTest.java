/*
 * Shows a ShareDialog from a plain activity with a title, a description and a link, then reads the
 * labels of the rows the RecyclerView has laid out. It taps the second row and expects the dialog
 * to close and a success toast to show.
 */
package com.pu.resources.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share sheet lists its four targets; picking one shares the link and reports the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void listsTargetsAndSharesThePickedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog dialog = new ShareDialog(activity, "成果认定", "申请入口", "https://h5.campus.example/apply", null);
        dialog.show();
        // Idling the main looper lets the RecyclerView lay out its rows; getChildCount counts only
        // rows already attached.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.findViewById(R.id.mRecyclerView);
        List<String> titles = new ArrayList<>();
        // Children are read in layout order, so the expected list pins the order of the targets as
        // well as their labels.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleTv)).getText().toString());
        }
        assertEquals(List.of("微信朋友圈", "微信", "QQ好友", "QQ空间"), titles);

        // Child 1 is the second label in that order.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
