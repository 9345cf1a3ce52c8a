/*
 * Tests how a released eREP case decision becomes outbound account-transfer documents. The queuing
 * service turns a decision into dated queue entries. A drain, either the domain outbound service
 * or the transfer service, maps each entry to a payload, saves it and publishes its id. The
 * referral activity service says how each member's referral is reported. Decisions are seeded by
 * TestHosts.erepDecision with two eligible members, 101 and 102, and a household income of
 * 1250.00, which is what the documents are checked against. Scheduled drains are cancelled in
 * TestHosts, so a drain runs only where a test calls one.
 */
package gov.melralia.dts.accountTransfer;

import static gov.melralia.dts.accountTransfer.TestHosts.*;
import static gov.melralia.erep.datamodel.codetable.CaseDecinitReasonCode.RELEASE;
import static gov.melralia.erep.datamodel.codetable.CaseDecisionStatusCode.CURRENT;
import static org.junit.Assert.*;

import gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher;
import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferCaseDecisionQueue;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferDomainOutboundService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferPublisherService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferQueuingService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferReferralActivityService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferService;
import gov.melralia.dts.accountTransfer.rulemodel.ReferralActivity;
import gov.melralia.erep.nosql.datamodel.NSAccountTransferReferralActivity;

import java.util.Date;

import org.bson.Document;
import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.Test;
import org.springframework.scheduling.annotation.ScheduledAnnotationBeanPostProcessor;
import org.springframework.scheduling.config.FixedDelayTask;
import org.springframework.scheduling.config.ScheduledTask;

public class AccountTransferOutboundTest {

	private AccountTransferQueuingService queuingService;

	private AccountTransferCaseDecisionQueue queue;

	@Before
	public void start() throws Exception {
		TestHosts.start();
		queuingService = context.getBean(AccountTransferQueuingService.class);
		queue = context.getBean(AccountTransferCaseDecisionQueue.class);
	}

	@Test
	public void queuesTheFromDateAndTheFirstOfEachLaterMonthOldestFirst() {
		// A decision spanning three calendar months yields three entries: its own from date, then
		// the first of each of the next two months, oldest first.
		erepDecision(1, CURRENT, RELEASE, date(2025, 10, 15), date(2025, 12, 10), "BT111", "EIT1");
		queuingService.initiateAccountTransferOutbound(1);
		for (Date fromDate : new Date[] { date(2025, 10, 15), date(2025, 11, 1), date(2025, 12, 1) }) {
			// pop removes the head, so each loop pass checks the next entry in order.
			AccountTransferCaseDecision decision = queue.pop();
			assertEquals(1, decision.getCaseDecisionId());
			assertEquals(fromDate, decision.getDecisionFromDate());
		}
		// top only peeks; null means the queue is empty.
		assertNull(queue.top());
	}

	@Test
	public void queuesNothingUnlessCurrentReleasedStartedAndMedicaidOrChip() {
		// Each of decisions 2 to 5 fails exactly one condition: cancelled status, REVIEW reason, a
		// from date far in the future, or benefit type BT200.
		erepDecision(2, "CANCELLED", RELEASE, date(2025, 10, 15), null, "BT111", "EIT1");
		erepDecision(3, CURRENT, "REVIEW", date(2025, 10, 15), null, "BT111", "EIT1");
		erepDecision(4, CURRENT, RELEASE, date(2099, 1, 1), null, "BT111", "EIT1");
		erepDecision(5, CURRENT, RELEASE, date(2025, 10, 15), null, "BT200", "EIT1");
		for (long caseDecisionId = 2; caseDecisionId <= 5; caseDecisionId++) {
			queuingService.initiateAccountTransferOutbound(caseDecisionId);
		}
		assertNull(queue.top());
	}

	@Test
	public void theDrainsRunEveryFiveSeconds() {
		String drains = "";
		// Every scheduled task, cancelled or not, must have a 5000 ms fixed delay; the runnable's
		// string form names its method.
		for (ScheduledTask task : context.getBean(ScheduledAnnotationBeanPostProcessor.class).getScheduledTasks()) {
			assertEquals(5000, ((FixedDelayTask) task.getTask()).getInterval());
			drains += task.getTask().getRunnable();
		}
		assertTrue(drains, drains.contains("AccountTransferDomainOutboundServiceImpl.processOutboundToFFMAccountTransfers"));
		assertTrue(drains, drains.contains("AccountTransferServiceImpl.processOutboundToFFMAccountTransfers"));
	}

	@Test
	public void eachDrainSavesAndPublishesADocumentPerQueuedDecision() throws Exception {
		erepDecision(6, CURRENT, RELEASE, date(2025, 10, 15), null, "BT117", "EIT1");
		queuingService.initiateAccountTransferOutbound(6);
		context.getBean(AccountTransferDomainOutboundService.class).processOutboundToFFMAccountTransfers();
		assertPublished(publishedDocument());
		// Queued again because the first drain emptied the queue, so the second drain has an entry
		// of its own.
		queuingService.initiateAccountTransferOutbound(6);
		context.getBean(AccountTransferService.class).processOutboundToFFMAccountTransfers();
		assertPublished(publishedDocument());
		assertNull(queue.top());
	}

	/**
	 * Reads the stored document as raw BSON; both members must be INITIATED. The transfer
	 * identification is still empty at this stage, and the listener test shows it filled in on
	 * sending.
	 */
	private void assertPublished(Document document) {
		String activities = "";
		for (Document activity : document.getList("referralActivities", Document.class)) {
			activities += activity.get("referralActivityStatusCode") + ";";
		}
		assertEquals("INITIATED;INITIATED;", activities);
		String xml = document.getString("accountTransferRequestPayload");
		assertTrue(xml, xml.contains("<identificationID></identificationID>"));
		assertTrue(xml, xml.contains("<insuranceApplicant id=\"101\"><referralActivity><referralActivityStatus><referralActivityStatusCode>INITIATED<"));
		assertTrue(xml, xml.contains("<insuranceApplicant id=\"102\">"));
		assertTrue(xml, xml.contains("<MedicaidEligibility><eligibilityDateRange><startDate><date>2025-10-15</date>"));
		assertTrue(xml, xml.contains("<eligibilityIndicator>true</eligibilityIndicator>"));
		assertTrue(xml, xml.contains("<Income><incomeAmount>1250.00</incomeAmount><incomeFrequency><frequencyCode>Monthly</frequencyCode></incomeFrequency><incomeCategoryCode>Wages</incomeCategoryCode>"));
	}

	private Document publishedDocument() throws Exception {
		String message = receive("AccountTransferOutboundMDB");
		assertTrue(message, message.startsWith(AccountTransferJMSPublisher.MESSAGE_PREFIX));
		// The stored _id is an ObjectId, so the id text is converted before the lookup in the
		// accountTransferOutbound collection.
		return mongo.findById(new ObjectId(message.substring(AccountTransferJMSPublisher.MESSAGE_PREFIX.length())), Document.class, "accountTransferOutbound");
	}

	@Test
	public void aMappingFailureIsLoggedAndNothingSavedOrPublished() throws Exception {
		// An unknown income category makes the outbound mapping fail, and each of the two drains
		// logs one error.
		erepDecision(7, CURRENT, RELEASE, date(2025, 10, 15), null, "BT111", "NO SUCH CATEGORY");
		queuingService.initiateAccountTransferOutbound(7);
		context.getBean(AccountTransferDomainOutboundService.class).processOutboundToFFMAccountTransfers();
		queuingService.initiateAccountTransferOutbound(7);
		context.getBean(AccountTransferService.class).processOutboundToFFMAccountTransfers();
		assertNull(receive("AccountTransferOutboundMDB"));
		assertTrue(mongo.findAll(AccountTransferOutbound.class).isEmpty());
		assertEquals(2, mongo.getCollection("errorLog").countDocuments());
		assertEquals("Outbound mapping service failed", lastError());
	}

	@Test
	public void referralActivityIsTheRulesAnswerAndNotInitialAfterAnEarlierActivity() {
		erepDecision(8, CURRENT, RELEASE, date(2025, 10, 15), null, "BT111", "EIT1");
		// An earlier activity is stored for member 101 only, so 101 is reported as not initial
		// while 102 is.
		NSAccountTransferReferralActivity earlier = new NSAccountTransferReferralActivity();
		earlier.setConcernRoleId(101);
		earlier.setActivityDate(date(2025, 1, 1));
		mongo.save(earlier);
		AccountTransferReferralActivityService service = context.getBean(AccountTransferReferralActivityService.class);
		ReferralActivity member101 = service.determineReferralActivity(8, 101);
		assertFalse(member101.isInitialReferralActivity());
		assertEquals("ACCEPTED", member101.getReferralActivityStatusCode());
		assertEquals("MedicaidMagiEligibility", member101.getReferralActivityEligibilityReason());
		ReferralActivity member102 = service.determineReferralActivity(8, 102);
		assertTrue(member102.isInitialReferralActivity());
		assertEquals("INITIATED", member102.getReferralActivityStatusCode());
	}

	@Test
	public void publishingWithTheBrokerDownLogsTheError() throws Exception {
		// The broker is stopped so that publishing fails; it restarts in finally, even if
		// publishOutbound throws, so later tests find a running broker.
		broker.stop();
		broker.waitUntilStopped();
		try {
			context.getBean(AccountTransferPublisherService.class).publishOutbound("42");
		} finally {
			startBroker();
		}
		assertEquals("JMS Exception for documentId: 42", lastError());
	}
}
