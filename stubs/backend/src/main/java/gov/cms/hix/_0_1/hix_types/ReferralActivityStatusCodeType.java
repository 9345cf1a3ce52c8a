// Stand-in for the CMS HIX types schema type ReferralActivityStatusCodeType.
package gov.cms.hix._0_1.hix_types;

import javax.xml.bind.annotation.XmlValue;

public class ReferralActivityStatusCodeType {

	@XmlValue
	protected ReferralActivityStatusCodeSimpleType value;

	public ReferralActivityStatusCodeSimpleType getValue() { return value; }
	public void setValue(ReferralActivityStatusCodeSimpleType value) { this.value = value; }
}
