/*
 * Walks the device's network interfaces in the order the platform lists them to find an IPv4
 * address; the context parameter is never read.
 */
package com.dravavia.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtils {

    /**
     * The device's first IPv4 address that is not a loopback one, or null without a network.
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list the interfaces is only printed, and the method then returns null
            // as if no address were found.
            e.printStackTrace();
        }
        return null;
    }
}
