// Stand-in for AndroidX WebKit's peer-creating callable (kind 2: the reply proxy of a JavaScript message).
package webkit.peers;

import java.util.concurrent.Callable;
import webkit.internal.ReplyProxy;

public class PeerFactory implements Callable<Object> {
    private final Object boundary;
    private final int kind;

    public PeerFactory(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) return new ReplyProxy(boundary);
        throw new IllegalStateException("Unknown peer kind " + kind);
    }
}
