// Stand-in for media3's ParserException for a malformed container.
package app.actions;

import java.io.IOException;

public class ContainerParseException extends IOException {
    public ContainerParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ContainerParseException malformed(Throwable cause, String message) {
        return new ContainerParseException(message, cause);
    }
}
