// Stand-in for the FFM account transfer service: an HTTP server that answers each account transfer
// with response metadata computed from it, and logs what it receives.
package stubs;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.dsh.at.extension._1.AccountTransferResponsePayloadType;
import gov.cms.hix._0_1.hix_core.ResponseMetadataType;
import gov.niem.niem.niem_core._2.TextType;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class FfmAccountTransferService implements HttpHandler {

	public static final String PATH = "/ffm/accountTransfer";

	/** The last account transfer received. */
	public static volatile AccountTransferRequestPayloadType lastReceived;

	private final JAXBContext jaxb;

	public FfmAccountTransferService() throws JAXBException {
		jaxb = JAXBContext.newInstance(AccountTransferRequestPayloadType.class, AccountTransferResponsePayloadType.class);
	}

	/** Starts the service on localhost:port at PATH; stop(0) on the result ends it. */
	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext(PATH, new FfmAccountTransferService());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			// Any request to PATH is read whole as a bare account transfer payload, whatever its
			// HTTP method, whereas the FFM account transfer service takes the payload inside a
			// SOAP envelope and answers with a SOAP message.
			String received = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
			System.out.println("FFM stand-in received: " + received);
			AccountTransferRequestPayloadType request = (AccountTransferRequestPayloadType) jaxb.createUnmarshaller().unmarshal(new StringReader(received));
			lastReceived = request;
			ResponseMetadataType metadata = answer(request);
			System.out.println("FFM stand-in answered: " + metadata.getResponseCode() + ", " + metadata.getResponseDescriptionText());
			AccountTransferResponsePayloadType response = new AccountTransferResponsePayloadType();
			response.setResponseMetadata(metadata);
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				jaxb.createMarshaller().marshal(response, out);
			}
		} catch (JAXBException e) {
			System.out.println("FFM stand-in received no account transfer: " + e);
			exchange.sendResponseHeaders(400, -1);
		} finally {
			exchange.close();
		}
	}

	/**
	 * HS000000 when the transfer header has its id, activity date and recipient state and there is
	 * at least one applicant; otherwise HE000001 naming what is missing.
	 */
	static ResponseMetadataType answer(AccountTransferRequestPayloadType request) {
		List<String> missing = new ArrayList<>();
		check(missing, "transfer id", () -> request.getTransferHeader().getTransferActivity().getActivityIdentification().getIdentificationID().getValue());
		check(missing, "activity date", () -> request.getTransferHeader().getTransferActivity().getActivityDate().getDate().getValue());
		check(missing, "recipient state", () -> request.getTransferHeader().getTransferActivity().getRecipientTransferActivityStateCode().getValue());
		check(missing, "applicant", () -> request.getInsuranceApplication().getInsuranceApplicant().isEmpty() ? null : Boolean.TRUE);
		ResponseMetadataType metadata = new ResponseMetadataType();
		metadata.setResponseCode(text(missing.isEmpty() ? "HS000000" : "HE000001"));
		metadata.setResponseDescriptionText(text(missing.isEmpty() ? "Account transfer received"
				: "Account transfer is missing: " + String.join(", ", missing)));
		return metadata;
	}

	private static void check(List<String> missing, String what, Callable<Object> value) {
		Object found;
		try {
			found = value.call();
		} catch (Exception e) {
			found = null;
		}
		if (found == null || "".equals(found)) {
			missing.add(what);
		}
	}

	private static TextType text(String value) {
		TextType text = new TextType();
		text.setValue(value);
		return text;
	}
}
