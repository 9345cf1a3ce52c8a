/*
 * Builds the referral activity for one case member. It combines the program that a case decision
 * makes eligible with the reason recorded on that member's last referral, then hands both to the
 * rule client. The first overload loads the case decision and the earlier referral from the NoSQL
 * data services and delegates to the second. The second makes the rule call and returns null if
 * the rule service fails.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.melralia.dts.accountTransfer.domainservices.AccountTransferReferralActivityService;
import gov.melralia.dts.accountTransfer.domainservices.utils.ProgramEligibilityUtils;
import gov.melralia.dts.accountTransfer.rulemodel.ProgramEligibility;
import gov.melralia.dts.accountTransfer.rulemodel.ReferralActivity;
import gov.melralia.erep.nosql.datamodel.NSAccountTransferReferralActivity;
import gov.melralia.erep.nosql.datamodel.NSCaseDecision;
import gov.melralia.erep.nosql.datamodel.NSEligibilityRule;
import gov.melralia.erep.nosql.dataservice.NSAccountTransferReferralActivityService;
import gov.melralia.erep.nosql.dataservice.NSCaseDecisionService;
import gov.melralia.erep.nosql.dataservice.NSEligibilityIndexService;
import gov.melralia.erep.nosql.dataservice.NSEligibilityService;
import gov.melralia.erep.services.rules.RuleServiceException;
import gov.melralia.erep.services.rules.client.RuleClientService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service ("referralActivityService")
public class AccountTransferReferralActivityServiceImpl implements AccountTransferReferralActivityService  {

	@Autowired
    RuleClientService ruleClientService;
	
    @Autowired
    NSEligibilityIndexService nsEligibilityIndexService;
    
    @Autowired
    NSEligibilityService nsEligibilityService;
	
	@Autowired
	NSAccountTransferReferralActivityService nsAccountTransferReferralActivityService;
	
	@Autowired
	NSCaseDecisionService nsCaseDecisionService;
	
	@Override
	public ReferralActivity determineReferralActivity(long caseDecisionId, long concernRoleId) {

		// Both objects start empty; when no eligibility rule matches and no earlier referral
		// exists, they go to the rules in their default state.
		ProgramEligibility programEligibility = new ProgramEligibility();
		ReferralActivity referralActivity = new ReferralActivity();
		
		Map<String, Object> searchParams = new HashMap<>();
		searchParams.put("caseDecisionId", caseDecisionId);
		// Uses the first case decision found for the id; an empty result makes toArray()[0] throw
		// ArrayIndexOutOfBoundsException.
		NSCaseDecision nsCaseDecision = (NSCaseDecision) nsCaseDecisionService.find(NSCaseDecision.class, searchParams).toArray()[0];
		
		//get program eligibility information
		for (NSEligibilityRule eligibilityRule : nsCaseDecision.getEligibilityRuleResultList())
		{
			// Each matching rule overwrites the program name, so the last match in the list wins:
			// a Medicaid rule followed by a CHIP rule leaves "CHIP". Eligibility is only ever set
			// to true here.
			if (ProgramEligibilityUtils.isMedicaidBenefit(eligibilityRule.getBenefitTypeCode()))
			{
				programEligibility.setProgramName("Medicaid");
				programEligibility.setEligible(true); 
			} else if (ProgramEligibilityUtils.isnonMAGIMedicaidBenefit(eligibilityRule.getBenefitTypeCode())){
				programEligibility.setProgramName("Non-MAGI Medicaid");
				programEligibility.setEligible(true); 
			} else if (ProgramEligibilityUtils.isCHIPBenefit(eligibilityRule.getBenefitTypeCode())){
				programEligibility.setProgramName("CHIP");
				programEligibility.setEligible(true); 
			}
				
		}
		
		//get last referral activity
		NSAccountTransferReferralActivity nsAccountTransferReferralActivity = nsAccountTransferReferralActivityService.retrieveLastAccountTransferReferredActivity(concernRoleId);
		// With no earlier referral, concernRoleId, the initial-referral flag and the reason are
		// left unset; only a found record marks this as a follow-up and carries its reason
		// forward.
		if (nsAccountTransferReferralActivity != null) {
			referralActivity.setConcernRoleId(concernRoleId);
			referralActivity.setInitialReferralActivity(false);
			referralActivity.setReferralActivityEligibilityReason(nsAccountTransferReferralActivity.getReferralActivityEligibilityReason());
		}
		
		return determineReferralActivity(programEligibility, referralActivity);
		
	}

	/*
	 *  Determine the referral activity reason
	 */
	
	public ReferralActivity determineReferralActivity(ProgramEligibility programEligibility, ReferralActivity referralActivity) {
		
		try {
			// A RuleServiceException is printed and swallowed, so callers receive null instead of
			// an exception.
			return ruleClientService.determineReferralActivityForOutboundToFFMAccountTransfer(programEligibility, referralActivity);
		} catch (RuleServiceException e) {
			e.printStackTrace();
		}
		
		return null;

	}

}
