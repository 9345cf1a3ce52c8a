// Stand-in for the CMS HIX eligibility and enrollment schema's ObjectFactory: the tax household's filer elements.
package gov.cms.hix._0_1.hix_ee;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	@XmlElementDecl(namespace = "", name = "PrimaryTaxFiler")
	public JAXBElement<TaxFilerType> createPrimaryTaxFiler(TaxFilerType value) {
		// Unlike a schema-generated factory, these element names carry no namespace.
		return new JAXBElement<TaxFilerType>(new QName("PrimaryTaxFiler"), TaxFilerType.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "SpouseTaxFiler")
	public JAXBElement<TaxFilerType> createSpouseTaxFiler(TaxFilerType value) {
		return new JAXBElement<TaxFilerType>(new QName("SpouseTaxFiler"), TaxFilerType.class, null, value);
	}
}
