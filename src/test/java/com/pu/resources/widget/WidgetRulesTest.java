package com.pu.resources.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import com.pu.resources.entity.TabEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {

    @Test
    public void tappingATabChecksItAndReportsItsKey() {
        CustomTabView tabView = new CustomTabView(RuntimeEnvironment.getApplication());
        List<String> keys = new ArrayList<>();
        tabView.setOnTabCheckListener((view, tabTag) -> keys.add(tabTag));
        tabView.setData(Arrays.asList(new TabEntity("home", "首页"), new TabEntity("mine", "我的")));

        tabView.getChildAt(1).performClick();

        assertEquals(Arrays.asList("mine"), keys);
        assertTrue(tabView.getChildAt(1).isSelected());
        assertTrue(!tabView.getChildAt(0).isSelected());
    }

    @Test
    public void maxValueFilterRefusesADigitGoingAboveTheMax() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new MaxValueInputFilter(20000)});
        editText.setText("2000");

        editText.getText().append("0");
        editText.getText().append("1");

        assertEquals("20000", editText.getText().toString());
    }
}
