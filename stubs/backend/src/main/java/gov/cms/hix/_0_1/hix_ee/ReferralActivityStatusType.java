// Stand-in for the CMS HIX eligibility and enrollment schema type ReferralActivityStatusType.
package gov.cms.hix._0_1.hix_ee;

import gov.cms.hix._0_1.hix_types.FFEVerificationCodeType;
import gov.cms.hix._0_1.hix_types.ReferralActivityStatusCodeType;

/**
 * Both codes bind under their field names, in no namespace.
 */
public class ReferralActivityStatusType {

	protected ReferralActivityStatusCodeType referralActivityStatusCode;
	protected FFEVerificationCodeType referralActivityOverallVerificationStatusCode;

	public ReferralActivityStatusCodeType getReferralActivityStatusCode() { return referralActivityStatusCode; }
	public void setReferralActivityStatusCode(ReferralActivityStatusCodeType value) { this.referralActivityStatusCode = value; }
	public FFEVerificationCodeType getReferralActivityOverallVerificationStatusCode() { return referralActivityOverallVerificationStatusCode; }
	public void setReferralActivityOverallVerificationStatusCode(FFEVerificationCodeType value) { this.referralActivityOverallVerificationStatusCode = value; }
}
