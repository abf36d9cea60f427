// Stand-in for the network library's NetworkAdapter.
package com.objectif8.libraries.common.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Observable;

public class NetworkAdapter extends Observable {
	public static String getCurrentIpAddress() throws UnknownHostException {
		return InetAddress.getLocalHost().getHostAddress();
	}
}
