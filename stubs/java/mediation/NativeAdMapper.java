// Stand-in for an ad SDK's native-ad mapper: its callback hears video completion.
package mediation;

public class NativeAdMapper {
    public Callback adCallback;

    public interface Callback {
        void onVideoComplete();
    }
}
