/*
 * Connects to a correction server and, when the server sends a message, answers with one report
 * list before disconnecting. The list starts with the stored name and password, a value FileUtil
 * computes from the concrete class, and the local IP; the subclass's executeTests then appends
 * results using the server's info list. start must run first, since it stores the credentials and
 * opens the connection that update replies on.
 */
package ca.qc.cvm.dba.correctionserver.lib;

import com.objectif8.libraries.common.network.ClientAdapter;
import com.objectif8.libraries.common.network.NetworkAdapter;
import com.objectif8.libraries.common.network.NetworkEvent;
import com.objectif8.libraries.common.network.StringListMessage;
import com.objectif8.libraries.common.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseCorClient implements Observer {
	private ClientAdapter netAdapter;
	private String name;
	private String password;

	/**
	 * Returns a banner, the copied lines and a dashed footer; with endWith null or never found,
	 * copying runs to the end of file, and a start line that also contains endWith is copied
	 * alone.
	 */
	protected String addContent(String filepath, String startAt, String endWith) {
		String res = "==================== " + startAt + " ====================\n";
		try {
			boolean started = false;
			boolean ended = false;
			List<String> lines = Files.readAllLines(new File(filepath).toPath(), StandardCharsets.ISO_8859_1);
			// Copies lines from the first one containing startAt up to the one containing endWith
			for (String line : lines) {
				if (started || line.indexOf(startAt) != -1) {
					if (!ended) {
						started = true;
						res += line + "\n";
						if (endWith != null && line.indexOf(endWith) != -1) {
							ended = true;
						}
					}
				}
			}
		} catch (IOException e) {
			// Replaces the banner, so the result is this text plus the footer.
			res = "Error loading file";
			e.printStackTrace();
		}
		res += "---------------------------------------------------------------------\n\n";
		return res;
	}

	public final void start(String ip, String name, String password) {
		this.name = name;
		this.password = password;

		// Closes any previous open connection before its adapter is replaced, so start can be
		// called again.
		if (netAdapter != null && netAdapter.isOpen()) {
			netAdapter.disconnect();
		}

		netAdapter = new ClientAdapter(ip, 5554, "1.0.0");
		netAdapter.addObserver(this);
		netAdapter.connect();
	}

	protected abstract void executeTests(List<String> clientInfo, List<String> serverInfo);

	@Override
	public void update(Observable observable, Object data) {
		NetworkEvent evt = (NetworkEvent) data;
		if (evt.getType() == NetworkEvent.Type.CONNECTION_SUCCESSFUL) {
			System.out.println("Connecté au serveur");
		} else if (evt.getType() == NetworkEvent.Type.DISCONNECTION_SUCCESSFUL) {
			System.out.println("Déconnecté du serveur");
		} else {
			// Other event types are ignored.
			if (evt.getType() == NetworkEvent.Type.NEW_MESSAGE) {
				StringListMessage msg = (StringListMessage) (evt.getMessage().getDetails());
				List<String> list = new ArrayList<>();

				try {
					list.add(name);
					list.add(password);
					list.add("MD5        : " + FileUtil.compute(this.getClass()));
					list.add("IP         : " + NetworkAdapter.getCurrentIpAddress());
					list.add("-------------------------------------------------------------------------------------------------------------");

					executeTests(list, msg.getInfo());
				} catch (Exception e) {
					e.printStackTrace();
				}

				StringListMessage result = new StringListMessage(list);

				netAdapter.sendMessage(result);
				// Each connection carries one request and one reply.
				netAdapter.disconnect();
			}
		}
	}
}
