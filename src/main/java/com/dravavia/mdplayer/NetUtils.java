/*
 * Turns the active network reported by ConnectivityManager into an integer code. The code depends
 * on whether a network exists, whether it is connected, its transport type and, for mobile, its
 * radio subtype.
 */
package com.dravavia.mdplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

//获取网络状态
public class NetUtils {

	// 0: no network, 1: not connected, 2: ethernet, 3: wifi, 4: mobile, -1: other
	public static int getNetworkType(Context context) {
		// Kept as 1 only when a network exists but is not connected.
		int netType = 1;
		ConnectivityManager connectMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);  
		NetworkInfo info = connectMgr.getActiveNetworkInfo();
		
		if (info == null) {
			netType = 0;
		} else if (info.isConnected()) {
			if(info.getType() == ConnectivityManager.TYPE_ETHERNET){
				netType = 2;
			}else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				netType = 3;
			} else {
				// Each listed mobile subtype returns 4 at once. A mobile subtype not listed, such
				// as NETWORK_TYPE_UNKNOWN, falls through to -1, as does any connected type that is
				// not ethernet, wifi or mobile.
				if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
					switch (info.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_IDEN:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_LTE:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						return 4;
					default:
						break;
					}
				}
				netType = -1;
			}
		} 
		return netType;
	}
}
