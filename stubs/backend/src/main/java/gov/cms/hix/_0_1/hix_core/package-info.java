// Stand-ins for the types of the CMS HIX core schema: only the members that this project uses, JAXB-bound by field.
@XmlAccessorType(XmlAccessType.FIELD)
package gov.cms.hix._0_1.hix_core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
