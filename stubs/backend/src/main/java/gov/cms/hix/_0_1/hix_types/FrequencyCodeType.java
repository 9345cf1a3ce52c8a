// Stand-in for the CMS HIX types schema type FrequencyCodeType.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlValue;

public class FrequencyCodeType {

	@XmlValue
	protected String value;

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
