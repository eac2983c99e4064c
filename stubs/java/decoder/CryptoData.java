// Stand-in for media3's CryptoInfo: holds the framework CryptoInfo.
package decoder;

import android.media.MediaCodec;

public class CryptoData {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
