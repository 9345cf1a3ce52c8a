// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model.review;

import java.util.ArrayList;
import java.util.List;

public class IncomeMetaRecord {

	private List<PaidEmploymentRecord> paidEmploymentList = new ArrayList<>();

	public List<PaidEmploymentRecord> getPaidEmploymentList() { return paidEmploymentList; }
}
