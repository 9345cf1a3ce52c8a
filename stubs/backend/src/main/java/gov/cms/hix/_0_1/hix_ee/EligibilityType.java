// Stand-in for the CMS HIX eligibility and enrollment schema type EligibilityType.
package gov.cms.hix._0_1.hix_ee;

import gov.cms.hix._0_1.hix_core.ActivityType;
import gov.cms.hix._0_1.hix_core.InformationExchangeSystemType;
import gov.niem.niem.niem_core._2.DateRangeType;
import gov.niem.niem.niem_core._2.TextType;
import gov.niem.niem.structures._2.ComplexObjectType;
import java.util.ArrayList;
import java.util.List;

/**
 * Each field binds under its field name, such as eligibilityIndicator, in no namespace, where the
 * generated class uses the schema's element names and namespace.
 */
public class EligibilityType extends ComplexObjectType {

	protected DateRangeType eligibilityDateRange;
	protected ActivityType eligibilityDetermination;
	protected TextType eligibilityReasonText;
	protected gov.niem.niem.proxy.xsd._2.Boolean eligibilityIndicator;
	protected List<InformationExchangeSystemType> eligibilityEstablishingSystem;

	public DateRangeType getEligibilityDateRange() { return eligibilityDateRange; }
	public void setEligibilityDateRange(DateRangeType value) { this.eligibilityDateRange = value; }
	public ActivityType getEligibilityDetermination() { return eligibilityDetermination; }
	public void setEligibilityDetermination(ActivityType value) { this.eligibilityDetermination = value; }
	public TextType getEligibilityReasonText() { return eligibilityReasonText; }
	public void setEligibilityReasonText(TextType value) { this.eligibilityReasonText = value; }
	public gov.niem.niem.proxy.xsd._2.Boolean getEligibilityIndicator() { return eligibilityIndicator; }
	public void setEligibilityIndicator(gov.niem.niem.proxy.xsd._2.Boolean value) { this.eligibilityIndicator = value; }
	public List<InformationExchangeSystemType> getEligibilityEstablishingSystem() { if (eligibilityEstablishingSystem == null) eligibilityEstablishingSystem = new ArrayList<>(); return eligibilityEstablishingSystem; }
}
