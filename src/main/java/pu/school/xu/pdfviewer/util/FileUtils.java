package pu.school.xu.pdfviewer.util;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it.
     *
     * @return whether nothing is left at that path
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
