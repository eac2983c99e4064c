// Stand-in for media3's PlayerMessage: a typed payload for a target, marked once processed; a cancelled one is not delivered.
package player;

public final class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean isProcessed;
    public boolean isDelivered;
    public boolean isCanceled;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized boolean isCanceled() {
        return isCanceled;
    }

    public synchronized void markAsProcessed(boolean delivered) {
        this.isDelivered |= delivered;
        this.isProcessed = true;
        notifyAll();
    }
}
