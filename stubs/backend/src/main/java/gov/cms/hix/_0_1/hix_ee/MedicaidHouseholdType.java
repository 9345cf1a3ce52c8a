// Stand-in for the CMS HIX eligibility and enrollment schema type MedicaidHouseholdType.
package gov.cms.hix._0_1.hix_ee;

public class MedicaidHouseholdType extends HouseholdType {

}
