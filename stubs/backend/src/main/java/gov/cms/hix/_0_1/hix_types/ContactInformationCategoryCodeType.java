// Stand-in for the CMS HIX types schema type ContactInformationCategoryCodeType.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlValue;

public class ContactInformationCategoryCodeType {

	@XmlValue
	protected ContactInformationCategoryCodeSimpleType value;

	public ContactInformationCategoryCodeSimpleType getValue() { return value; }
	public void setValue(ContactInformationCategoryCodeSimpleType value) { this.value = value; }
}
