/*
 * Tests the SOAP address lookup client against a stub Axis server started once on a free port. A
 * lookup fills a filter Address with a zip code and an optional street name and gets back a raw
 * List of Address. A lookup that matches nothing gives an empty list with error() false. A
 * transport failure gives null, sets error(), and puts the cause in getErrorText().
 */
package gov.melralia.dts.addresslookup.client;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.List;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.AddressLookupService;

public class AddressLookupSOAPRequestTest {

	private static SimpleAxisServer server;
	private static String url;

	@BeforeClass
	public static void start() throws Exception {
		server = AddressLookupService.start(0);
		// Port 0 was bound, so the real port is read back from the server socket.
		url = endpoint(server.getServerSocket().getLocalPort());
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static String endpoint(int port) {
		return "http://localhost:" + port + "/addressLookup/services/AddressLookupService";
	}

	/**
	 * The socket is closed on return, so nothing listens on the port and a connection to it is
	 * refused.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * A null street leaves that field unset, so the zip code alone filters.
	 */
	private static List lookup(AddressLookupSOAPRequest request, String zip, String street) {
		Address filter = new Address();
		filter.setZipCode(zip);
		filter.setStreetName(street);
		return request.selectAddressInfo(filter);
	}

	@Test
	public void zipReturnsMatchingAddresses() {
		// The zip code alone matches three stub rows; the checks cover only the first.
		List found = lookup(new AddressLookupSOAPRequest(url), "97911", null);
		assertEquals(3, found.size());
		Address first = (Address) found.get(0);
		assertEquals("97911", first.getZipCode());
		assertEquals("MAIN", first.getStreetName());
		assertEquals("100", first.getPrimaryLowAddress());
		assertEquals("JUNTURA", first.getCityName());
	}

	@Test
	public void twoFieldsNarrowTheMatch() {
		// Adding the street name narrows the three rows to one.
		List found = lookup(new AddressLookupSOAPRequest(url), "97911", "RIVER");
		assertEquals(1, found.size());
		assertEquals("200", ((Address) found.get(0)).getPrimaryLowAddress());
	}

	@Test
	public void noMatchGivesEmptyList() {
		AddressLookupSOAPRequest request = new AddressLookupSOAPRequest(url);
		assertTrue(lookup(request, "00000", null).isEmpty());
		assertFalse(request.error());
	}

	@Test
	public void unreachableEndpointGivesNullAndError() throws Exception {
		AddressLookupSOAPRequest request = new AddressLookupSOAPRequest(endpoint(freePort()));
		assertNull(lookup(request, "97911", null));
		assertTrue(request.error());
		assertTrue(request.getErrorText().contains("Connection refused"));
	}
}
