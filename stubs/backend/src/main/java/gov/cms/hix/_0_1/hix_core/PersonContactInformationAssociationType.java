// Stand-in for the CMS HIX core schema type PersonContactInformationAssociationType.
package gov.cms.hix._0_1.hix_core;

import gov.cms.hix._0_1.hix_types.ContactInformationCategoryCodeType;
import gov.niem.niem.niem_core._2.ContactInformationType;

/**
 * Both fields bind by field name in no namespace here.
 */
public class PersonContactInformationAssociationType {

	protected ContactInformationType contactInformation;
	protected ContactInformationCategoryCodeType contactInformationCategoryCode;

	public ContactInformationType getContactInformation() { return contactInformation; }
	public void setContactInformation(ContactInformationType value) { this.contactInformation = value; }
	public ContactInformationCategoryCodeType getContactInformationCategoryCode() { return contactInformationCategoryCode; }
	public void setContactInformationCategoryCode(ContactInformationCategoryCodeType value) { this.contactInformationCategoryCode = value; }
}
