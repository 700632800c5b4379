// Stand-in for TrueTime (NTP time sync, not served here): one SNTP request to the given host sets
// the offset between the device clock and the server's.
package com.instacart.library.truetime;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {

    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;
    private static volatile Long offsetMs;
    private String ntpHost;

    public static TrueTime build() {
        return new TrueTime();
    }

    public static boolean isInitialized() {
        return offsetMs != null;
    }

    public static Date now() {
        if (offsetMs == null) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(System.currentTimeMillis() + offsetMs);
    }

    /**
     * The context is ignored, so nothing is cached across restarts, unlike TrueTime, which keeps
     * its offset in shared preferences.
     */
    public TrueTime withSharedPreferencesCache(Context context) {
        return this;
    }

    public TrueTime withLoggingEnabled(boolean enabled) {
        return this;
    }

    public TrueTime withNtpHost(String host) {
        this.ntpHost = host;
        return this;
    }

    public void initialize() throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // version 3, client mode
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            InetAddress address = InetAddress.getByName(ntpHost);
            long sent = System.currentTimeMillis();
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long received = System.currentTimeMillis();
            long seconds = 0;
            long fraction = 0;
            for (int i = 40; i < 44; i++) seconds = (seconds << 8) | (buffer[i] & 0xFF);
            for (int i = 44; i < 48; i++) fraction = (fraction << 8) | (buffer[i] & 0xFF);
            long serverMs = seconds * 1000 - NTP_EPOCH_OFFSET_MS + (fraction * 1000 >>> 32);
            offsetMs = serverMs - (sent + received) / 2;
        }
    }
}
