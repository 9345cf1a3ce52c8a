// Stand-in for a Cúram income support entity struct: public fields.
package curam.isproduct.sl.entity.struct;

import curam.util.type.Date;
import curam.util.type.Money;

public class ISPEarnedIncomeDtls {

	public Money amount;
	public String frequencyCode;
	public String earnedIncomeType;
	public Date startDate;
	public Date endDate;
	public Date datePaid;
	public boolean seasonalIncomeInd;
	public short payPeriodHours;
	public String payPeriodFrequencyCode;
}
