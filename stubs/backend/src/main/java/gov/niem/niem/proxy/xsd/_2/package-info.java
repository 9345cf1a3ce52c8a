// Stand-ins for the types of the NIEM xsd proxy schema: only the members that this project uses, JAXB-bound by field.
@XmlAccessorType(XmlAccessType.FIELD)
package gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
