// Stand-in for the NIEM core schema type TextType.
package gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlValue;

public class TextType {


	@Override
	public String toString() { return value; }
	@XmlValue
	protected String value;

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
}
