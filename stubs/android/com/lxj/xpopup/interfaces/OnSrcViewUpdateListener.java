// Stand-in for XPopup's OnSrcViewUpdateListener (not on Maven Central): the image viewer moved to another position.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
