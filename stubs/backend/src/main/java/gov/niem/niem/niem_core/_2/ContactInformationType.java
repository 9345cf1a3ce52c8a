// Stand-in for the NIEM core schema type ContactInformationType.
package gov.niem.niem.niem_core._2;

/**
 * JAXB names elements after fields here, unlike NIEM's ContactMailingAddress.
 */
public class ContactInformationType {

	protected AddressType contactMailingAddress;
	protected TelephoneNumberType contactTelephoneNumber;

	public AddressType getContactMailingAddress() { return contactMailingAddress; }
	public void setContactMailingAddress(AddressType value) { this.contactMailingAddress = value; }
	public TelephoneNumberType getContactTelephoneNumber() { return contactTelephoneNumber; }
	public void setContactTelephoneNumber(TelephoneNumberType value) { this.contactTelephoneNumber = value; }
}
