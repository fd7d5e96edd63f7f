// Stand-in for PictureSelector's ImageEngine (v2 API): the gallery's thumbnail loader. The stand-in's picker shows no
// thumbnails, so nothing is asked of it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
