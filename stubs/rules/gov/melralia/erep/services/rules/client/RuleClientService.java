/*
 * Stand-in for the eREP rules engine client: it judges in process, from what it is given. Its source
 * is compiled with 001_domainservices, whose rule model it takes.
 */
package gov.melralia.erep.services.rules.client;

import gov.melralia.dts.accountTransfer.rulemodel.AccountTransferRequest;
import gov.melralia.dts.accountTransfer.rulemodel.InsuranceApplication;
import gov.melralia.dts.accountTransfer.rulemodel.ProgramEligibility;
import gov.melralia.dts.accountTransfer.rulemodel.ReferralActivity;
import gov.melralia.erep.services.rules.RuleServiceException;

public class RuleClientService {

	/**
	 * MyCase processing is needed when Medicaid is requested and some applicant has a Medicaid or
	 * CHIP reason. A request with no transfer id can't be judged.
	 */
	public AccountTransferRequest processSendToMyCaseDetermination(AccountTransferRequest request) throws RuleServiceException {
		if (request.getTransferID() == null || request.getTransferID().isEmpty()) {
			throw new RuleServiceException("Account transfer request has no transfer id");
		}
		InsuranceApplication application = request.getInsuranceApplication();
		request.setMyCaseProcessingNeeded(application.isMedicaidRequested()
				&& (application.isApplicationHasMedicaidEligibleApplicant() || application.isApplicationHasCHIPEligibleApplicant()));
		return request;
	}

	/**
	 * An initial referral is initiated; a later one is accepted when the member is eligible and
	 * rejected when not. Eligibility gives the program's reason and a verified overall status; a
	 * member's earlier reason stays otherwise. An eligibility for an unknown program can't be judged.
	 */
	public ReferralActivity determineReferralActivityForOutboundToFFMAccountTransfer(ProgramEligibility programEligibility,
			ReferralActivity referralActivity) throws RuleServiceException {
		ReferralActivity result = new ReferralActivity();
		if (referralActivity != null) {
			result.setConcernRoleId(referralActivity.getConcernRoleId());
			result.setInitialReferralActivity(referralActivity.isInitialReferralActivity());
			result.setReferralActivityEligibilityReason(referralActivity.getReferralActivityEligibilityReason());
		}
		if (programEligibility.isEligible()) {
			result.setReferralActivityEligibilityReason(eligibilityReason(programEligibility.getProgramName()));
			result.setReferralActivityOverallVerificationStatusCode("Y");
		}
		result.setReferralActivityStatusCode(result.isInitialReferralActivity() ? "INITIATED"
				: programEligibility.isEligible() ? "ACCEPTED" : "REJECTED");
		return result;
	}

	private String eligibilityReason(String programName) throws RuleServiceException {
		if ("Medicaid".equals(programName)) {
			return "MedicaidMagiEligibility";
		} else if ("Non-MAGI Medicaid".equals(programName)) {
			return "MedicaidNonMagiEligibility";
		} else if ("CHIP".equals(programName)) {
			return "CHIPEligibility";
		}
		throw new RuleServiceException("No eligibility reason for program " + programName);
	}
}
