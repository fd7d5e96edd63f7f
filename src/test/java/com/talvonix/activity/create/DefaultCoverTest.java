/*
 * Drives the create screen's cover picker as an organiser. From step 1's logo, the first option of
 * the dialog on top leads to a cover dialog that must list two presets. Confirming with none
 * selected toasts and leaves step 1's cover null. Selecting row 1 and confirming closes the dialog
 * and sets the cover to id "2", named by its file path.
 */
package com.talvonix.activity.create;

import static com.pu.resources.StubSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.resources.route.activity.ActivityJumpUtils;
import com.talvonix.activity.R;
import com.talvonix.activity.act.CreateActivityAct;
import com.talvonix.activity.fragment.CreateEventFirstStepFragment;

import org.junit.Test;

/** The preset covers come from the eventAdd config; the one picked becomes step 1's cover. */
public class DefaultCoverTest extends Ui {

    @Test
    public void presetCoverPickedComesBackToStepOne() {
        session.login("organiser", "123456");
        ActivityJumpUtils.toCreateActivityAct(null);
        CreateActivityAct act = open(CreateActivityAct.class);
        // Step fragments are tagged by their position, so "0" is the first step. The cast assumes
        // that tag holds the first-step fragment.
        CreateEventFirstStepFragment first = (CreateEventFirstStepFragment) act.getSupportFragmentManager().findFragmentByTag("0");

        tap(first.getBinding().imgEventLogo);
        pick(0);  // 选择图片
        Dialog covers = dialog();
        RecyclerView list = covers.findViewById(R.id.imageRv);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(covers.findViewById(R.id.confirmTv));
        assertEquals("请选择一张图片", toast());
        assertNull(first.firstEntity.getCover());

        // Row 1 is the second of the two presets, and the cover it sets carries id "2".
        tap(row(list, 1));
        tap(covers.findViewById(R.id.confirmTv));
        assertFalse(covers.isShowing());
        assertEquals("2", first.firstEntity.getCover().getId());
        assertTrue(first.firstEntity.getCover().getName().endsWith("/files/cover2.png"));
    }
}
