// Stand-in for an eREP NoSQL datamodel document, kept in MongoDB: only the members this project uses.
package gov.melralia.erep.nosql.datamodel;

import java.util.Date;

public class NSAccountTransferReferralActivity {

	private long concernRoleId;
	private String referralActivityEligibilityReason;
	private Date activityDate;

	public long getConcernRoleId() { return concernRoleId; }
	public void setConcernRoleId(long concernRoleId) { this.concernRoleId = concernRoleId; }
	public String getReferralActivityEligibilityReason() { return referralActivityEligibilityReason; }
	public void setReferralActivityEligibilityReason(String referralActivityEligibilityReason) { this.referralActivityEligibilityReason = referralActivityEligibilityReason; }
	public Date getActivityDate() { return activityDate; }
	public void setActivityDate(Date activityDate) { this.activityDate = activityDate; }
}
