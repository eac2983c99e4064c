// Stand-in for the device SDK's storage reader: the external storage state and the app's free and total storage.
package com.welvarix.ssdk;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class FileInfo {
    private static String lastFileInfo;

    public static String getStorageState(Context context) {
        return Environment.getExternalStorageState();
    }

    // for example "1048576/4194304" (free/total bytes of the app's files folder)
    public static String collectFileInfo(Context context) {
        File dir = context.getFilesDir();
        lastFileInfo = dir.getFreeSpace() + "/" + dir.getTotalSpace();
        return lastFileInfo;
    }
}
