// Stand-in for an image loader's internal loader that takes file paths and content URIs for one data class.
package loading;

import android.content.Context;

import loader.DataLoader;

public class ContentUriLoader implements DataLoader {
    public final Context context;
    public final DataLoader fileLoader;
    public final DataLoader uriLoader;
    public final Class<?> dataClass;

    public ContentUriLoader(Context context, DataLoader fileLoader, DataLoader uriLoader, Class<?> dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
