// Stand-in for the CMS HIX types schema type IncomeCategoryCodeType.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlValue;

public class IncomeCategoryCodeType {

	@XmlValue
	protected IncomeCategoryCodeSimpleType value;

	public IncomeCategoryCodeSimpleType getValue() { return value; }
	public void setValue(IncomeCategoryCodeSimpleType value) { this.value = value; }
}
