// Stand-in for media3's MimeTypes.isImage.
package A0;

public final class G_2 {
    public static boolean i(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
