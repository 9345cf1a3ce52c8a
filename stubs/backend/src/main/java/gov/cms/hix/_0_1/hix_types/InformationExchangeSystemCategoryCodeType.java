// Stand-in for the CMS HIX types schema type InformationExchangeSystemCategoryCodeType.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlValue;

public class InformationExchangeSystemCategoryCodeType {

	@XmlValue
	protected InformationExchangeSystemCategoryCodeSimpleType value;

	public InformationExchangeSystemCategoryCodeSimpleType getValue() { return value; }
	public void setValue(InformationExchangeSystemCategoryCodeSimpleType value) { this.value = value; }
}
