// Stand-in for the NIEM core schema type AddressType.
package gov.niem.niem.niem_core._2;

public class AddressType {

	protected StructuredAddressType structuredAddress;

	public StructuredAddressType getStructuredAddress() { return structuredAddress; }
	public void setStructuredAddress(StructuredAddressType value) { this.structuredAddress = value; }
}
