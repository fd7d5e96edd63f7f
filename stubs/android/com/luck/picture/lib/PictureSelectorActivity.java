// Stand-in for PictureSelector's gallery screen: a screenless activity that picks the files at once (see
// PictureSelectionModel) and finishes with RESULT_OK and them, or RESULT_CANCELED when there are none.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        List<LocalMedia> selected = in.getParcelableArrayListExtra(PictureSelectionModel.EXTRA_SELECTION);
        ArrayList<LocalMedia> picked = PictureSelectionModel.select(
                new File(in.getStringExtra(PictureSelectionModel.EXTRA_DIR)),
                in.getIntExtra(PictureSelectionModel.EXTRA_MODE, 0),
                in.getBooleanExtra(PictureSelectionModel.EXTRA_GIF, true),
                in.getIntExtra(PictureSelectionModel.EXTRA_MAX, 0),
                selected == null ? new ArrayList<>() : selected);
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }
}
