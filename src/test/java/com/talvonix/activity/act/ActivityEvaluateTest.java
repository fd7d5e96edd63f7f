/*
 * Covers evaluations on the activity detail. One test writes an evaluation with stars, text and a
 * gallery picture. The other reads evaluations back filtered by level and on the all-evaluations
 * screen. detail logs in as the student and opens a given activity id, and evaluations finds the
 * evaluation list inside the detail's evaluateContainer. A written evaluation is checked three
 * ways: the toast, the stored record read through ActivityApi.getEvaluateList, and the row shown
 * on the detail screen, which stays open underneath.
 */
package com.talvonix.activity.act;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.StubSession;
import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.Screens;

import org.junit.Test;

import java.util.List;

/** Writing an evaluation, the detail's evaluation part and the all-evaluations screen. */
public class ActivityEvaluateTest extends Screens {

    private ActivityDetailAct detail(String id) {
        session.login("student", "123456");
        ActivityJumpUtils.toActivityDetailAct(id);
        return open(ActivityDetailAct.class);
    }

    private static RecyclerView evaluations(ActivityDetailAct act) {
        // Scoped to evaluateContainer because other parts of the detail also hold a view with id
        // mRecyclerView, as the vote tests find one in voteContainer.
        return act.findViewById(R.id.evaluateContainer).findViewById(R.id.mRecyclerView);
    }

    /** Stars, text and an uploaded picture go to apis/activity/evaluate/add and then show. */
    @Test
    public void writesAnEvaluationWithAPicture() throws Exception {
        // One gallery picture is ready for the add cell tapped further down.
        picturesInGallery(1);
        ActivityDetailAct act = detail("104");
        // Activity 104 offers 评价 on its action bar.
        tapDrawn(act.getBinding().mActionView, "评价");
        AddEvaluateAct add = open(AddEvaluateAct.class);
        assertEquals("创新创业分享会", add.getBinding().titleTv.getText().toString());
        // a finger on the last star
        View bar = add.getBinding().ratingBar;
        // The touch lands one pixel inside the bar's right edge, on the last star, so the rating
        // is the highest; the stored record then holds star 5.
        float x = bar.getWidth() - 1, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        add.getBinding().descEt.setText("嘉宾讲得很实在");
        addPictures(add.getBinding().mUploadImgView);
        tap(add.getBinding().submitTv);
        // Waits until the form closes before reading the toast.
        StubSession.waitUntil(add::isFinishing);
        assertEquals("评价成功", toast());

        String held = held(ActivityApi.getEvaluateList(1, 10, 0, "104"));
        // /files/uploads/ in the record shows the picture's uploaded address was stored, not its
        // local path.
        assertTrue(held, held.contains("\"star\":5") && held.contains("嘉宾讲得很实在") && held.contains("/files/uploads/"));
        assertTrue(rows(evaluations(act), 1).get(0).contains("嘉宾讲得很实在"));
    }

    /** The detail's part switches by level; the all-evaluations screen under its score. */
    @Test
    public void filtersByLevelAndShowsAll() {
        ActivityDetailAct act = detail("103");
        RecyclerView rv = evaluations(act);
        // Activity 103 starts with two evaluations under the default filter.
        assertEquals(2, rows(rv, 2).size());
        tap(act.findViewById(R.id.goodRb));
        // rows(rv, 1) waits only for at least one item, so the absence checks are what prove the
        // filter dropped the other evaluation.
        assertTrue(rows(rv, 1).toString().contains("老人们都很开心") && !rows(rv, 1).toString().contains("时间有点短"));
        tap(act.findViewById(R.id.mediumRb));
        assertTrue(rows(rv, 1).toString().contains("时间有点短") && !rows(rv, 1).toString().contains("老人们都很开心"));
        tap(act.findViewById(R.id.badRb));
        // Under the bad filter neither seeded text may appear.
        assertTrue(rows(rv, 1).toString(), !rows(rv, 1).toString().contains("老人们") && !rows(rv, 1).toString().contains("时间有点短"));

        tap(act.getBinding().moreView);
        AllActivityEvaluateAct all = open(AllActivityEvaluateAct.class);
        // The score and the praise rate come from the two seeded evaluations: 4.0 and 50%.
        assertEquals("4.0", all.getBinding().evaluateScoreTv.getText().toString());
        assertEquals("50%", all.getBinding().degreeOfPraiseTv.getText().toString());
        List<String> rows = rows(all.getBinding().mRecyclerView, 2);
        // Row order is not pinned, so either row may hold this author.
        assertTrue(rows.toString(), rows.get(0).contains("周成员") || rows.get(1).contains("周成员"));
    }
}
