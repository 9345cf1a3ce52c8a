// Stand-in for the CMS HIX eligibility and enrollment schema type HouseholdType.
package gov.cms.hix._0_1.hix_ee;

import gov.cms.hix._0_1.hix_core.IncomeType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementRef;

public class HouseholdType {

	/**
	 * Only Income is bound here; the generated field takes three elements.
	 */
	@XmlElementRef(name = "Income", namespace = "", type = JAXBElement.class)
	protected List<JAXBElement<IncomeType>> householdIncomeOrHouseholdAGIOrHouseholdMAGI;

	public List<JAXBElement<IncomeType>> getHouseholdIncomeOrHouseholdAGIOrHouseholdMAGI() { if (householdIncomeOrHouseholdAGIOrHouseholdMAGI == null) householdIncomeOrHouseholdAGIOrHouseholdMAGI = new ArrayList<>(); return householdIncomeOrHouseholdAGIOrHouseholdMAGI; }
}
