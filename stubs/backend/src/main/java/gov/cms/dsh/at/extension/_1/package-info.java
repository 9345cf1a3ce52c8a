// Stand-ins for the types of the CMS account transfer extension schema: only the members that this project uses, JAXB-bound by field.
@XmlAccessorType(XmlAccessType.FIELD)
package gov.cms.dsh.at.extension._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
