// Stand-in for the CMS account transfer extension schema type TransferActivityCodeType.
package gov.cms.dsh.at.extension._1;

import javax.xml.bind.annotation.XmlValue;

public class TransferActivityCodeType {

	@XmlValue
	protected TransferActivityCodeSimpleType value;

	public TransferActivityCodeSimpleType getValue() { return value; }
	public void setValue(TransferActivityCodeSimpleType value) { this.value = value; }
}
