// Stand-in for the CMS HIX core schema type FrequencyType.
package gov.cms.hix._0_1.hix_core;

import gov.cms.hix._0_1.hix_types.FrequencyCodeType;

public class FrequencyType {

	protected FrequencyCodeType frequencyCode;

	public FrequencyCodeType getFrequencyCode() { return frequencyCode; }
	public void setFrequencyCode(FrequencyCodeType value) { this.frequencyCode = value; }
}
