/*
 * Tests the inbound account-transfer path against the shared test hosts. An XML payload is
 * unmarshalled before each test, mapped to a case review and back, and fed through the domain
 * service and the rules-driven transfer service. TestHosts.start() empties MongoDB and restarts
 * the broker each time, so any saved document, error log or queued message seen here comes only
 * from the current test. A save is checked by reading the published message off the
 * AccountTransferInbound queue, stripping the publisher's prefix and looking the rest up as a
 * document id. Failure tests alter the payload first, then check what is logged and that nothing
 * is saved or published.
 */
package gov.melralia.dts.accountTransfer;

import static gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher.MESSAGE_PREFIX;
import static gov.melralia.dts.accountTransfer.TestHosts.*;
import static org.junit.Assert.*;

import curam.erep.cm.struct.EREPPersonModifyDtls;
import curam.isproduct.sl.entity.struct.ISPEarnedIncomeDtls;
import curam.isproduct.sl.struct.ModifyISPEarnedIncomeEvidenceDetails;
import curam.util.type.Date;
import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.hix._0_1.hix_core.PersonType;
import gov.melralia.dts.accountTransfer.dataservices.ErepAccountTransferService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferDomainInboundService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferService;
import gov.melralia.dts.mappingService.service.MappingService;
import gov.melralia.dws.mycase.model.CaseInfo;
import gov.melralia.dws.mycase.model.review.CaseReview;
import gov.melralia.dws.mycase.model.review.EarnedIncomeRecord;
import gov.melralia.dws.mycase.model.review.PaidEmploymentRecord;
import gov.melralia.dws.mycase.model.review.PersonRecord;
import gov.melralia.erep.services.rules.RuleServiceException;

import java.text.SimpleDateFormat;

import javax.xml.transform.stream.StreamSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

/**
 * Applies to the whole class because getBean(name, MappingService.class) returns the raw type, so
 * each assignment to a parameterised MappingService variable is unchecked.
 */
@SuppressWarnings("unchecked")
public class AccountTransferInboundTest {

	/**
	 * Unmarshalled again before every test, so tests that null out parts of it cannot affect the
	 * others.
	 */
	private AccountTransferRequestPayloadType payload;

	/**
	 * Maps payload to CaseReview with mapAtoB and back with mapBtoA; the bean name passed to
	 * getBean below must match the registered name letter for letter.
	 */
	private MappingService<AccountTransferRequestPayloadType, CaseReview> inboundMapping;

	@Before
	public void start() throws Exception {
		// Must come first, because it sets the context and mongo fields the next lines read.
		TestHosts.start();
		// The cast is needed because unmarshal returns Object; the XML is read from the test
		// classpath.
		payload = (AccountTransferRequestPayloadType) context.getBean(Jaxb2Marshaller.class)
				.unmarshal(new StreamSource(getClass().getResourceAsStream("/inboundAccountTransfer.xml")));
		inboundMapping = context.getBean("inboundDataMappingSerivce", MappingService.class);
	}

	/**
	 * Compares curam Dates by calendar day, formatted through their Calendar as yyyy-MM-dd, so the
	 * time of day never affects an assertion.
	 */
	private static String day(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date.getCalendar().getTime());
	}

	@Test
	public void mapsAPayloadToACaseReview() throws Exception {
		// Persons come out in payload order: index 0 is the primary applicant and index 1 the
		// second member.
		CaseReview review = inboundMapping.mapAtoB(payload, CaseReview.class);
		PersonRecord ann = review.getPersonList().get(0);
		EREPPersonModifyDtls annDetails = ann.getModifyPersonDetails().personModifyDetails;
		// Several fields are joined into one string so that a mismatch shows all of them at once.
		assertEquals("Ann Lee 1980-04-02 VERIFIED", annDetails.firstForename + " " + annDetails.surname + " " + day(annDetails.dateOfBirth) + " " + annDetails.ssnVerificationType);
		assertTrue(annDetails.personRaceModifyDetails.white && annDetails.personRaceModifyDetails.asian && !annDetails.personRaceModifyDetails.unknown);
		// Race is also carried on the household member record, not only on the person details.
		assertTrue(ann.getHouseholdMemberRecord().getHouseholdMemberDetails().modifyHholdMember.modifyHholdMember.whiteOrCaucInd);
		assertEquals("Spanish", ann.getModifyPersonDetails().eREPLanguageDetails.primaryLanguage);
		assertEquals("English", ann.getModifyPersonDetails().eREPLanguageDetails.preferredLanguage);
		CaseInfo address = ann.getAddressInfo();
		assertEquals("100 Main St, Apt 2, Ogden, UT 84401, Weber", address.getStreet1() + ", " + address.getStreet2() + ", " + address.getCity() + ", "
				+ address.getState() + " " + address.getZipCode() + ", " + address.getCounty());
		// Only the first person is in the participant map, keyed by concern role id, with type
		// PRI.
		assertEquals(1, review.getCaseParticipantMap().size());
		assertEquals("PRI", review.getCaseParticipantMap().get(ann.getConcernRoleId()).getTypeCode());

		EREPPersonModifyDtls benDetails = review.getPersonList().get(1).getModifyPersonDetails().personModifyDetails;
		assertEquals("Ben Lee 2012-09-10 PENDING", benDetails.firstForename + " " + benDetails.surname + " " + day(benDetails.dateOfBirth) + " " + benDetails.ssnVerificationType);
		assertTrue(benDetails.personRaceModifyDetails.african_American && !benDetails.personRaceModifyDetails.white);

		assertEquals(1, review.getIncomeMetaRecord().getPaidEmploymentList().size());
		PaidEmploymentRecord employment = review.getIncomeMetaRecord().getPaidEmploymentList().get(0);
		assertEquals("Ann Lee", employment.getParticipantName());
		EarnedIncomeRecord income = employment.getWagesAndSalaryList().get(0);
		assertEquals(2400.5, income.getPayPeriodAmount().getValue(), 0);
		ModifyISPEarnedIncomeEvidenceDetails evidence = income.getModifyEarnedIncomeDetails().modifyISPEarnedIncomeDetails;
		assertEquals("8015550100", evidence.supervisorPhone);
		ISPEarnedIncomeDtls earned = evidence.modifyEarnedIncome;
		// The same amount appears as the pay-period amount above and as the evidence amount here;
		// every evidence field is checked in one string.
		assertEquals("2400.5 Monthly EIT1 2026-01-01 2026-06-30 paid 2026-06-30 Weekly 40 hours seasonal true",
				earned.amount.getValue() + " " + earned.frequencyCode + " " + earned.earnedIncomeType + " " + day(earned.startDate) + " " + day(earned.endDate)
						+ " paid " + day(earned.datePaid) + " " + earned.payPeriodFrequencyCode + " " + earned.payPeriodHours + " hours seasonal " + earned.seasonalIncomeInd);
	}

	@Test
	public void mapsTheCaseReviewBackToAPayloadWithItsPersons() throws Exception {
		// Round trip: only the person count, a name and a birth date are checked after mapBtoA.
		AccountTransferRequestPayloadType back = inboundMapping.mapBtoA(inboundMapping.mapAtoB(payload, CaseReview.class), AccountTransferRequestPayloadType.class);
		assertEquals(2, back.getPerson().size());
		PersonType ben = back.getPerson().get(1);
		assertEquals("Ben Lee", ben.getPersonName().get(0).getPersonGivenName().getValue() + " " + ben.getPersonName().get(0).getPersonSurName().getValue());
		// toXMLFormat can carry a time and zone, so only the first 10 characters, the date part,
		// are compared.
		assertEquals("2012-09-10", ben.getPersonBirthDate().getDate().getValue().toXMLFormat().substring(0, 10));
	}

	@Test
	public void mapsAnOutboundPayloadBackToItsTransferInfo() throws Exception {
		// Seeds case decision 9 with income category EIT2; its rule id becomes "rule9", the id
		// getNSEligibilityRule looks up below.
		erepDecision(9, "CURRENT", "RELEASE", date(2025, 10, 15), null, "BT111", "EIT2");
		ErepAccountTransferService erep = context.getBean(ErepAccountTransferService.class);
		MappingService<AccountTransferInfo, AccountTransferRequestPayloadType> outboundMapping = context.getBean("outboundDataMappingSerivce", MappingService.class);
		// The outbound mapping is chained from eREP data to payload and back to info, so the check
		// covers both directions.
		AccountTransferInfo info = outboundMapping.mapBtoA(outboundMapping.mapAtoB(erep.getAdditionalAccountTransferData(erep.getNSEligibilityRule("rule9")),
				AccountTransferRequestPayloadType.class), AccountTransferInfo.class);
		// 1250.00 and Monthly are the household income values erepDecision always seeds.
		assertEquals("1250.00 Monthly EIT2", info.getMedicaidHHIncomeAmount() + " " + info.getMedicaidHHIncomeFrequencyCode() + " " + info.getMedicaidHHIncomeCategoryCode());
		// Two applicants, one for each seeded member, 101 and 102.
		assertEquals(2, info.getApplicants().size());
		Eligibility eligibility = info.getApplicants().get(0).getMedicaidEligibility();
		assertEquals("true 2025-10-15 UT", eligibility.getEligibilityInd() + " " + eligibility.getEligibilityDateRangeStartDate() + " "
				+ eligibility.getEligibilityInformationExchangeSystemStateCode());
	}

	/**
	 * receive waits up to 5 s; the message doubles as the failure text, and the id after the
	 * prefix must find a stored document whose case review holds both persons.
	 */
	private void assertSavedAndPublished() throws Exception {
		String message = receive("AccountTransferInbound");
		assertTrue(message, message.startsWith(MESSAGE_PREFIX));
		assertEquals(2, mongo.findById(message.substring(MESSAGE_PREFIX.length()), AccountTransferInbound.class).getCaseReview().getPersonList().size());
	}

	@Test
	public void theDomainServiceSavesAndPublishesEachInboundTransfer() throws Exception {
		context.getBean(AccountTransferDomainInboundService.class).processInboundToUtahAccountTransfers(payload);
		assertSavedAndPublished();
	}

	@Test
	public void theTransferServiceSavesAndPublishesOnlyWhatTheRulesSendToMyCase() throws Exception {
		AccountTransferService service = context.getBean(AccountTransferService.class);
		service.processInboundToUtahAccountTransfers(payload);
		assertSavedAndPublished();
		// With the Medicaid request flag false, the rules do not send the transfer to MyCase, so
		// the count stays at the one document from the first call.
		payload.getInsuranceApplication().getInsuranceApplicationRequestingMedicaidIndicator().setValue(false);
		service.processInboundToUtahAccountTransfers(payload);
		assertEquals(1, mongo.count(new Query(), AccountTransferInbound.class));
	}

	@Test
	public void aPayloadWhoseMappingFailsIsLoggedAndNeitherSavedNorPublished() throws Exception {
		// Removing the second person's augmentation makes the inbound mapping fail; each of the
		// two services then logs one error, hence the count of two.
		payload.getPerson().get(1).setPersonAugmentation(null);
		context.getBean(AccountTransferDomainInboundService.class).processInboundToUtahAccountTransfers(payload);
		context.getBean(AccountTransferService.class).processInboundToUtahAccountTransfers(payload);
		assertEquals(2, mongo.getCollection("errorLog").countDocuments());
		assertEquals("Inbound mapping service failed", lastError());
		assertEquals(0, mongo.count(new Query(), AccountTransferInbound.class));
		// Null means no message arrived on the queue within 5 s.
		assertNull(receive("AccountTransferInbound"));
	}

	@Test
	public void mapsAMemberWithNoSsnIdentification() throws Exception {
		// Mapping still succeeds without the second person's SSN identification; only that
		// person's verification type is left null.
		payload.getPerson().get(1).setPersonSSNIdentification(null);
		CaseReview review = inboundMapping.mapAtoB(payload, CaseReview.class);
		assertEquals("VERIFIED", review.getPersonList().get(0).getModifyPersonDetails().personModifyDetails.ssnVerificationType);
		assertNull(review.getPersonList().get(1).getModifyPersonDetails().personModifyDetails.ssnVerificationType);
	}

	@Test(expected = RuleServiceException.class)
	public void aRequestTheRulesCannotJudgeRaisesRuleServiceException() throws Exception {
		// Without a transfer header id the rules cannot judge the request, and the exception
		// leaves the service instead of being logged.
		payload.getTransferHeader().setId(null);
		context.getBean(AccountTransferService.class).processInboundToUtahAccountTransfers(payload);
	}
}
