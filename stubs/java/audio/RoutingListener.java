// Stand-in for a media library's internal audio-track routing listener: keeps the device the audio is routed to.
package audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final Object owner;
    public AudioDeviceInfo routedDevice;

    public RoutingListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        routedDevice = router.getRoutedDevice();
    }
}
