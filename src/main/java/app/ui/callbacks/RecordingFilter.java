package app.ui.callbacks;

import java.io.File;
import java.io.FileFilter;

/** Keeps the recorder's files (BackgroundTask mode 3 writes them as .mp3) when RecorderActivity lists its folder. */
public final class RecordingFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase().endsWith(".mp3");
    }
}
