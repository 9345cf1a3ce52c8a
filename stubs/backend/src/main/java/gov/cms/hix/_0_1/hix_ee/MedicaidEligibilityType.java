// Stand-in for the CMS HIX eligibility and enrollment schema type MedicaidEligibilityType.
package gov.cms.hix._0_1.hix_ee;

public class MedicaidEligibilityType extends EligibilityType {

}
