// Starts the hosts that a run of the back end needs, in place of the real ones: MongoDB
// (mongo-java-server, memory backend) on localhost:27017, an ActiveMQ 5 broker on
// tcp://localhost:61616 and the FFM account transfer stand-in on localhost:8090.
package stubs;

import java.util.Arrays;
import java.util.List;

import org.apache.activemq.broker.BrokerService;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class Hosts {

	/**
	 * Arguments name the hosts to start, of mongo, broker and ffm; none starts all three. The
	 * system properties mongo.port, broker.port and ffm.port set their ports.
	 */
	public static void main(String[] args) throws Exception {
		List<String> hosts = Arrays.asList(args.length == 0 ? new String[] { "mongo", "broker", "ffm" } : args);
		if (hosts.contains("mongo")) {
			int port = Integer.getInteger("mongo.port", 27017);
			new MongoServer(new MemoryBackend()).bind("localhost", port);
			System.out.println("MongoDB (mongo-java-server) on localhost:" + port);
		}
		if (hosts.contains("broker")) {
			int port = Integer.getInteger("broker.port", 61616);
			BrokerService broker = new BrokerService();
			broker.setPersistent(false);
			broker.setUseJmx(false);
			broker.addConnector("tcp://localhost:" + port);
			broker.start();
			System.out.println("ActiveMQ broker on tcp://localhost:" + port);
		}
		if (hosts.contains("ffm")) {
			int port = Integer.getInteger("ffm.port", 8090);
			FfmAccountTransferService.start(port);
			System.out.println("FFM account transfer stand-in on http://localhost:" + port + FfmAccountTransferService.PATH);
		}
	}
}
