package gov.melralia.dts.accountTransfer;

/**
 * An insurance applicant of an outbound transfer: a case member by concern role id.
 */
public class Applicant {

	private String applicantId;
	private Eligibility medicaidEligibility;
	/**
	 * The name of a ReferralActivityStatusCodeSimpleType constant.
	 */
	private String referralActivityStatusCode;

	public String getApplicantId() {
		return applicantId;
	}

	public void setApplicantId(String applicantId) {
		this.applicantId = applicantId;
	}

	public Eligibility getMedicaidEligibility() {
		return medicaidEligibility;
	}

	public void setMedicaidEligibility(Eligibility medicaidEligibility) {
		this.medicaidEligibility = medicaidEligibility;
	}

	public String getReferralActivityStatusCode() {
		return referralActivityStatusCode;
	}

	public void setReferralActivityStatusCode(String referralActivityStatusCode) {
		this.referralActivityStatusCode = referralActivityStatusCode;
	}
}
