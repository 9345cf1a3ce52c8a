// Stand-ins for the types of the NIEM core schema: only the members that this project uses, JAXB-bound by field.
@XmlAccessorType(XmlAccessType.FIELD)
package gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
