// Stand-in under the code's name for media3's Player.Listener (the real interface does the work).
package media;

import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
}
