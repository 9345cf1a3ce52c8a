// Stand-in for an eREP NoSQL datamodel document, kept in MongoDB: only the members this project uses.
package gov.melralia.erep.nosql.datamodel;

import java.util.List;

public class NSCaseDecision {

	private long caseDecisionId;
	private List<NSEligibilityRule> eligibilityRuleResultList;

	public long getCaseDecisionId() { return caseDecisionId; }
	public void setCaseDecisionId(long caseDecisionId) { this.caseDecisionId = caseDecisionId; }
	public List<NSEligibilityRule> getEligibilityRuleResultList() { return eligibilityRuleResultList; }
	public void setEligibilityRuleResultList(List<NSEligibilityRule> eligibilityRuleResultList) { this.eligibilityRuleResultList = eligibilityRuleResultList; }
}
