// Stand-in for the NIEM USPS states schema type USStateCodeType.
package gov.niem.niem.usps_states._2;

import javax.xml.bind.annotation.XmlValue;

public class USStateCodeType {

	@XmlValue
	protected USStateCodeSimpleType value;

	public USStateCodeSimpleType getValue() { return value; }
	public void setValue(USStateCodeSimpleType value) { this.value = value; }
}
