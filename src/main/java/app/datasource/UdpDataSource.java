/*
 * Receives UDP datagrams on the host and port taken from the URI and hands them out through read
 * in pieces sized by the caller. open resolves the host and binds a socket, joining the group when
 * the address is multicast. read pulls a new datagram into the shared packet buffer only after the
 * previous one is used up. close leaves the group, closes the socket and ends the transfer. The
 * source is built as a network source, so bandwidth trackers count its traffic.
 */
package app.datasource;

import android.net.Uri;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public Uri uri;

    public DatagramSocket socket;

    public MulticastSocket multicastSocket;

    public InetAddress address;
    public boolean opened;
    public final int packetSize;

    public final byte[] packetBuffer;

    public final DatagramPacket packet;

    public int packetRemaining;

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        // A URI without a host throws NullPointerException here, before any socket is created.
        host.getClass();

        int port = uri.getPort();

        this.transferInitializing();

        try {
            address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            // The 8000 held in packetSize is used as the receive timeout in milliseconds, not as a
            // size.
            socket.setSoTimeout(packetSize);
        } catch (SecurityException e) {
            throw new DataSourceException(e, 2006);
        } catch (IOException e) {
            throw new DataSourceException(e, 2001);
        }

        opened = true;
        this.transferStarted(dataSpec);
        // Length is always reported as unknown (-1). read never returns -1 either; it blocks until
        // a datagram arrives or the timeout fires.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int limit) throws DataSourceException {
        if (limit == 0) {
            return 0;
        } else {
            if (packetRemaining == 0) {
                try {
                    DatagramSocket receiveSocket = socket;
                    receiveSocket.getClass();
                    receiveSocket.receive(packet);
                } catch (SocketTimeoutException e) {
                    throw new DataSourceException(e, 2002);
                } catch (IOException e) {
                    throw new DataSourceException(e, 2001);
                }

                packetRemaining = packet.getLength();
                // The whole datagram is reported to listeners when it is received, not as it is
                // copied out.
                this.bytesTransferred(packetRemaining);
            }

            int packetLength = packet.getLength();
            int bytesToRead = Math.min(packetRemaining, limit);
            // Copies from where the last read stopped: a 1316-byte datagram read with limit 500
            // yields bytes 0-499, then 500-999, then the last 316.
            System.arraycopy(packetBuffer, packetLength - packetRemaining, buffer, offset, bytesToRead);
            packetRemaining -= bytesToRead;
            return bytesToRead;
        }
    }

    @Override
    public final void close() {
        uri = null;
        if (multicastSocket != null) {
            try {
                InetAddress groupAddress = address;
                groupAddress.getClass();
                multicastSocket.leaveGroup(groupAddress);
            } catch (IOException e) {
            }

            multicastSocket = null;
        }

        if (socket != null) {
            socket.close();
            socket = null;
        }

        address = null;
        packetRemaining = 0;
        if (opened) {
            opened = false;
            this.transferEnded();
        }

    }

    public UdpDataSource() {
        super(true);
        packetSize = 8000;
        // Datagrams longer than 2000 bytes are truncated to the buffer by DatagramSocket.receive.
        packetBuffer = new byte[2000];
        packet = new DatagramPacket(packetBuffer, 0, 2000);
    }
}
