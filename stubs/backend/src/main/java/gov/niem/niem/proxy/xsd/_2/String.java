// Stand-in for the NIEM xsd proxy schema type String.
package gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlValue;

public class String {

	@XmlValue
	protected java.lang.String value;

	public java.lang.String getValue() { return value; }
	public void setValue(java.lang.String value) { this.value = value; }
}
