// Stand-in for a Cúram income support struct: public fields.
package curam.isproduct.sl.struct;

import curam.isproduct.sl.entity.struct.ISPEarnedIncomeDtls;

public class ModifyISPEarnedIncomeEvidenceDetails {

	public String supervisorPhone;
	public ISPEarnedIncomeDtls modifyEarnedIncome;
}
