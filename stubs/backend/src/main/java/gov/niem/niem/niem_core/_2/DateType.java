// Stand-in for the NIEM core schema type DateType.
package gov.niem.niem.niem_core._2;

import gov.niem.niem.structures._2.ComplexObjectType;

public class DateType extends ComplexObjectType {

	protected gov.niem.niem.proxy.xsd._2.Date date;

	public gov.niem.niem.proxy.xsd._2.Date getDate() { return date; }
	public void setDate(gov.niem.niem.proxy.xsd._2.Date value) { this.date = value; }
}
