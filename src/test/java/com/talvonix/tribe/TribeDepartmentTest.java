/*
 * Tests the department screens of tribe 201 as the chair account. They cover the department list
 * with member counts, and creating and renaming a department through a name dialog. They also
 * cover a department's member list, adding a searched person to it and removing one. Each test
 * starts its session in its body and @After stops it, so every test must assign session.
 */
package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.StubSession;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.tribe.activity.DepartmentMemberAct;
import com.talvonix.tribe.activity.TribeDepartmentAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TribeDepartmentTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    /** The departments with their counts; a manager creates one (not with an empty name) and renames one. */
    @Test
    public void managerCreatesAndRenamesDepartment() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribeDepartmentAct("201", true);
        TribeDepartmentAct screen = StubSession.open(TribeDepartmentAct.class);
        RecyclerView list = screen.getBinding().mRecyclerView;
        // A row's text is its texts joined with spaces; the first department is the one marked as
        // the user's own.
        assertEquals("外联部 （1人） 我的部门 编辑", waitRows(list, 2).get(0));

        StubSession.tap(root(screen), "新建部门");
        // Confirming with the name field still empty must be refused with a toast, leaving the
        // dialog open for the next step.
        tapDialog("确定");
        assertEquals("请输入部门名称", toast());
        ((EditText) dialogRoot().findViewById(R.id.contentEt)).setText("摄影部");
        tapDialog("确定");
        // The new department is appended after the two seeded ones, with no members yet.
        assertTrue(waitRows(list, 3).get(2).startsWith("摄影部 （0人）"));

        // Row 1 is 宣传部, and its edit dialog must be prefilled with that current name.
        StubSession.tap(list.getChildAt(1), "编辑");
        EditText name = dialogRoot().findViewById(R.id.contentEt);
        assertEquals("宣传部", name.getText().toString());
        name.setText("新闻部");
        tapDialog("确定");
        // The rename keeps the row's position and its member count.
        StubSession.waitUntil(() -> rows(list).get(1).startsWith("新闻部 （1人）"));
    }

    /** A department's members; a manager adds one found by name and removes one after confirming. */
    @Test
    public void managerAddsAndRemovesDepartmentMembers() throws Exception {
        session = login("chair");
        TribeJumpUtils.toDepartmentMemberAct("宣传部", "201", "302", true);
        DepartmentMemberAct screen = StubSession.open(DepartmentMemberAct.class);
        RecyclerView list = screen.getBinding().mRecyclerView;
        assertTrue(waitRows(list, 1).get(0).startsWith("周成员"));

        // Adding members is offered only after the screen is switched into member management.
        StubSession.tap(root(screen), "成员管理");
        StubSession.tap(root(screen), "添加成员");
        // The dialog first lists candidates unfiltered; waiting for them avoids searching before
        // the dialog has loaded.
        waitFor(dialogRoot(), "王主席");
        ((EditText) dialogRoot().findViewById(R.id.searchEt)).setText("赵");
        StubSession.tap(dialogRoot().findViewById(R.id.searchIv));
        RecyclerView choices = dialogRoot().findViewById(R.id.mRecyclerView);
        StubSession.waitUntil(() -> rows(choices).size() == 1 && rows(choices).get(0).startsWith("赵老师"));
        // Selecting the single match and confirming adds 赵老师, who then heads the list ahead of the
        // earlier member.
        choices.getChildAt(0).performClick();
        tapDialog("确定");
        assertTrue(waitRows(list, 2).get(0).startsWith("赵老师"));
        // Row 1 is now 周成员, so removing that row leaves 赵老师 as the only member.
        StubSession.tap(list.getChildAt(1), "删除");
        tapDialog("确定");
        StubSession.waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("赵老师"));
    }
}
