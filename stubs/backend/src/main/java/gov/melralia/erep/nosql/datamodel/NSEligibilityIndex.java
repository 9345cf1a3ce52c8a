// Stand-in for an eREP NoSQL datamodel document, kept in MongoDB: only the members this project uses.
package gov.melralia.erep.nosql.datamodel;

public class NSEligibilityIndex {

	private long caseDecisionId;
	private String benefitTypeCode;
	private String eligibilityRuleRefId;

	public long getCaseDecisionId() { return caseDecisionId; }
	public void setCaseDecisionId(long caseDecisionId) { this.caseDecisionId = caseDecisionId; }
	public String getBenefitTypeCode() { return benefitTypeCode; }
	public void setBenefitTypeCode(String benefitTypeCode) { this.benefitTypeCode = benefitTypeCode; }
	public String getEligibilityRuleRefId() { return eligibilityRuleRefId; }
	public void setEligibilityRuleRefId(String eligibilityRuleRefId) { this.eligibilityRuleRefId = eligibilityRuleRefId; }
}
