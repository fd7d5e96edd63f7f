/*
 * Walks an organiser through editing a rejected activity in the three-step create screen. Each
 * step is checked for prefilled values before one field is changed. The steps are fragments tagged
 * "0", "1" and "2" in the same activity, and each binding is looked up only after the previous
 * step's done button is tapped. In edit mode the last step's button reads "编辑"; tapping it must
 * toast success and finish the activity. The detail screen for id "106" must then show the changed
 * name.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.act.ActivityDetailAct;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.databinding.FragCreatEventFirstLayoutBinding;
import com.talvonix.activity.databinding.FragCreatEventSecondLayoutBinding;
import com.talvonix.activity.databinding.FragCreatEventThirdLayoutBinding;
import com.talvonix.activity.fragment.CreateEvenThirdStepFragment;
import com.talvonix.activity.fragment.CreateEventFirstStepFragment;
import com.talvonix.activity.fragment.CreateEventSecondStepFragment;

import org.junit.Test;

/** A rejected activity's edit opens the three steps filled from basic/info; saving goes through fullEdit. */
public class FullEditTest extends Ui {

    @Test
    public void editsARejectedActivityThroughTheThreeSteps() {
        session.login("organiser", "123456");
        // The rejected activity is listed under the pending-review tab, and its row's edit button
        // opens the create screen.
        tap(rowWith(manageTab("待审核"), "毕业晚会彩排"), "编辑");
        CreateActivityAct act = open(CreateActivityAct.class);

        FragCreatEventFirstLayoutBinding one = ((CreateEventFirstStepFragment) act.getSupportFragmentManager().findFragmentByTag("0")).getBinding();
        assertEquals("毕业晚会彩排", one.editEventName.getText().toString());
        assertEquals("文体活动", one.activityClassificationTv.getText().toString());
        one.editEventName.setText("毕业晚会彩排（改期）");
        tap(one.btnDone);

        FragCreatEventSecondLayoutBinding two = ((CreateEventSecondStepFragment) act.getSupportFragmentManager().findFragmentByTag("1")).getBinding();
        // The audit-to-join option and the limit of 20 come from the activity being edited, not
        // from the screen's defaults.
        assertTrue(two.auditJoinRb.isChecked());
        assertEquals("20", two.allowJoinNumEt.getText().toString());
        // The join limit goes from 20 to 60, but only the changed name is checked after saving.
        two.allowJoinNumEt.setText("60");
        tap(two.btnDone);

        FragCreatEventThirdLayoutBinding three = ((CreateEvenThirdStepFragment) act.getSupportFragmentManager().findFragmentByTag("2")).getBinding();
        assertEquals("大礼堂", three.activityAddressEt.getText().toString());
        assertEquals("学生会", three.orgTv.getText().toString());
        assertEquals("陈审核", three.auditorTv.getText().toString());
        // The last step's button shows the edit label rather than a create label, which marks that
        // the screen is in edit mode.
        assertEquals("编辑", three.btnDone.getText().toString());
        tap(three.btnDone);
        assertEquals("编辑活动成功！", toast());
        assertTrue(act.isFinishing());

        ActivityJumpUtils.toActivityDetailAct("106");
        String shown = shown(open(ActivityDetailAct.class));
        assertTrue(shown, shown.contains("毕业晚会彩排（改期）"));
    }
}
