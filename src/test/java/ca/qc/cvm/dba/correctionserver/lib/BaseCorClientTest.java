/*
 * Runs an anonymous BaseCorClient against the stub server on port 5554 and checks, line by line,
 * the report it sends back after receiving the markers S and E.
 */
package ca.qc.cvm.dba.correctionserver.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.qc.cvm.dba.correctionserver.CorrectionServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BaseCorClientTest {
	@Test(timeout = 9000)
	public void reportsToServer() throws Exception {
		// Only the lines from the first S to the first E are expected, so the leading a and the
		// trailing S test both ends of the cut.
		Path file = Files.write(Path.of("target/cor.txt"), Arrays.asList("a", "S", "b", "E", "S"));
		BaseCorClient client = new BaseCorClient() {
			@Override
			protected void executeTests(List<String> clientInfo, List<String> serverInfo) {
				clientInfo.add(addContent(file.toString(), serverInfo.get(0), serverInfo.get(1)));
				clientInfo.add(addContent("missing", "a", null));
				// Throwing after both entries checks that the report is still sent with them.
				throw new RuntimeException();
			}
		};
		try (ServerSocket server = new ServerSocket(5554)) {
			client.start("localhost", "N", "P");
			List<String> reply = CorrectionServer.serve(server, Arrays.asList("S", "E"));
			String footer = "-".repeat(69) + "\n\n";
			assertTrue((reply.get(2) + reply.get(3)).matches("MD5        : [0-9a-f]{32}IP         : .+"));
			assertEquals(Arrays.asList("N", "P", reply.get(2), reply.get(3), "-".repeat(109),
					"==================== S ====================\nS\nb\nE\n" + footer,
					"Error loading file" + footer), reply);
		}
	}
}
