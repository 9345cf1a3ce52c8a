// Stand-in for the CMS HIX eligibility and enrollment schema type SSFSignerType.
package gov.cms.hix._0_1.hix_ee;

import gov.niem.niem.structures._2.ReferenceType;

public class SSFSignerType {

	protected ReferenceType roleOfPersonReference;

	public ReferenceType getRoleOfPersonReference() { return roleOfPersonReference; }
	public void setRoleOfPersonReference(ReferenceType value) { this.roleOfPersonReference = value; }
}
