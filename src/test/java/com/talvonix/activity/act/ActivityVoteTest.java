/*
 * Tests voting for and reviewing players of activity 102. firstPlayer logs in as the student and
 * checks the two players on the detail's vote list. It then goes through AllPlayerAct and opens
 * the first player's detail, so both tests start from the same screen. Each change is checked on
 * the screen and again through ActivityApi calls to the stub server.
 */
package com.talvonix.activity.act;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.api.activity.ActivityApi;
import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.Screens;

import org.junit.Test;

import java.util.List;

/** The players, voting, and a player's reviews. */
public class ActivityVoteTest extends Screens {

    private PlayerDetailsAct firstPlayer() {
        session.login("student", "123456");
        ActivityJumpUtils.toActivityDetailAct("102");
        ActivityDetailAct detail = open(ActivityDetailAct.class);
        RecyclerView players = detail.findViewById(R.id.voteContainer).findViewById(R.id.mRecyclerView);
        List<String> rows = rows(players, 2);
        // Rows join texts with '|', so this pins rank, name, number and vote count in that order.
        assertTrue(rows.toString(), rows.get(0).startsWith("1|周成员|编号：001|12票") && rows.get(1).startsWith("2|王主席"));
        tap(detail.findViewById(R.id.allTv));
        AllPlayerAct all = open(AllPlayerAct.class);
        tapRow(all.getBinding().mRecyclerView, 0);
        return open(PlayerDetailsAct.class);
    }

    /** The players in the detail and in AllPlayerAct; voting raises the count. */
    @Test
    public void votesForAPlayer() {
        PlayerDetailsAct player = firstPlayer();
        String shown = shown(player);
        // The vote count and its label share one TextView, split by a newline.
        assertTrue(shown, shown.contains("周成员|编号：001|12\n票数") && shown.contains("参赛曲目|平凡之路"));
        tap(player.getBinding().submitTv);
        // The toast reports the votes this user has left, 2 after this vote.
        assertEquals("投票成功，剩余2票", toast());
        assertEquals("13\n票数", player.getBinding().voteNumTv.getText().toString());
        // The player list holds tickets as a string, so the expected JSON quotes 13.
        assertTrue(held(ActivityApi.getPlayerList(1, 10, "102", "")).contains("\"tickets\":\"13\""));
    }

    /** A review shows as "my review" and in the reviews list, and can be deleted. */
    @Test
    public void reviewsAPlayer() {
        PlayerDetailsAct player = firstPlayer();
        tap(player.getBinding().sendTv);
        AddVoteEvaluateAct add = open(AddVoteEvaluateAct.class);
        add.getBinding().descEt.setText("高音很稳");
        tap(add.getBinding().submitTv);
        assertEquals("点评成功", toast());
        assertTrue(add.isFinishing());
        backTo(player);
        // Back on the player screen, the send button now offers to view this user's review instead
        // of writing one.
        assertEquals("查看我的评价", player.getBinding().sendTv.getText().toString());

        tap(player.getBinding().viewReviewsTv);
        PlayerAllEvaluateAct reviews = open(PlayerAllEvaluateAct.class);
        List<String> rows = rows(reviews.getBinding().mRecyclerView, 2);
        // The new review comes first, above the seeded one.
        assertTrue(rows.toString(), rows.get(0).contains("张小明") && rows.get(0).contains("高音很稳") && rows.get(1).contains("嗓音很有感染力"));

        // With a review present, the same button opens a dialog that shows the review and a delete
        // button.
        tap(player.getBinding().sendTv);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("高音很稳"));
        tap(dialog().getWindow().getDecorView(), "删除");
        // After deleting, the button offers to write a review again.
        assertEquals("发表评价", player.getBinding().sendTv.getText().toString());
        // The seeded review under id 601 stays; only this user's review is gone.
        assertTrue(held(ActivityApi.getReviewList("601", 1)).contains("嗓音很有感染力"));
        assertTrue(!held(ActivityApi.getReviewList("601", 1)).contains("高音很稳"));
    }
}
