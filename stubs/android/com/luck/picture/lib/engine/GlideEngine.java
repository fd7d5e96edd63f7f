// Stand-in for the GlideEngine the app's PictureSelector fork ships (the Central artifact lacks it).
package com.luck.picture.lib.engine;

public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
