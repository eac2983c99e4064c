// Stand-in for a media library's internal MIME type helper: maps alias MIME types to their standard name.
package media;

public final class MimeTypeHelper {
    private MimeTypeHelper() {
    }

    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
