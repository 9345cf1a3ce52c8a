/*
 * Posts the request payload as XML over HTTP to the configured URL and unmarshals the reply, using
 * the same Jaxb2Marshaller in both directions. Any I/O failure, XML mapping failure or reply of
 * the wrong type is wrapped in AccountTransferOutboundServiceException, with the URL in the
 * message.
 */
package gov.melralia.dts.atOutboundService.webClient.service;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.dsh.at.extension._1.AccountTransferResponsePayloadType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.oxm.XmlMappingException;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

/**
 * Sends an account transfer to the FFM account transfer service: posts the payload's XML to its URL
 * and reads the response payload.
 */
public class AccountTransferOutboundService {

	private final String url;

	private final Jaxb2Marshaller marshaller;

	public AccountTransferOutboundService(String url, Jaxb2Marshaller marshaller) {
		this.url = url;
		this.marshaller = marshaller;
	}

	public AccountTransferResponsePayloadType doRequest(AccountTransferRequestPayloadType payload) throws AccountTransferOutboundServiceException {
		try {
			// Each call opens a new connection, and because setDoOutput is true, HttpURLConnection
			// sends a POST once the output stream is requested.
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/xml");
			// The output stream is closed before the input stream is opened, so the whole body is
			// sent before the reply is read.
			try (OutputStream out = connection.getOutputStream()) {
				marshaller.marshal(payload, new StreamResult(out));
			}
			// On an HTTP error status such as 500, getInputStream throws IOException, which is
			// caught below.
			try (InputStream in = connection.getInputStream()) {
				// A ClassCastException here means the reply was parsed but was not a response
				// payload.
				return (AccountTransferResponsePayloadType) marshaller.unmarshal(new StreamSource(in));
			}
		} catch (IOException | XmlMappingException | ClassCastException e) {
			throw new AccountTransferOutboundServiceException("Account transfer to " + url + " failed", e);
		}
	}
}
