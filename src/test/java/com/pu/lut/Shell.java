package com.pu.lut;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.lut.activity.LutMainAct;
import com.pu.resources.StubSession;
import com.pu.resources.dialog.activity.ActivityChildFilterAdapter;
import com.pu.resources.entity.ActivityInfoEntity;
import com.pu.resources.entity.TribeEntity;
import com.pu.resources.route.RouteBase;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import pu.school.xu.base.adapter.BaseQuickAdapter;

/**
 * Opens the shell's screens the way the app does and reads what they show.
 */
final class Shell {
    private Shell() {
    }

    /**
     * Logs in and opens the main screen by its route, as the splash screen does.
     */
    static LutMainAct openMain(StubSession session, String user) {
        session.login(user, "123456");
        RouteBase.toMainAct();
        return StubSession.open(LutMainAct.class);
    }

    /**
     * The fragment of this manager that is added and not hidden, of the given simple class name.
     */
    static Fragment fragment(FragmentManager fm, String simpleName) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
        }
        return null;
    }

    /**
     * The fragments of this manager that the user sees.
     */
    static List<String> shown(FragmentManager fm) {
        List<String> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                out.add(f.getClass().getSimpleName());
            }
        }
        return out;
    }

    /**
     * Names of the rows a list fragment shows (activities or tribes), null before its first load.
     */
    static List<String> rows(Fragment list) {
        assertNotNull(list);
        RecyclerView rv = list.getView().findViewById(R.id.mRecyclerView);
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(row instanceof TribeEntity ? ((TribeEntity) row).getName() : ((ActivityInfoEntity) row).getName());
        }
        return names;
    }

    /**
     * Picks option child of group in the filter sheet and confirms.
     */
    static void filter(int group, int child) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rightRv = dialog.findViewById(R.id.rightRv);
        StubSession.waitUntil(() -> rightRv.getAdapter() != null && rightRv.getAdapter().getItemCount() > 0);
        int position = ((ActivityChildFilterAdapter) rightRv.getAdapter()).getPositionForGroup(group) + 1 + child;
        rightRv.scrollToPosition(position);
        StubSession.waitUntil(() -> true);
        StubSession.tap(rightRv.findViewHolderForAdapterPosition(position).itemView);
        StubSession.tap(dialog.findViewById(R.id.confirmTv));
    }
}
