// Stand-in for the CMS HIX eligibility and enrollment schema type TaxReturnType.
package gov.cms.hix._0_1.hix_ee;

public class TaxReturnType {

	protected TaxHouseholdType taxHousehold;

	public TaxHouseholdType getTaxHousehold() { return taxHousehold; }
	public void setTaxHousehold(TaxHouseholdType value) { this.taxHousehold = value; }
}
