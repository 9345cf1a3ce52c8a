// Stand-in for the CMS HIX eligibility and enrollment schema type ReferralActivityType.
package gov.cms.hix._0_1.hix_ee;

import gov.cms.hix._0_1.hix_types.ReferralActivityReasonCodeType;
import gov.niem.niem.niem_core._2.TextType;

/**
 * The three fields bind under their field names in no namespace, not as the schema names them.
 */
public class ReferralActivityType {

	protected ReferralActivityStatusType referralActivityStatus;
	protected TextType referralActivityReasonText;
	protected ReferralActivityReasonCodeType referralActivityReasonCode;

	public ReferralActivityStatusType getReferralActivityStatus() { return referralActivityStatus; }
	public void setReferralActivityStatus(ReferralActivityStatusType value) { this.referralActivityStatus = value; }
	public TextType getReferralActivityReasonText() { return referralActivityReasonText; }
	public void setReferralActivityReasonText(TextType value) { this.referralActivityReasonText = value; }
	public ReferralActivityReasonCodeType getReferralActivityReasonCode() { return referralActivityReasonCode; }
	public void setReferralActivityReasonCode(ReferralActivityReasonCodeType value) { this.referralActivityReasonCode = value; }
}
