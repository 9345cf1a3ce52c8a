package gov.melralia.dts.accountTransfer.dataservices;

import gov.melralia.dts.accountTransfer.AccountTransferInfo;
import gov.melralia.dts.accountTransfer.Applicant;
import gov.melralia.dts.accountTransfer.Eligibility;
import gov.melralia.erep.datamodel.Casedecision;
import gov.melralia.erep.nosql.datamodel.NSEligibilityIndex;
import gov.melralia.erep.nosql.datamodel.NSEligibilityRule;
import gov.melralia.erep.nosql.datamodel.common.NSCaseMemberDetails;
import gov.melralia.erep.nosql.dataservice.NSEligibilityIndexService;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

/**
 * Reads the eREP data of an outbound account transfer.
 */
public class ErepAccountTransferService {

	/**
	 * The referral activity status of an applicant before the rules have judged it.
	 */
	public static final String INITIAL_REFERRAL_ACTIVITY_STATUS = "INITIATED";

	@Autowired
	private MongoTemplate mongoTemplate;

	@Autowired
	private NSEligibilityIndexService nsEligibilityIndexService;

	public Casedecision getCaseDecision(long caseDecisionId) {
		return mongoTemplate.findById(caseDecisionId, Casedecision.class);
	}

	/**
	 * Returns null when the case decision has no eligibility index.
	 */
	public NSEligibilityIndex getNSEligibilityIndex(long caseDecisionId) {
		List<NSEligibilityIndex> indexes = nsEligibilityIndexService.find(NSEligibilityIndex.class,
				Collections.<String, Object>singletonMap("caseDecisionId", caseDecisionId));
		return indexes.isEmpty() ? null : indexes.get(0);
	}

	public NSEligibilityRule getNSEligibilityRule(String eligibilityRuleRefId) {
		return mongoTemplate.findById(eligibilityRuleRefId, NSEligibilityRule.class);
	}

	/**
	 * The household income and one applicant per case member of the rule: the member's concern
	 * role id, Medicaid eligibility and initial referral status. The transfer activity id stays
	 * empty for the outbound listener to fill.
	 */
	public AccountTransferInfo getAdditionalAccountTransferData(NSEligibilityRule eligibilityRule) {
		AccountTransferInfo accountTransferInfo = new AccountTransferInfo();
		accountTransferInfo.setMedicaidHHIncomeAmount(eligibilityRule.getHouseholdIncomeAmount());
		accountTransferInfo.setMedicaidHHIncomeFrequencyCode(eligibilityRule.getHouseholdIncomeFrequencyCode());
		accountTransferInfo.setMedicaidHHIncomeCategoryCode(eligibilityRule.getHouseholdIncomeCategoryCode());
		accountTransferInfo.setTransferActivityId("");

		for (NSCaseMemberDetails member : eligibilityRule.getCaseMemberDetailsMap().values()) {
			Eligibility eligibility = new Eligibility();
			eligibility.setEligibilityDateRangeStartDate(xsdDate(eligibilityRule.getEligibilityStartDate()));
			eligibility.setEligibilityDateRangeEndDate(xsdDate(eligibilityRule.getEligibilityEndDate()));
			eligibility.setEligibilityDeterminationActivityDate(xsdDate(eligibilityRule.getDeterminationDate()));
			eligibility.setEligibilityReasonText(member.getEligibilityReason());
			eligibility.setEligibilityInd(String.valueOf(member.isEligible()));

			Applicant applicant = new Applicant();
			applicant.setApplicantId(String.valueOf(member.getConcernRoleId()));
			applicant.setMedicaidEligibility(eligibility);
			applicant.setReferralActivityStatusCode(INITIAL_REFERRAL_ACTIVITY_STATUS);
			accountTransferInfo.getApplicants().add(applicant);
		}
		return accountTransferInfo;
	}

	private String xsdDate(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
}
