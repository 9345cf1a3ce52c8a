// Stand-in for the NIEM core schema type TelephoneNumberType.
package gov.niem.niem.niem_core._2;

public class TelephoneNumberType {

	protected FullTelephoneNumberType fullTelephoneNumber;

	public FullTelephoneNumberType getFullTelephoneNumber() { return fullTelephoneNumber; }
	public void setFullTelephoneNumber(FullTelephoneNumberType value) { this.fullTelephoneNumber = value; }
}
