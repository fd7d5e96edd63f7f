// Stand-in for XPopup's XPopupImageLoader (not on Maven Central): how the image viewer loads and saves images.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a local file (downloaded if needed), or null; blocks, so call it off the main thread. */
    File getImageFile(Context context, Object uri);
}
