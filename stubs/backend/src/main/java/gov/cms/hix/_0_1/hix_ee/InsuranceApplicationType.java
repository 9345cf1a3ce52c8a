// Stand-in for the CMS HIX eligibility and enrollment schema type InsuranceApplicationType.
package gov.cms.hix._0_1.hix_ee;

import java.util.ArrayList;
import java.util.List;

public class InsuranceApplicationType {

	/**
	 * JAXB maps these fields to elements named as the fields, in no namespace, unlike
	 * schema-generated classes.
	 */
	protected gov.niem.niem.proxy.xsd._2.Boolean insuranceApplicationRequestingMedicaidIndicator;
	protected List<InsuranceApplicantType> insuranceApplicant;
	protected SSFSignerType sSFSigner;

	public gov.niem.niem.proxy.xsd._2.Boolean getInsuranceApplicationRequestingMedicaidIndicator() { return insuranceApplicationRequestingMedicaidIndicator; }
	public void setInsuranceApplicationRequestingMedicaidIndicator(gov.niem.niem.proxy.xsd._2.Boolean value) { this.insuranceApplicationRequestingMedicaidIndicator = value; }
	public List<InsuranceApplicantType> getInsuranceApplicant() { if (insuranceApplicant == null) insuranceApplicant = new ArrayList<>(); return insuranceApplicant; }
	public SSFSignerType getSSFSigner() { return sSFSigner; }
	public void setSSFSigner(SSFSignerType value) { this.sSFSigner = value; }
}
