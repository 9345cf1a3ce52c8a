// Stand-in for the NIEM structures schema type ReferenceType.
package gov.niem.niem.structures._2;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;

public class ReferenceType {

	@XmlIDREF
	@XmlAttribute
	protected Object ref;

	public Object getRef() { return ref; }
	public void setRef(Object value) { this.ref = value; }
}
