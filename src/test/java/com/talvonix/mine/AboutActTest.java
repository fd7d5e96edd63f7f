/*
 * Checks the about screen and the update-description screen against the stub's data. Each activity
 * is built directly with Robolectric. The test waits until the description text has arrived, then
 * checks the version label. The about screen prefixes the version with "V", while the update
 * screen shows it bare. A logged-in student session is opened before each test and stopped after
 * it.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pu.resources.StubSession;
import com.talvonix.mine.activity.AboutAct;
import com.talvonix.mine.activity.UpdateDescriptionAct;
import com.talvonix.mine.databinding.ActAboutBinding;
import com.talvonix.mine.databinding.ActUpdateDescBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * About and the update description: the texts of apis/system/doc for version 1.0.5.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActTest {
    private MineSession session;

    @Before
    public void setUp() throws Exception {
        // Both screens are opened while logged in as the student.
        session = new MineSession().login("student", "123456");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Polls until the view's text equals text. contentEquals compares character content, so a
     * Spanned or Editable value still matches.
     */
    private static void waitForText(TextView view, String text) {
        StubSession.waitUntil(() -> text.contentEquals(view.getText()));
    }

    @Test
    public void aboutShowsTheDocument() {
        ActAboutBinding b = Robolectric.buildActivity(AboutAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutAct.class)).setup().get().getBinding();
        waitForText(b.descTv, "校园活动平台：浏览与报名校园活动、加入部落、查看消息与学分。");
        // The version label is read only after the description wait, since both are checked once
        // the screen has filled in.
        assertEquals("V1.0.5", b.verNameTv.getText().toString());
    }

    @Test
    public void updateDescriptionShowsTheRelease() {
        ActUpdateDescBinding b = Robolectric.buildActivity(UpdateDescriptionAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateDescriptionAct.class)).setup().get().getBinding();
        waitForText(b.descTv, "1. 新增活动投票与选手点评\n2. 优化扫码签到体验\n3. 修复已知问题");
        assertEquals("1.0.5", b.verNameTv.getText().toString());
    }
}
