/*
 * Smallest correction client: it copies the server's entries into its report, then adds its own
 * source cut between the first two of them.
 */
import ca.qc.cvm.dba.correctionserver.lib.BaseCorClient;

import java.util.List;

public class ExampleClient extends BaseCorClient {
	@Override
	protected void executeTests(List<String> clientInfo, List<String> serverInfo) {
		clientInfo.addAll(serverInfo);
		clientInfo.add(addContent("example/ExampleClient.java", serverInfo.get(0), serverInfo.get(1)));
	}

	public static void main(String[] args) {
		new ExampleClient().start(args[0], args[1], args[2]);
	}
}
