package com.pu.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.pu.resources.activity.BaseActivity;
import com.pu.resources.databinding.LayoutToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen's ToolbarViewModel drives layout_toolbar: title and right text show, back finishes the
 * screen and a tap on the right text reaches rightTextOnClick.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarViewModelTest {

    public static class SaveViewModel extends ToolbarViewModel {
        int saves;

        public SaveViewModel(Application application) {
            super(application);
        }

        @Override
        public void rightTextOnClick() {
            saves++;
        }
    }

    public static class ToolbarAct extends BaseActivity<LayoutToolbarBinding, SaveViewModel> {
        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.layout_toolbar;
        }

        @Override
        public int initVariableId() {
            return BR.toolbarViewModel;
        }

        @Override
        public void initData() {
            super.initData();
            getViewModel().setTitleText("编辑资料");
            getViewModel().setRightText("保存");
        }
    }

    @Test
    public void showsTitleAndRightTextAndHandlesTheTaps() {
        ToolbarAct act = Robolectric.buildActivity(ToolbarAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LayoutToolbarBinding binding = act.getBinding();

        assertEquals("编辑资料", binding.txvTitle.getText().toString());
        assertEquals("保存", binding.rightTv.getText().toString());
        assertEquals(View.VISIBLE, binding.rightTv.getVisibility());
        assertEquals(View.GONE, binding.rightIv.getVisibility());

        binding.rightTv.performClick();
        assertEquals(1, act.getViewModel().saves);

        binding.imgBack.performClick();
        assertTrue(act.isFinishing());
    }
}
