// Stand-in for an eREP NoSQL datamodel document, kept in MongoDB: only the members this project uses.
package gov.melralia.erep.nosql.datamodel.common;

public class NSCaseMemberDetails {

	private long concernRoleId;
	private boolean eligible;
	private String eligibilityReason;

	public long getConcernRoleId() { return concernRoleId; }
	public void setConcernRoleId(long concernRoleId) { this.concernRoleId = concernRoleId; }
	public boolean isEligible() { return eligible; }
	public void setEligible(boolean eligible) { this.eligible = eligible; }
	public String getEligibilityReason() { return eligibilityReason; }
	public void setEligibilityReason(String eligibilityReason) { this.eligibilityReason = eligibilityReason; }
}
