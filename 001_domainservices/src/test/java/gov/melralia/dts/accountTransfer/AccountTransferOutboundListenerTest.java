/*
 * Tests the listener that takes document ids off the AccountTransferOutboundMDB queue, completes
 * each stored outbound payload, posts it to a stub FFM HTTP service and logs the answer. The stub
 * starts once per class on a free port, and its URL reaches the listener through a system property
 * set before each test. lastReceived is reset at the same time, so each test sees only its own
 * post. receiveMessages runs on the test thread and returns only when it reads "stop" or a message
 * it cannot use. Tests therefore queue their messages first, and the timeouts bound a listener
 * that never returns.
 */
package gov.melralia.dts.accountTransfer;

import static gov.melralia.dts.accountTransfer.TestHosts.*;
import static org.junit.Assert.*;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.dsh.at.extension._1.TransferActivityType;
import gov.cms.hix._0_1.hix_ee.InsuranceApplicantType;
import gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferDomainOutboundService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferQueuingService;
import gov.melralia.dts.accountTransfer.domainservices.impl.AccountTransferOutboundListenerServiceImpl;
import gov.melralia.dts.accountTransfer.repository.AccountTransferBaseRepository;

import java.net.ServerSocket;

import javax.jms.Connection;
import javax.jms.Session;
import javax.xml.transform.stream.StreamSource;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.bson.Document;
import org.bson.types.ObjectId;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

import com.sun.net.httpserver.HttpServer;

import stubs.FfmAccountTransferService;

public class AccountTransferOutboundListenerTest {

	/**
	 * The queue the outbound publisher writes to; send and receive use it directly.
	 */
	private static final String OUTBOUND_QUEUE = "AccountTransferOutboundMDB";

	private static HttpServer ffm;

	private static String ffmUrl;

	@BeforeClass
	public static void startFfm() throws Exception {
		// Port 0 lets the system pick a free port; the real port is read back from the server's
		// address.
		ffm = FfmAccountTransferService.start(0);
		ffmUrl = "http://localhost:" + ffm.getAddress().getPort() + FfmAccountTransferService.PATH;
	}

	@AfterClass
	public static void stopFfm() {
		ffm.stop(0);
	}

	@Before
	public void start() throws Exception {
		TestHosts.start();
		// Reset before every test because one test points this property at a closed port.
		System.setProperty("ffm.accountTransfer.url", ffmUrl);
		// The stub's static record of the last payload posted to it; null means nothing was sent.
		FfmAccountTransferService.lastReceived = null;
	}

	/**
	 * Drains a queued Medicaid decision of members 101 and 102; returns its document's id, which is
	 * then on the outbound queue.
	 */
	private String outboundDocument(long caseDecisionId) throws Exception {
		// Queuing and one drain store one outbound document and publish its id. MongoDB was
		// emptied at start, so get(0) is that document.
		erepDecision(caseDecisionId, "CURRENT", "RELEASE", date(2025, 10, 15), null, "BT111", "EIT1");
		context.getBean(AccountTransferQueuingService.class).initiateAccountTransferOutbound(caseDecisionId);
		context.getBean(AccountTransferDomainOutboundService.class).processOutboundToFFMAccountTransfers();
		return mongo.findAll(AccountTransferOutbound.class).get(0).getId();
	}

	private void send(String text) throws Exception {
		// create=false joins the broker TestHosts started instead of creating a new embedded one.
		Connection connection = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
		// The session is not transacted, so each send takes effect at once; the message stays
		// queued after close.
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createProducer(session.createQueue(OUTBOUND_QUEUE)).send(session.createTextMessage(text));
		connection.close();
	}

	@Test(timeout = 60000)
	public void completesEachTransferSendsItToTheFfmAndLogsTheAnswerUntilStop() throws Exception {
		// A random id that matches no document is queued ahead of the real one; the single error
		// entry checked at the end shows that such an id adds no log.
		context.getBean("accountTransferOutboundPublisher", AccountTransferJMSPublisher.class).publish(new ObjectId().toString());
		String documentId = outboundDocument(10);
		// "stop" goes last, so the listener handles both ids before it returns.
		send("stop");
		new AccountTransferOutboundListenerServiceImpl().receiveMessages();

		AccountTransferRequestPayloadType sent = FfmAccountTransferService.lastReceived;
		TransferActivityType activity = sent.getTransferHeader().getTransferActivity();
		// The identification is "UT", then the document id, then one or more digits.
		assertTrue(activity.getActivityIdentification().getIdentificationID().getValue().matches("UT" + documentId + "\\d+"));
		// The activity date must be today; java.sql.Date.toString gives yyyy-MM-dd in the default
		// zone, the same form as the first 10 XML characters.
		assertEquals(new java.sql.Date(System.currentTimeMillis()).toString(), activity.getActivityDate().getDate().getValue().toXMLFormat().substring(0, 10));
		// The referral quantity of 2 counts the two seeded members.
		assertEquals("2 UT MEDICAID_CHIP", activity.getTransferActivityReferralQuantity().getValue() + " " + activity.getRecipientTransferActivityStateCode().getValue()
				+ " " + activity.getRecipientTransferActivityCode().getValue());
		assertEquals("MEDICAID_AGENCY UT", sent.getSender().get(0).getInformationExchangeSystemCategoryCode().getValue() + " "
				+ sent.getSender().get(0).getInformationExchangeSystemStateCode().getValue());
		assertEquals("1 1 EXCHANGE", sent.getSender().size() + " " + sent.getReceiver().size() + " " + sent.getReceiver().get(0).getInformationExchangeSystemCategoryCode().getValue());
		for (InsuranceApplicantType applicant : sent.getInsuranceApplication().getInsuranceApplicant()) {
			assertEquals("INITIATED", applicant.getReferralActivity().getReferralActivityStatus().getReferralActivityStatusCode().getValue().name());
		}
		// The stub's answer code and text are logged with the document id, and it is the only
		// entry.
		assertEquals("HS000000, Account transfer received, Incoming DocumentID: " + documentId, lastError());
		assertEquals(1, mongo.getCollection("errorLog").countDocuments());
	}

	@Test(timeout = 60000)
	public void aDocumentWithATransferIdIsSentWithItsHeaderUnchangedAndItsFaultsLogged() throws Exception {
		Jaxb2Marshaller marshaller = context.getBean(Jaxb2Marshaller.class);
		AccountTransferOutbound document = new AccountTransferOutbound();
		// Stores a document built from the inbound XML, whose header already holds a transfer id,
		// bypassing the queuing and drain steps.
		document.setAccountTransferRequestPayload((AccountTransferRequestPayloadType) marshaller
				.unmarshal(new StreamSource(getClass().getResourceAsStream("/inboundAccountTransfer.xml"))), marshaller);
		@SuppressWarnings("unchecked")
		AccountTransferBaseRepository<AccountTransferOutbound> repository = context.getBean("accountTransferOutboundRepository", AccountTransferBaseRepository.class);
		String documentId = repository.save(document).getId();
		context.getBean("accountTransferOutboundPublisher", AccountTransferJMSPublisher.class).publish(documentId);
		send("stop");
		new AccountTransferOutboundListenerServiceImpl().receiveMessages();
		TransferActivityType activity = FfmAccountTransferService.lastReceived.getTransferHeader().getTransferActivity();
		// The existing id is kept, no activity date is set and no sender is added.
		assertEquals("FFM0001", activity.getActivityIdentification().getIdentificationID().getValue());
		assertNull(activity.getActivityDate());
		assertTrue(FfmAccountTransferService.lastReceived.getSender().isEmpty());
		// Error details are joined in the order findAll returns them.
		String errors = "";
		for (Document error : mongo.findAll(Document.class, "errorLog")) {
			errors += error.getString("errorDetail") + ";";
		}
		// Two entries: the non-numeric applicant id, then the FFM answer naming the missing header
		// fields.
		assertEquals("Applicant id is not a number: applicant1, Incoming DocumentID: " + documentId
				+ ";HE000001, Account transfer is missing: activity date, recipient state, Incoming DocumentID: " + documentId + ";", errors);
	}

	@Test
	public void withTheFfmDownTheServiceExceptionIsLogged() throws Exception {
		String documentId = outboundDocument(11);
		// The socket is bound and then closed, so its port is free and a connection to it is
		// refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("ffm.accountTransfer.url", "http://localhost:" + closed.getLocalPort() + FfmAccountTransferService.PATH);
		}
		// processDocument handles one document directly, without the queue.
		new AccountTransferOutboundListenerServiceImpl().processDocument(documentId);
		assertEquals("Account Transfer Outbound Service Exception, Incoming DocumentID: " + documentId, lastError());
	}

	@Test(timeout = 60000)
	public void aMessageTooShortForThePrefixEndsTheListener() throws Exception {
		// A text shorter than the publisher's prefix is queued before the document id, so the
		// listener returns on it and the id is still queued afterwards.
		send("too short");
		String documentId = outboundDocument(12);
		new AccountTransferOutboundListenerServiceImpl().receiveMessages();
		assertNull(FfmAccountTransferService.lastReceived);
		assertEquals(AccountTransferJMSPublisher.MESSAGE_PREFIX + documentId, receive(OUTBOUND_QUEUE));
	}
}
