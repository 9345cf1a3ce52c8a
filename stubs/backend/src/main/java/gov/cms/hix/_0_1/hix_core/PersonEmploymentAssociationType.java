// Stand-in for the CMS HIX core schema type PersonEmploymentAssociationType.
package gov.cms.hix._0_1.hix_core;

public class PersonEmploymentAssociationType {

	protected OrganizationType employer;

	public OrganizationType getEmployer() { return employer; }
	public void setEmployer(OrganizationType value) { this.employer = value; }
}
