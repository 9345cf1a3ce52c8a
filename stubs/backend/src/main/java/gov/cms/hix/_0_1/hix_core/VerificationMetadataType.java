// Stand-in for the CMS HIX core schema type VerificationMetadataType.
package gov.cms.hix._0_1.hix_core;

import gov.niem.niem.niem_core._2.TextType;
import gov.niem.niem.structures._2.ComplexObjectType;

public class VerificationMetadataType extends ComplexObjectType {

	protected TextType sSNVerificationCode;

	public TextType getSSNVerificationCode() { return sSNVerificationCode; }
	public void setSSNVerificationCode(TextType value) { this.sSNVerificationCode = value; }
}
