/*
 * Holds one applicant's eligibility as plain strings;
 * ErepAccountTransferService.getAdditionalAccountTransferData builds one per case member and puts
 * it inside that member's Applicant. The three dates come from the eligibility rule rather than
 * from the member, so every applicant of one transfer gets the same dates. Only the reason text
 * and the indicator differ from member to member.
 */
package gov.melralia.dts.accountTransfer;

/**
 * An applicant's eligibility, its dates as xsd date text.
 */
public class Eligibility {

	/**
	 * Written by xsdDate as a four-digit year, two-digit month and two-digit day joined by
	 * hyphens, or null when the rule has no start date; the end date below is written the same
	 * way.
	 */
	private String eligibilityDateRangeStartDate;
	private String eligibilityDateRangeEndDate;
	/**
	 * Taken from the rule's determination date and formatted the same way as the range dates.
	 */
	private String eligibilityDeterminationActivityDate;
	/**
	 * Copied unchanged from the case member's eligibility reason.
	 */
	private String eligibilityReasonText;
	/**
	 * Set with String.valueOf of the member's boolean, so it holds the text "true" or "false"
	 * rather than a code.
	 */
	private String eligibilityInd;
	private String eligibilityInformationExchangeSystemStateCode;
	private String eligibilityEstablishingSystemInformationExchangeSystemCategoryCode;

	public String getEligibilityDateRangeStartDate() {
		return eligibilityDateRangeStartDate;
	}

	public void setEligibilityDateRangeStartDate(String eligibilityDateRangeStartDate) {
		this.eligibilityDateRangeStartDate = eligibilityDateRangeStartDate;
	}

	public String getEligibilityDateRangeEndDate() {
		return eligibilityDateRangeEndDate;
	}

	public void setEligibilityDateRangeEndDate(String eligibilityDateRangeEndDate) {
		this.eligibilityDateRangeEndDate = eligibilityDateRangeEndDate;
	}

	public String getEligibilityDeterminationActivityDate() {
		return eligibilityDeterminationActivityDate;
	}

	public void setEligibilityDeterminationActivityDate(String eligibilityDeterminationActivityDate) {
		this.eligibilityDeterminationActivityDate = eligibilityDeterminationActivityDate;
	}

	public String getEligibilityReasonText() {
		return eligibilityReasonText;
	}

	public void setEligibilityReasonText(String eligibilityReasonText) {
		this.eligibilityReasonText = eligibilityReasonText;
	}

	public String getEligibilityInd() {
		return eligibilityInd;
	}

	public void setEligibilityInd(String eligibilityInd) {
		this.eligibilityInd = eligibilityInd;
	}

	public String getEligibilityInformationExchangeSystemStateCode() {
		return eligibilityInformationExchangeSystemStateCode;
	}

	public void setEligibilityInformationExchangeSystemStateCode(String eligibilityInformationExchangeSystemStateCode) {
		this.eligibilityInformationExchangeSystemStateCode = eligibilityInformationExchangeSystemStateCode;
	}

	public String getEligibilityEstablishingSystemInformationExchangeSystemCategoryCode() {
		return eligibilityEstablishingSystemInformationExchangeSystemCategoryCode;
	}

	public void setEligibilityEstablishingSystemInformationExchangeSystemCategoryCode(String eligibilityEstablishingSystemInformationExchangeSystemCategoryCode) {
		this.eligibilityEstablishingSystemInformationExchangeSystemCategoryCode = eligibilityEstablishingSystemInformationExchangeSystemCategoryCode;
	}
}
