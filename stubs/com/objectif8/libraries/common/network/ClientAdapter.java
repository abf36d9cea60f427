// Stand-in for the network library's ClientAdapter.
package com.objectif8.libraries.common.network;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class ClientAdapter extends NetworkAdapter {
	private final String ip;
	private final int port;
	private final String version;
	private Socket socket;
	private ObjectOutputStream out;

	public ClientAdapter(String ip, int port, String version) {
		this.ip = ip;
		this.port = port;
		this.version = version;
	}

	public void connect() {
		try {
			socket = new Socket(ip, port);
			out = new ObjectOutputStream(socket.getOutputStream());
			sendMessage(version);
			fire(NetworkEvent.Type.CONNECTION_SUCCESSFUL, null);
			new Thread(() -> {
				try {
					ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
					while (true) {
						fire(NetworkEvent.Type.NEW_MESSAGE, in.readObject());
					}
				} catch (IOException | ClassNotFoundException e) {
					// Closed: reading ends.
				}
			}).start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean isOpen() {
		return socket != null && !socket.isClosed();
	}

	public void sendMessage(Object details) {
		try {
			out.writeObject(details);
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void disconnect() {
		if (isOpen()) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			fire(NetworkEvent.Type.DISCONNECTION_SUCCESSFUL, null);
		}
	}

	private void fire(NetworkEvent.Type type, Object details) {
		setChanged();
		notifyObservers(new NetworkEvent(type, () -> details));
	}
}
