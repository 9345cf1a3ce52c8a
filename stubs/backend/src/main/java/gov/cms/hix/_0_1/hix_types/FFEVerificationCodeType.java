// Stand-in for the CMS HIX types schema type FFEVerificationCodeType.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlValue;

public class FFEVerificationCodeType {

	@XmlValue
	protected FFEVerificationCodeSimpleType value;

	public FFEVerificationCodeSimpleType getValue() { return value; }
	public void setValue(FFEVerificationCodeSimpleType value) { this.value = value; }
}
