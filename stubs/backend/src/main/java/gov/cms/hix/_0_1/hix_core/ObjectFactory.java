// Stand-in for the CMS HIX core schema's ObjectFactory: the element that this project creates.
package gov.cms.hix._0_1.hix_core;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	@XmlElementDecl(namespace = "", name = "Income")
	public JAXBElement<IncomeType> createIncome(IncomeType value) {
		return new JAXBElement<IncomeType>(new QName("Income"), IncomeType.class, null, value);
	}
}
