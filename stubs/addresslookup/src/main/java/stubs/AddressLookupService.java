// Stand-in for the address lookup SOAP service that 002_client's AddressLookupSOAPRequest calls:
// Axis 1.4's SimpleAxisServer answering getAddresses from the addresses in addresses.xml.
package stubs;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class AddressLookupService {

	// The empty namespace routes the client's operation, which has none, to this service.
	private static final String WSDD = "<deployment xmlns='http://xml.apache.org/axis/wsdd/'"
			+ " xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
			+ "<service name='AddressLookupService' provider='java:RPC'><namespace></namespace>"
			+ "<parameter name='className' value='" + AddressLookupService.class.getName() + "'/>"
			+ "<parameter name='allowedMethods' value='getAddresses'/></service></deployment>";

	/** Port: first argument, else system property "port", else 8080. */
	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8080"));
		start(port);
		System.out.println("AddressLookupService listening on port " + port);
	}

	/** Starts the server on port; stop() on the result ends it. */
	public static SimpleAxisServer start(int port) throws Exception {
		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(new FileProvider(new ByteArrayInputStream(WSDD.getBytes("UTF-8"))));
		server.setServerSocket(new ServerSocket(port));
		server.start();
		return server;
	}

	/**
	 * arg1 is the XStream XML of an Address filter; returns the XML of each address whose fields
	 * equal every field the filter sets.
	 */
	public String[] getAddresses(String arg1) throws Exception {
		DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		NodeList filter = parser.parse(new InputSource(new StringReader(arg1))).getDocumentElement().getChildNodes();
		NodeList addresses = parser.parse(getClass().getResourceAsStream("/addresses.xml")).getElementsByTagName("Address");
		Transformer writer = TransformerFactory.newInstance().newTransformer();
		writer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		List<String> found = new ArrayList<String>();
		next: for (int i = 0; i < addresses.getLength(); i++) {
			Element address = (Element) addresses.item(i);
			for (int j = 0; j < filter.getLength(); j++) {
				Node field = filter.item(j);
				if (field instanceof Element) {
					NodeList value = address.getElementsByTagName(field.getNodeName());
					if (value.getLength() == 0 || !value.item(0).getTextContent().equals(field.getTextContent())) {
						continue next;
					}
				}
			}
			StringWriter xml = new StringWriter();
			writer.transform(new DOMSource(address), new StreamResult(xml));
			found.add(xml.toString());
		}
		return found.toArray(new String[0]);
	}
}
