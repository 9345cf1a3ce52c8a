// Stand-in for the NIEM xsd proxy schema type Boolean.
package gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlValue;

public class Boolean {

	@XmlValue
	protected boolean value;

	public boolean isValue() { return value; }
	public void setValue(boolean value) { this.value = value; }
}
