// Stand-in for the CMS HIX eligibility and enrollment schema type TaxFilerType.
package gov.cms.hix._0_1.hix_ee;

import gov.niem.niem.structures._2.ComplexObjectType;
import gov.niem.niem.structures._2.ReferenceType;

public class TaxFilerType extends ComplexObjectType {

	protected ReferenceType roleOfPersonReference;

	public ReferenceType getRoleOfPersonReference() { return roleOfPersonReference; }
	public void setRoleOfPersonReference(ReferenceType value) { this.roleOfPersonReference = value; }
}
