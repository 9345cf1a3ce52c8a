// Stand-in for the NIEM structures schema type ComplexObjectType.
package gov.niem.niem.structures._2;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;

public class ComplexObjectType {

	/**
	 * Unqualified here; NIEM's id and metadata attributes are structures-namespace-qualified.
	 */
	@XmlID
	@XmlAttribute
	protected String id;
	@XmlIDREF
	@XmlAttribute
	protected List<Object> metadata;

	public String getId() { return id; }
	public void setId(String value) { this.id = value; }
	public List<Object> getMetadata() { if (metadata == null) metadata = new ArrayList<>(); return metadata; }
}
