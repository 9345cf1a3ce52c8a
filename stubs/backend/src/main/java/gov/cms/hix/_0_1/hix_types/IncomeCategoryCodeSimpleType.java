// Stand-in for the CMS HIX types schema type IncomeCategoryCodeSimpleType: the constants that this project and its data use.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlEnumValue;

public enum IncomeCategoryCodeSimpleType {

	@XmlEnumValue("Wages") WAGES("Wages"),
	@XmlEnumValue("SelfEmployment") SELF_EMPLOYMENT("SelfEmployment"),
	@XmlEnumValue("Unemployment") UNEMPLOYMENT("Unemployment");

	private final String value;

	IncomeCategoryCodeSimpleType(String value) { this.value = value; }

	public String value() { return value; }

	public static IncomeCategoryCodeSimpleType fromValue(String value) {
		for (IncomeCategoryCodeSimpleType constant : values()) {
			if (constant.value.equals(value)) return constant;
		}
		throw new IllegalArgumentException(value);
	}
}
