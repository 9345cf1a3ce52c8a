// Stand-in for the CMS HIX eligibility and enrollment schema type TaxHouseholdType.
package gov.cms.hix._0_1.hix_ee;

import gov.niem.niem.structures._2.ComplexObjectType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;

/**
 * Both element references name no namespace here, while the schema's tax filer elements have one.
 */
public class TaxHouseholdType extends HouseholdType {

	@XmlElementRefs({ @XmlElementRef(name = "PrimaryTaxFiler", namespace = "", type = JAXBElement.class), @XmlElementRef(name = "SpouseTaxFiler", namespace = "", type = JAXBElement.class) })
	protected List<JAXBElement<? extends ComplexObjectType>> primaryTaxFilerOrSpouseTaxFilerOrTaxDependent;

	public List<JAXBElement<? extends ComplexObjectType>> getPrimaryTaxFilerOrSpouseTaxFilerOrTaxDependent() { if (primaryTaxFilerOrSpouseTaxFilerOrTaxDependent == null) primaryTaxFilerOrSpouseTaxFilerOrTaxDependent = new ArrayList<>(); return primaryTaxFilerOrSpouseTaxFilerOrTaxDependent; }
}
