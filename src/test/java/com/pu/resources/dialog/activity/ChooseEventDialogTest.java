/*
 * Logs into StubSession as the organiser, shows ChooseEventDialog with the scanSign type, and
 * waits for the list loaded from the server. It checks the first row's name, then a click on that
 * row must pass the same activity to the callback and close the dialog.
 */
package com.pu.resources.dialog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.R;
import com.pu.resources.StubSession;
import com.pu.resources.entity.ActivityInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sheet lists the activities the server says can be signed now; picking one hands it over.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseEventDialogTest {
    private StubSession session;

    @Before
    public void setUp() throws Exception {
        session = StubSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void picksAnActivityFromTheCanSignList() {
        // the organiser's 校园十佳歌手大赛 runs now
        session.login("organiser", "123456");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChooseEventDialog dialog = new ChooseEventDialog(activity, "scanSign");
        // A one-element array lets the lambda store the chosen item, because locals captured by a
        // lambda must be effectively final.
        ActivityInfoEntity[] chosen = new ActivityInfoEntity[1];
        dialog.setDialogShowCallBack(event -> chosen[0] = event);
        dialog.show();
        RecyclerView appRv = dialog.findViewById(R.id.appRv);
        // The first wait is for the data, the second for row 0 to be laid out so it has a view
        // holder to click.
        StubSession.waitUntil(() -> appRv.getAdapter() != null && appRv.getAdapter().getItemCount() > 0);
        StubSession.waitUntil(() -> appRv.findViewHolderForAdapterPosition(0) != null);

        ChooseEventAdapter adapter = (ChooseEventAdapter) appRv.getAdapter();
        assertEquals("校园十佳歌手大赛", adapter.getItem(0).getName());
        appRv.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The entity handed over must be the one shown at position 0, identified by its id.
        assertEquals("102", chosen[0].getId());
        assertFalse(dialog.isShowing());
    }
}
