// Stand-in for the CMS HIX core schema type OrganizationType.
package gov.cms.hix._0_1.hix_core;

import gov.niem.niem.niem_core._2.ContactInformationType;

/**
 * The field binds under its own name here.
 */
public class OrganizationType {

	protected ContactInformationType organizationPrimaryContactInformation;

	public ContactInformationType getOrganizationPrimaryContactInformation() { return organizationPrimaryContactInformation; }
	public void setOrganizationPrimaryContactInformation(ContactInformationType value) { this.organizationPrimaryContactInformation = value; }
}
