// Stand-in for the NIEM xsd proxy schema type Date.
package gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

public class Date {

	@XmlValue
	protected XMLGregorianCalendar value;

	public XMLGregorianCalendar getValue() { return value; }
	public void setValue(XMLGregorianCalendar value) { this.value = value; }
}
