// Stand-in for the NIEM core schema type FullTelephoneNumberType.
package gov.niem.niem.niem_core._2;

public class FullTelephoneNumberType {

	protected gov.niem.niem.proxy.xsd._2.String telephoneNumberFullID;

	public gov.niem.niem.proxy.xsd._2.String getTelephoneNumberFullID() { return telephoneNumberFullID; }
	public void setTelephoneNumberFullID(gov.niem.niem.proxy.xsd._2.String value) { this.telephoneNumberFullID = value; }
}
