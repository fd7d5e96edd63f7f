/*
 * Tests tribe 201's notices and photo album as the chair. It covers showing a notice and posting
 * one, viewing, saving and deleting photos, and uploading two pictures into the album. The album
 * helper starts the session and opens the album with both flags set. Each flow ends by checking
 * the screen it started from, so the change is seen by a screen other than the one that made it.
 */
package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pu.resources.StubSession;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.tribe.activity.AddTribeNoticeAct;
import com.talvonix.tribe.activity.PhotoAlbumUploadAct;
import com.talvonix.tribe.activity.TribeNoticesAct;
import com.talvonix.tribe.activity.TribePhotoAlbumAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TribeNoticeAlbumTest {
    private StubSession session;

    @After
    public void stop() {
        session.stop();
    }

    private TribePhotoAlbumAct album() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribePhotoAlbumAct("201", true, true);
        return StubSession.open(TribePhotoAlbumAct.class);
    }

    /** The notices list and a notice's sheet; a notice a manager posts through tribe/news/add then shows in it. */
    @Test
    public void managerAddsNotice() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribeNewsAct("201", true);
        TribeNoticesAct notices = StubSession.open(TribeNoticesAct.class);
        waitFor(root(notices), "春季外拍");
        StubSession.tap(notices.getBinding().mRecyclerView.getChildAt(0));
        // The sheet's texts are joined with |, so a failing assertion shows them all. The check
        // wants the notice body as plain text with no <p> markup.
        String sheet = String.join("|", StubSession.texts(dialogRoot()));
        assertTrue(sheet, sheet.contains("本周六上午九点在图书馆门口集合") && !sheet.contains("<p>"));
        // The sheet is dismissed so that later dialog lookups reach the dialogs opened next and
        // not this one.
        ShadowDialog.getLatestDialog().dismiss();
        StubSession.tap(root(notices), "发布公告");
        AddTribeNoticeAct add = StubSession.open(AddTribeNoticeAct.class);
        add.getBinding().descEt.setText("周六外拍集合");
        StubSession.tap(root(add), "发布");
        StubSession.waitUntil(add::isFinishing);
        // The new notice is listed first, ahead of the seeded one.
        assertTrue(waitRows(notices.getBinding().mRecyclerView, 2).get(0).contains("周六外拍集合"));
    }

    /** The photo grid opens the viewer on a tap, which saves a photo on a long press; the manager selects all and deletes them. */
    @Test
    public void albumViewsAndDeletesPhotos() throws Exception {
        TribePhotoAlbumAct screen = album();
        RecyclerView grid = screen.getBinding().mRecyclerView;
        waitRows(grid, 2);
        grid.getChildAt(0).performClick();
        // A tap on a grid cell shows the viewer as a dialog, which is then the latest one.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // a long press on the photo saves it to the gallery; the saving thread's toast shows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The viewer's content holds the ViewPager as its first child. Its pages are added after
        // the dialog shows, hence the wait.
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        StubSession.waitUntil(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performLongClick();
        tapDialog("确定");
        // The toast comes from the saving thread, so it is polled for rather than read at once.
        StubSession.waitUntil(() -> "已保存到相册".equals(toast()));
        viewer.dismiss();

        StubSession.tap(root(screen), "编辑");
        StubSession.tap(root(screen), "全选");
        StubSession.tap(root(screen), "删除");
        // After deleting all, the adapter still counts one item while its data list is empty, so
        // that item is not a photo, and no 摄影 text remains.
        StubSession.waitUntil(() -> grid.getAdapter().getItemCount() == 1 && find(grid, "摄影") == null
                && ((com.talvonix.tribe.adapter.TribeGalleryAdapter) grid.getAdapter()).getData().isEmpty());
        // The 编辑 button shows again once edit mode has ended.
        waitFor(root(screen), "编辑");
    }

    /** The picked images are uploaded, added with gallery/add, and then shown in the album. */
    @Test
    public void uploadAddsPhotosToAlbum() throws Exception {
        TribePhotoAlbumAct screen = album();
        RecyclerView grid = screen.getBinding().mRecyclerView;
        waitRows(grid, 2);
        StubSession.tap(root(screen), "上传照片");
        PhotoAlbumUploadAct upload = StubSession.open(PhotoAlbumUploadAct.class);
        // Two pictures are made available before the picker is used.
        StubSession.picturesInGallery(2);
        RecyclerView picker = (RecyclerView) upload.getBinding().mUploadImgView.getChildAt(0);
        // rows lays out the picker's cells before its first cell is clicked.
        rows(picker);
        picker.getChildAt(0).performClick();
        // Picking adds both gallery pictures to the upload view's data.
        StubSession.waitUntil(() -> upload.getBinding().mUploadImgView.getUploadData().size() == 2);
        StubSession.tap(root(upload), "上传");
        StubSession.waitUntil(upload::isFinishing);
        assertEquals("上传成功", toast());
        // The album grows from two to four photos.
        waitRows(grid, 4);
    }
}
