package com.talvonix.tribe;

import static com.talvonix.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.StubSession;
import com.pu.resources.activity.FLActivityPhotoTest;
import com.pu.resources.route.tirbe.TribeJumpUtils;
import com.talvonix.tribe.activity.AddTribeNoticeAct;
import com.talvonix.tribe.activity.PhotoAlbumUploadAct;
import com.talvonix.tribe.activity.TribeNoticesAct;
import com.talvonix.tribe.activity.TribePhotoAlbumAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        return opened(TribePhotoAlbumAct.class);
    }

    /** T9, T10: the notices list; a notice a manager posts through tribe/news/add then shows in it. */
    @Test
    public void managerAddsNotice() throws Exception {
        session = login("chair");
        TribeJumpUtils.toTribeNewsAct("201", true);
        TribeNoticesAct notices = opened(TribeNoticesAct.class);
        waitFor(root(notices), "春季外拍");
        tap(root(notices), "发布公告");
        AddTribeNoticeAct add = opened(AddTribeNoticeAct.class);
        add.getBinding().descEt.setText("周六外拍集合");
        tap(root(add), "发布");
        StubSession.waitUntil(add::isFinishing);
        assertTrue(waitRows(notices.getBinding().mRecyclerView, 2).get(0).contains("周六外拍集合"));
    }

    /** T11, T11a: the photo grid opens the viewer on a tap; the manager selects all and deletes them. */
    @Test
    public void albumViewsAndDeletesPhotos() throws Exception {
        TribePhotoAlbumAct screen = album();
        RecyclerView grid = screen.getBinding().mRecyclerView;
        waitRows(grid, 2);
        grid.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        tap(root(screen), "编辑");
        tap(root(screen), "全选");
        tap(root(screen), "删除");
        StubSession.waitUntil(() -> grid.getAdapter().getItemCount() == 1 && find(grid, "摄影") == null
                && ((com.talvonix.tribe.adapter.TribeGalleryAdapter) grid.getAdapter()).getData().isEmpty());
        waitFor(root(screen), "编辑");
    }

    /** T12: the picked images are uploaded, added with gallery/add, and then shown in the album. */
    @Test
    public void uploadAddsPhotosToAlbum() throws Exception {
        TribePhotoAlbumAct screen = album();
        RecyclerView grid = screen.getBinding().mRecyclerView;
        waitRows(grid, 2);
        tap(root(screen), "上传照片");
        PhotoAlbumUploadAct upload = opened(PhotoAlbumUploadAct.class);
        FLActivityPhotoTest.grantPhotoPermissions();
        FLActivityPhotoTest.pictures(2);
        RecyclerView picker = (RecyclerView) upload.getBinding().mUploadImgView.getChildAt(0);
        rows(picker);
        picker.getChildAt(0).performClick();
        StubSession.waitUntil(() -> upload.getBinding().mUploadImgView.getUploadData().size() == 2);
        tap(root(upload), "上传");
        StubSession.waitUntil(upload::isFinishing);
        assertEquals("上传成功", toast());
        waitRows(grid, 4);
    }
}
