package pu.school.xu.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pu.school.xu.base.adapter.viewholder.BaseViewHolder;

/**
 * A list screen's adapter: the empty view while there is no data, the rows once pages arrive,
 * and taps on a row and on a child view of a row, reported with the row's position.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    static class NameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        NameAdapter(List<String> data) {
            super(android.R.layout.simple_list_item_2, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item)
                    .setText(android.R.id.text2, "delete " + item);
        }
    }

    @Test
    public void emptyViewRowsAndTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        NameAdapter adapter = new NameAdapter(null);
        list.setAdapter(adapter);
        View empty = new TextView(activity);
        adapter.setEmptyView(empty);
        List<String> taps = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> taps.add("row " + position));
        adapter.setOnItemChildClickListener((a, view, position) -> taps.add("child " + position));
        adapter.addChildClickViewIds(android.R.id.text2);
        shadowOf(Looper.getMainLooper()).idle();

        // No data: the empty view is the only row.
        assertEquals(1, list.getChildCount());
        assertSame(empty, ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0));

        adapter.addData(Arrays.asList("ann", "bob"));
        adapter.addData(Arrays.asList("cid"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        assertEquals(2, adapter.getItemPosition("cid"));
        View second = list.getChildAt(1);
        assertEquals("bob", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());

        second.performClick();
        second.findViewById(android.R.id.text2).performClick();
        assertEquals(Arrays.asList("row 1", "child 1"), taps);

        adapter.removeAt(0);
        adapter.setNewInstance(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(0));
    }
}
