/*
 * Checks that the profile screen shows the stored user and that edits to nickname, avatar and
 * gender reach the server on submit. The student logs in through MineSession, and UserInfoAct is
 * built with an explicit intent. Each edit goes through a child screen or dialog, and returnResult
 * hands the child's result back to the profile screen. submit waits until the screen finishes, and
 * MineSession.fetchUser then reads the user back from the server.
 */
package com.talvonix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.RadioButton;

import com.luck.picture.lib.PictureSelectorActivity;
import com.pu.resources.StubSession;
import com.pu.resources.constant.Params;
import com.talvonix.mine.activity.ModificationInfoAct;
import com.talvonix.mine.activity.UserInfoAct;
import com.talvonix.mine.databinding.ActModificationInfoBinding;
import com.talvonix.mine.databinding.ActUserBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The profile screen shows the stored user; nickname, avatar and gender edits reach the
 * server on submit.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {
    private MineSession session;
    private UserInfoAct screen;
    private ActUserBinding b;

    @Before
    public void setUp() throws Exception {
        session = new MineSession().login("student", "123456");
        screen = Robolectric.buildActivity(UserInfoAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoAct.class)).setup().get();
        b = screen.getBinding();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Delivers the result of the screen this one started for a result. */
    private void returnResult(Activity started) {
        // Takes the pending started-for-result intent so its request code matches, then delivers
        // the child's result code and intent. The child must already have set its result.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    private void submit() {
        b.submitTv.performClick();
        // Submitting is asynchronous and the screen finishes afterwards. Waiting for that means
        // the fetchUser calls that follow see the new values.
        StubSession.waitUntil(screen::isFinishing);
    }

    @Test
    public void showsTheStoredProfile() {
        // The stored user's fields are shown as text: gender as "男", the school years as "4年制" and
        // the enrollment year as "2022级".
        assertEquals("小明", b.nickNameTv.getText().toString());
        assertEquals("张小明", b.realNameTv.getText().toString());
        assertEquals("男", b.sexTv.getText().toString());
        assertEquals("student", b.studentNumTv.getText().toString());
        assertEquals("4年制", b.yearTv.getText().toString());
        assertEquals("2022级", b.enrollmentYearTv.getText().toString());
    }

    @Test
    public void editedNicknameIsSaved() {
        b.nickNameTv.performClick();
        // Peeking leaves the request queued, so returnResult can still take it afterwards.
        Intent edit = shadowOf(screen).peekNextStartedActivityForResult().intent;
        // The current nickname is passed to the editor under the TITLE extra.
        assertEquals("小明", edit.getStringExtra(Params.TITLE));
        ModificationInfoAct editor = Robolectric.buildActivity(ModificationInfoAct.class, edit).setup().get();
        ActModificationInfoBinding eb = editor.getBinding();
        // The counter shows the current length over the maximum: "小明" is 2 characters of 30.
        assertEquals("2/30", eb.numTv.getText().toString());
        eb.descEt.setText("明明");
        eb.saveTv.performClick();
        // Saving sets the editor's result and finishes it, which returnResult relies on.
        assertTrue(editor.isFinishing());
        returnResult(editor);
        assertEquals("明明", b.nickNameTv.getText().toString());

        submit();
        assertEquals("明明", MineSession.fetchUser().getNickname());
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Puts me.png into the public Pictures folder. The final check expects the new logo to end
        // with that name.
        Files.copy(Paths.get("stubs/server/data/files/cover1.png"), new File(pictures, "me.png").toPath());
        // These permissions are granted up front, so the picking flow does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The logo before the change, kept for the inequality check after submit.
        String before = MineSession.fetchUser().getLogo();

        b.headIv.performClick();
        // The picker is started asynchronously after the click, so the test waits for the request.
        StubSession.waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        // The picker is only created, not shown, and whatever result it has set is passed back to
        // the profile screen.
        returnResult(Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get());
        // Waits for the latest dialog to close, so the picked image has been handled before
        // submit.
        StubSession.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        submit();
        String logo = MineSession.fetchUser().getLogo();
        assertNotEquals(before, logo);
        // The logo is passed as the failure message, so a wrong value shows up in the report.
        assertTrue(logo, logo.endsWith("me.png"));
    }

    @Test
    public void genderChangesOnceThroughTheDialog() {
        b.sexTv.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.girlRb)).setChecked(true);
        dialog.findViewById(R.id.confirmTv).performClick();
        assertEquals("女", b.sexTv.getText().toString());

        submit();
        assertEquals(0, MineSession.fetchUser().getGender());
        // hasChangedGender 1 marks the single allowed change as spent.
        assertEquals(1, MineSession.fetchUser().getHasChangedGender());

        // the stored user now says the one change is used
        UserInfoAct again = Robolectric.buildActivity(UserInfoAct.class).setup().get();
        // A new screen is built without extras and reads the stored user, so the click is refused
        // with the toast below.
        again.getBinding().sexTv.performClick();
        assertEquals("性别只可修改一次", ShadowToast.getTextOfLatestToast());
    }
}
