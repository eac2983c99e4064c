package storage;

import java.io.File;

/** File helpers of the settings' cache clearing. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes everything inside dir, sub-folders included; dir itself stays. */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}
