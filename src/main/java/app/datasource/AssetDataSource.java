/*
 * Serves the bytes of an app asset, named by a URI path, through the DataSource open, read and
 * close cycle, reporting each phase to listeners through BaseDataSource. open turns the path into
 * an asset name, opens it, skips to the requested position and sets bytesRemaining from the spec
 * or the stream; read draws that count down. opened is set only after open succeeds, so close
 * after a failed open fires no end event.
 */
package app.datasource;

import app.util.messagepool.AndroidUtil;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    public Uri uri;
    public InputStream inputStream;
    public boolean opened;
    public long bytesRemaining;

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(final DataSpec dataSpec) throws AssetDataSourceException {
        Uri specUri = dataSpec.uri;
        long position = dataSpec.position;

        try {
            uri = specUri;
            String path = specUri.getPath();
            // Calling getClass on a null path throws NullPointerException, so a URI without a path
            // fails here, and neither catch below handles it.
            path.getClass();
            // Strips the 15-character prefix, so /android_asset/music/a.mp3 opens music/a.mp3 and
            // /a.mp3 opens a.mp3.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }

            this.transferInitializing();
            inputStream = assets.open(path, 1);

            // A skip that falls short of the requested position fails the open with error code
            // 2008, which the first catch rethrows unchanged.
            if (inputStream.skip(position) < position) {
                throw new AssetDataSourceException(null, 2008);
            }

            long length = dataSpec.length;
            if (length != -1L) {
                bytesRemaining = length;
            } else {
                bytesRemaining = (long) inputStream.available();
                // available() reporting Integer.MAX_VALUE is taken as an unknown length and stored
                // as -1, the same as an unbounded spec.
                if (bytesRemaining == 2147483647L) {
                    bytesRemaining = -1L;
                }
            }
        } catch (AssetDataSourceException e) {
            throw e;
        } catch (IOException e) {
            // A missing asset gets code 2005; any other I/O failure gets 2000.
            throw (new AssetDataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000));
        }

        opened = true;
        this.transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws AssetDataSourceException {
        int result;
        // A zero-length request returns 0 without touching the stream, while a known count of zero
        // returns -1 to signal end of input.
        if (readLength == 0) {
            result = 0;
        } else {
            if (bytesRemaining == 0L) {
                result = -1;
            } else {
                int bytesRead;
                try {
                    int bytesToRead;
                    if (bytesRemaining != -1L) {
                        // Caps the read at what is left: with 100 bytes remaining, a 4096-byte
                        // request reads at most 100. With -1, the stream's own end decides.
                        bytesToRead = (int) Math.min(bytesRemaining, (long) readLength);
                    } else {
                        bytesToRead = readLength;
                    }

                    InputStream stream = inputStream;
                    int apiLevel = AndroidUtil.apiLevel;
                    bytesRead = stream.read(buffer, offset, bytesToRead);
                } catch (IOException e) {
                    throw new AssetDataSourceException(e, 2000);
                }

                result = bytesRead;
                if (bytesRead == -1) {
                    result = -1;
                } else {
                    if (bytesRemaining != -1L) {
                        bytesRemaining -= bytesRead;
                    }

                    this.bytesTransferred(result);
                }
            }
        }

        return result;
    }

    @Override
    public final void close() throws AssetDataSourceException {
        uri = null;

        try {
            if (inputStream != null) {
                InputStream stream = inputStream;
                stream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            // Runs even when closing the stream throws, so the stream reference is dropped and the
            // end event fires once for each successful open.
            inputStream = (InputStream) null;
            if (opened) {
                opened = false;
                this.transferEnded();
            }

        }
    }

    public AssetDataSource(Context context) {
        super(false);
        assets = context.getAssets();
    }
}
