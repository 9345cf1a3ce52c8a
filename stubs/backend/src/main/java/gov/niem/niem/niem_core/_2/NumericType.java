// Stand-in for the NIEM core schema type NumericType.
package gov.niem.niem.niem_core._2;

import java.math.BigDecimal;
import javax.xml.bind.annotation.XmlValue;

public class NumericType {

	@XmlValue
	protected BigDecimal value;

	public BigDecimal getValue() { return value; }
	public void setValue(BigDecimal value) { this.value = value; }
}
