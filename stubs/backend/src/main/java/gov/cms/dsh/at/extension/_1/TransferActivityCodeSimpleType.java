// Stand-in for the CMS account transfer extension schema type TransferActivityCodeSimpleType: the constants that this project and its data use.
package gov.cms.dsh.at.extension._1;

import javax.xml.bind.annotation.XmlEnumValue;

public enum TransferActivityCodeSimpleType {

	@XmlEnumValue("MedicaidCHIP") MEDICAID_CHIP("MedicaidCHIP");

	private final String value;

	TransferActivityCodeSimpleType(String value) { this.value = value; }

	public String value() { return value; }

	public static TransferActivityCodeSimpleType fromValue(String value) {
		for (TransferActivityCodeSimpleType constant : values()) {
			if (constant.value.equals(value)) return constant;
		}
		throw new IllegalArgumentException(value);
	}
}
