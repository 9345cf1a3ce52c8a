// Stand-in for the NIEM core schema type StructuredAddressType.
package gov.niem.niem.niem_core._2;

import gov.niem.niem.usps_states._2.USStateCodeType;

/**
 * Unlike the NIEM schema classes, these fields carry no element names or namespace, so JAXB writes
 * locationStreet where NIEM writes LocationStreet.
 */
public class StructuredAddressType {

	protected StreetType locationStreet;
	protected TextType addressSecondaryUnitText;
	protected TextType locationCityName;
	protected USStateCodeType locationStateUSPostalServiceCode;
	protected gov.niem.niem.proxy.xsd._2.String locationPostalCode;
	protected TextType locationCountyName;

	public StreetType getLocationStreet() { return locationStreet; }
	public void setLocationStreet(StreetType value) { this.locationStreet = value; }
	public TextType getAddressSecondaryUnitText() { return addressSecondaryUnitText; }
	public void setAddressSecondaryUnitText(TextType value) { this.addressSecondaryUnitText = value; }
	public TextType getLocationCityName() { return locationCityName; }
	public void setLocationCityName(TextType value) { this.locationCityName = value; }
	public USStateCodeType getLocationStateUSPostalServiceCode() { return locationStateUSPostalServiceCode; }
	public void setLocationStateUSPostalServiceCode(USStateCodeType value) { this.locationStateUSPostalServiceCode = value; }
	public gov.niem.niem.proxy.xsd._2.String getLocationPostalCode() { return locationPostalCode; }
	public void setLocationPostalCode(gov.niem.niem.proxy.xsd._2.String value) { this.locationPostalCode = value; }
	public TextType getLocationCountyName() { return locationCountyName; }
	public void setLocationCountyName(TextType value) { this.locationCountyName = value; }
}
