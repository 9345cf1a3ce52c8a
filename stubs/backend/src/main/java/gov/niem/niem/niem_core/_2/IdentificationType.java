// Stand-in for the NIEM core schema type IdentificationType.
package gov.niem.niem.niem_core._2;

import gov.niem.niem.structures._2.ComplexObjectType;

public class IdentificationType extends ComplexObjectType {

	protected gov.niem.niem.proxy.xsd._2.String identificationID;

	public gov.niem.niem.proxy.xsd._2.String getIdentificationID() { return identificationID; }
	public void setIdentificationID(gov.niem.niem.proxy.xsd._2.String value) { this.identificationID = value; }
}
