/*
 * Tests UploadImgView, whose first child is a RecyclerView grid fed by a PhotoAdapter. Server
 * images come in through setNewInstance, while picked files are kept apart; the two are read back
 * through getServerPic and getUploadData. In edit mode (initData(true)) the grid shows an add cell
 * after the images, and picking stops at nine cells in all. In view-only mode there is no add cell
 * and the delete icons are invisible. cell() lays the grid out at a fixed 1080x1920 size before
 * looking up a position, because a RecyclerView binds no item views until it has been measured and
 * laid out.
 */
package com.pu.resources.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.StubSession;
import com.pu.resources.entity.CommonFileEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The image grid shows the server images and the picked files, at most 9 in all, and deletes
 * one on its delete icon.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadImgViewTest {
    private UploadImgView view;
    private RecyclerView grid;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        view = new UploadImgView(activity);
        activity.setContentView(view);
        // The grid is reached by child index, so this depends on it being the view's first child.
        grid = (RecyclerView) view.getChildAt(0);
    }

    private View cell(int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Returns null for any position whose cell is not bound within the 1920-pixel height.
        return grid.getLayoutManager().findViewByPosition(position);
    }

    private static List<CommonFileEntity> serverImages(int count) {
        List<CommonFileEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new CommonFileEntity("https://img.campus.example/s" + i + ".png"));
        }
        return list;
    }

    @Test
    public void picksUpToNineWithTheServerImagesAndDeletesOne() throws Exception {
        // Eight pictures are offered, more than the six free cells, so the nine-cell cap decides
        // how many are kept.
        StubSession.picturesInGallery(8);
        view.initData(true);
        view.setNewInstance(serverImages(3));
        // 3 server images plus 1 add cell.
        assertEquals(4, grid.getAdapter().getItemCount());

        cell(3).performClick();  // the add cell after the server images
        shadowOf(Looper.getMainLooper()).idle();
        // 3 server images + 6 picked = 9 cells, so the add cell is gone and 2 of the 8 offered
        // pictures were left out.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(3, view.getServerPic().size());
        assertEquals(6, view.getUploadData().size());

        // Position 8 is the last picked file.
        cell(8).findViewById(R.id.deleteIv).performClick();
        assertEquals(9, grid.getAdapter().getItemCount());
        // 3 server images + 5 picked = 8 pictures, and the count stays 9 because the add cell
        // comes back.
        assertEquals(5, view.getUploadData().size());
        // The add cell is held as a null item at the end of the adapter.
        assertNull(((com.pu.resources.adapter.PhotoAdapter) grid.getAdapter()).getItem(8));
    }

    @Test
    public void viewOnlyGridHasNoAddCell() {
        view.initData(false);
        view.setNewInstance(serverImages(2));
        // Just the two images, with no extra cell.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, cell(0).findViewById(R.id.deleteIv).getVisibility());
    }
}
