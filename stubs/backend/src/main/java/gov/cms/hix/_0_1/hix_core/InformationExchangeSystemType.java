// Stand-in for the CMS HIX core schema type InformationExchangeSystemType.
package gov.cms.hix._0_1.hix_core;

import gov.cms.hix._0_1.hix_types.InformationExchangeSystemCategoryCodeType;
import gov.niem.niem.structures._2.ComplexObjectType;
import gov.niem.niem.usps_states._2.USStateCodeType;

/**
 * Both fields bind under their field names in no namespace, unlike the schema-named elements of
 * the generated class.
 */
public class InformationExchangeSystemType extends ComplexObjectType {

	protected InformationExchangeSystemCategoryCodeType informationExchangeSystemCategoryCode;
	protected USStateCodeType informationExchangeSystemStateCode;

	public InformationExchangeSystemCategoryCodeType getInformationExchangeSystemCategoryCode() { return informationExchangeSystemCategoryCode; }
	public void setInformationExchangeSystemCategoryCode(InformationExchangeSystemCategoryCodeType value) { this.informationExchangeSystemCategoryCode = value; }
	public USStateCodeType getInformationExchangeSystemStateCode() { return informationExchangeSystemStateCode; }
	public void setInformationExchangeSystemStateCode(USStateCodeType value) { this.informationExchangeSystemStateCode = value; }
}
