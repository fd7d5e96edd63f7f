// Stand-in for PictureSelector's OnResultCallbackListener (v2 API; the Central artifact is not the fork the app uses).
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
