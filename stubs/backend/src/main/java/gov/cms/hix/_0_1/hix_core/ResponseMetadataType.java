// Stand-in for the CMS HIX core schema type ResponseMetadataType.
package gov.cms.hix._0_1.hix_core;

import gov.niem.niem.niem_core._2.TextType;

/**
 * Both fields bind under their field names here.
 */
public class ResponseMetadataType {

	protected TextType responseCode;
	protected TextType responseDescriptionText;

	public TextType getResponseCode() { return responseCode; }
	public void setResponseCode(TextType value) { this.responseCode = value; }
	public TextType getResponseDescriptionText() { return responseDescriptionText; }
	public void setResponseDescriptionText(TextType value) { this.responseDescriptionText = value; }
}
