// Stand-in for the CMS HIX eligibility and enrollment schema type InsuranceApplicantType.
package gov.cms.hix._0_1.hix_ee;

import gov.niem.niem.structures._2.ComplexObjectType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;

public class InsuranceApplicantType extends ComplexObjectType {

	protected ReferralActivityType referralActivity;
	/**
	 * Binds one element, MedicaidEligibility, where the generated field binds the three elements
	 * its name joins.
	 */
	@XmlElement(name = "MedicaidEligibility", type = MedicaidEligibilityType.class)
	protected List<EligibilityType> emergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility;

	public ReferralActivityType getReferralActivity() { return referralActivity; }
	public void setReferralActivity(ReferralActivityType value) { this.referralActivity = value; }
	public List<EligibilityType> getEmergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility() { if (emergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility == null) emergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility = new ArrayList<>(); return emergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility; }
}
