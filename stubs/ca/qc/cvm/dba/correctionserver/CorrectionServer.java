// Stand-in for the correction server.
package ca.qc.cvm.dba.correctionserver;

import com.objectif8.libraries.common.network.StringListMessage;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

public class CorrectionServer {
	public static List<String> serve(ServerSocket server, List<String> info) throws Exception {
		try (Socket socket = server.accept()) {
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			System.out.println(in.readObject());
			ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
			out.writeObject(new StringListMessage(info));
			out.flush();
			return ((StringListMessage) in.readObject()).getInfo();
		}
	}

	public static void main(String[] args) throws Exception {
		try (ServerSocket server = new ServerSocket(5554)) {
			serve(server, Arrays.asList(args)).forEach(System.out::println);
		}
	}
}
