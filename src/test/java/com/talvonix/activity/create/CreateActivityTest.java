/*
 * Walks an organiser through the three-step create screen and finds the new activity in the manage
 * list. step looks up each step fragment by a tag that is its index as a string, so steps 0 to 2
 * live side by side and moving between them hides and shows them. Each step is first submitted
 * with a field missing to check its refusal toast. Step 2 also checks that the four times keep
 * their order and that the head count is capped. allowTribe answers the tribe chooser the way the
 * system would: it builds the started chooser from its intent, ticks a tribe, and feeds the
 * chooser's result intent back to the create screen.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.act.ChooseAllowTribeAct;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.databinding.FragCreatEventFirstLayoutBinding;
import com.talvonix.activity.databinding.FragCreatEventSecondLayoutBinding;
import com.talvonix.activity.databinding.FragCreatEventThirdLayoutBinding;
import com.talvonix.activity.databinding.SearchGroupBinding;
import com.talvonix.activity.fragment.CreateEvenThirdStepFragment;
import com.talvonix.activity.fragment.CreateEventFirstStepFragment;
import com.talvonix.activity.fragment.CreateEventSecondStepFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Create an activity in three steps; each step refuses what is missing; back steps down. */
public class CreateActivityTest extends Ui {

    private static Fragment step(CreateActivityAct act, int n) {
        // Indexes start at 0, so step(act, 1) is the second step.
        return act.getSupportFragmentManager().findFragmentByTag(String.valueOf(n));
    }

    /** Opens the tribe chooser from step 2, ticks the named tribe and confirms. */
    private static void allowTribe(CreateActivityAct act, FragCreatEventSecondLayoutBinding two, String name) {
        tap(two.allowTribeTv);
        // The tap starts the chooser for a result, and its intent is read from the shadow because
        // Robolectric records the launch instead of running it.
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        ChooseAllowTribeAct chooser = Robolectric.buildActivity(ChooseAllowTribeAct.class, asked.intent).setup().get();
        SearchGroupBinding tribes = chooser.getBinding();
        tap(rowWith(tribes.tribeRv, name));
        tap(tribes.confirmBtn);
        // Delivers the chooser's result by hand, since Robolectric does not route it back on its
        // own.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    @Test
    public void createsInThreeStepsAndShowsInTheManageList() throws Exception {
        picturesInGallery(1);
        session.login("organiser", "123456");
        ActivityJumpUtils.toCreateActivityAct(null);
        CreateActivityAct act = open(CreateActivityAct.class);

        // step 1: cover uploaded from the gallery, name, intro, category, tag, level
        FragCreatEventFirstLayoutBinding one = ((CreateEventFirstStepFragment) step(act, 0)).getBinding();
        // Refused because no cover is set yet.
        tap(one.btnDone);
        assertEquals("请上传活动封面", toast());
        tap(one.imgEventLogo);
        pick(1);  // 手动上传
        // Waits for the uploaded cover to be set on the fragment's entity.
        until(() -> ((CreateEventFirstStepFragment) step(act, 0)).firstEntity.getCover() != null);
        one.editEventName.setText("校园定向越野");
        one.editEventIntro.setText("按地图找到校园里的打卡点。");
        tap(one.activityClassificationTv);
        pick(2);  // 文体活动
        tap(one.activityTagsTv);
        Dialog tags = dialog();
        // The fourth tag row.
        tap(row(tags.findViewById(R.id.recyclerViewTag), 3));  // 户外
        tap(tags.findViewById(R.id.btnSelectTag));
        assertEquals("户外", one.activityTagsTv.getText().toString());
        tap(one.activityLevelTypeTv);
        pick(1);  // 院级
        tap(one.btnDone);

        // step 2: join type, four times in order, scope by tribe, head count
        FragCreatEventSecondLayoutBinding two = ((CreateEventSecondStepFragment) step(act, 1)).getBinding();
        // The step indicator in the header marks the participant step as checked once step 2
        // shows.
        assertTrue(act.getBinding().participantInformationTv.isChecked());
        tap(two.btnDone);
        assertEquals("请选择报名方式！", toast());
        tap(two.applyJoinRb);
        // t0 is the current time in seconds, rounded down to a whole minute, plus one day; for
        // example 3725 s becomes 3720, then 3720 + 86400 = 90120.
        long day = 86400, t0 = System.currentTimeMillis() / 1000 / 60 * 60 + day;
        tap(two.startTimeTv);
        pickTime(t0 + 2 * day);
        tap(two.joinStartTimeTv);
        pickTime(t0 + 3 * day);  // after the start: refused
        assertEquals("活动报名开始时间要早于活动开始时间！", toast());
        // The refused time leaves the field empty.
        assertEquals("", two.joinStartTimeTv.getText().toString());
        tap(two.joinStartTimeTv);
        pickTime(t0);
        tap(two.endTimeTv);
        // The end is two hours after the start.
        pickTime(t0 + 2 * day + 7200);
        tap(two.joinEndTimeTv);
        // The sign-up end is one hour after the start, which is accepted.
        pickTime(t0 + 2 * day + 3600);  // sign-up may run on after the start
        tap(two.startTimeTv);
        // Moving the start to 1.5 hours after the old start puts it past the sign-up end at 1
        // hour, so it is refused.
        pickTime(t0 + 2 * day + 5400);  // a start after the sign-up end: refused
        assertEquals("活动开始时间要早于活动报名截止时间！", toast());
        tap(two.tribeRb);
        allowTribe(act, two, "英语角");
        until(() -> "英语角".equals(two.allowTribeTv.getText().toString()));
        allowTribe(act, two, "篮球社");  // opened again, the allowed tribe stays chosen beside a new one
        // Chosen tribe names are joined with ';' in the order they were picked.
        until(() -> "英语角;篮球社".equals(two.allowTribeTv.getText().toString()));
        two.allowJoinNumEt.setText("2000");
        two.allowJoinNumEt.getText().append("1");  // 20001: above the cap of 20000, refused
        // The text stays 2000, so the extra keystroke is rejected outright, not clamped to the
        // cap.
        assertEquals("2000", two.allowJoinNumEt.getText().toString());
        two.allowJoinNumEt.setText("30");
        tap(two.btnDone);

        // back goes one step back, and on again
        assertNotNull(step(act, 2));
        act.onBackPressed();
        // Back hides step 3 and shows step 2 again.
        until(() -> !step(act, 1).isHidden() && step(act, 2).isHidden());
        // The rule indicator is unchecked once back on step 2.
        assertFalse(act.getBinding().ruleTv.isChecked());
        tap(two.btnDone);
        // Done on step 2 shows the existing step 3 again.
        assertFalse(step(act, 2).isHidden());

        // step 3: address, sign-out, organisation and its auditor
        FragCreatEventThirdLayoutBinding three = ((CreateEvenThirdStepFragment) step(act, 2)).getBinding();
        three.activityAddressEt.setText("东区田径场");
        tap(three.cbCheckOut);
        tap(three.btnDone);
        // Address and sign-out alone are not enough; an organisation is required.
        assertEquals("请选择归属组织", toast());
        tap(three.orgTv);
        pick(2);  // 校团委
        tap(three.auditorTv);
        pick(0);  // 陈审核
        tap(three.btnDone);
        assertEquals("发布活动成功！", toast());
        // Publishing closes the create screen.
        assertTrue(act.isFinishing());

        RecyclerView pending = manageTab("待审核");
        // The new activity is in the 待审核 tab, and its row shows the address.
        assertNotNull(find(rowWith(pending, "校园定向越野"), "东区田径场"));
    }
}
