// Stand-in for an eREP NoSQL datamodel document, kept in MongoDB: only the members this project uses.
package gov.melralia.erep.nosql.datamodel;

import gov.melralia.erep.nosql.datamodel.common.NSCaseMemberDetails;

import java.util.Date;
import java.util.Map;

import org.springframework.data.annotation.Id;

public class NSEligibilityRule {

	@Id
	private String id;
	private String benefitTypeCode;
	private Date eligibilityStartDate;
	private Date eligibilityEndDate;
	private Date determinationDate;
	private String householdIncomeAmount;
	private String householdIncomeFrequencyCode;
	private String householdIncomeCategoryCode;
	private Map<String, NSCaseMemberDetails> caseMemberDetailsMap;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getBenefitTypeCode() { return benefitTypeCode; }
	public void setBenefitTypeCode(String benefitTypeCode) { this.benefitTypeCode = benefitTypeCode; }
	public Date getEligibilityStartDate() { return eligibilityStartDate; }
	public void setEligibilityStartDate(Date eligibilityStartDate) { this.eligibilityStartDate = eligibilityStartDate; }
	public Date getEligibilityEndDate() { return eligibilityEndDate; }
	public void setEligibilityEndDate(Date eligibilityEndDate) { this.eligibilityEndDate = eligibilityEndDate; }
	public Date getDeterminationDate() { return determinationDate; }
	public void setDeterminationDate(Date determinationDate) { this.determinationDate = determinationDate; }
	public String getHouseholdIncomeAmount() { return householdIncomeAmount; }
	public void setHouseholdIncomeAmount(String householdIncomeAmount) { this.householdIncomeAmount = householdIncomeAmount; }
	public String getHouseholdIncomeFrequencyCode() { return householdIncomeFrequencyCode; }
	public void setHouseholdIncomeFrequencyCode(String householdIncomeFrequencyCode) { this.householdIncomeFrequencyCode = householdIncomeFrequencyCode; }
	public String getHouseholdIncomeCategoryCode() { return householdIncomeCategoryCode; }
	public void setHouseholdIncomeCategoryCode(String householdIncomeCategoryCode) { this.householdIncomeCategoryCode = householdIncomeCategoryCode; }
	public Map<String, NSCaseMemberDetails> getCaseMemberDetailsMap() { return caseMemberDetailsMap; }
	public void setCaseMemberDetailsMap(Map<String, NSCaseMemberDetails> caseMemberDetailsMap) { this.caseMemberDetailsMap = caseMemberDetailsMap; }
}
