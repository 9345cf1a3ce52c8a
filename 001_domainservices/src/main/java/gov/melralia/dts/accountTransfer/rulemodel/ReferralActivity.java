package gov.melralia.dts.accountTransfer.rulemodel;

/**
 * A case member's referral activity, given to and answered by the rules service.
 */
public class ReferralActivity {

	private long concernRoleId;
	/**
	 * A new referral activity is an initial one, until an earlier activity of the member is found.
	 */
	private boolean initialReferralActivity = true;
	private String referralActivityEligibilityReason;
	/**
	 * The name of a ReferralActivityStatusCodeSimpleType constant.
	 */
	private String referralActivityStatusCode;
	/**
	 * The name of an FFEVerificationCodeSimpleType constant, or null.
	 */
	private String referralActivityOverallVerificationStatusCode;

	public long getConcernRoleId() {
		return concernRoleId;
	}

	public void setConcernRoleId(long concernRoleId) {
		this.concernRoleId = concernRoleId;
	}

	public boolean isInitialReferralActivity() {
		return initialReferralActivity;
	}

	public void setInitialReferralActivity(boolean initialReferralActivity) {
		this.initialReferralActivity = initialReferralActivity;
	}

	public String getReferralActivityEligibilityReason() {
		return referralActivityEligibilityReason;
	}

	public void setReferralActivityEligibilityReason(String referralActivityEligibilityReason) {
		this.referralActivityEligibilityReason = referralActivityEligibilityReason;
	}

	public String getReferralActivityStatusCode() {
		return referralActivityStatusCode;
	}

	public void setReferralActivityStatusCode(String referralActivityStatusCode) {
		this.referralActivityStatusCode = referralActivityStatusCode;
	}

	public String getReferralActivityOverallVerificationStatusCode() {
		return referralActivityOverallVerificationStatusCode;
	}

	public void setReferralActivityOverallVerificationStatusCode(String referralActivityOverallVerificationStatusCode) {
		this.referralActivityOverallVerificationStatusCode = referralActivityOverallVerificationStatusCode;
	}
}
