// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model.review;

import curam.isproduct.facade.struct.ModifyISPEarnedIncomeEvidenceDetails;
import curam.util.type.Money;

public class EarnedIncomeRecord {

	private ModifyISPEarnedIncomeEvidenceDetails modifyEarnedIncomeDetails;
	private Money payPeriodAmount;

	public ModifyISPEarnedIncomeEvidenceDetails getModifyEarnedIncomeDetails() { return modifyEarnedIncomeDetails; }
	public void setModifyEarnedIncomeDetails(ModifyISPEarnedIncomeEvidenceDetails modifyEarnedIncomeDetails) { this.modifyEarnedIncomeDetails = modifyEarnedIncomeDetails; }
	public Money getPayPeriodAmount() { return payPeriodAmount; }
	public void setPayPeriodAmount(Money payPeriodAmount) { this.payPeriodAmount = payPeriodAmount; }
}
