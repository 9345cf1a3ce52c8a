// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model.review;

import java.util.ArrayList;
import java.util.List;

public class PaidEmploymentRecord {

	private String participantName;
	private String participantNameShort;
	private List<EarnedIncomeRecord> wagesAndSalaryList = new ArrayList<>();

	public String getParticipantName() { return participantName; }
	public void setParticipantName(String participantName) { this.participantName = participantName; }
	public String getParticipantNameShort() { return participantNameShort; }
	public void setParticipantNameShort(String participantNameShort) { this.participantNameShort = participantNameShort; }
	public List<EarnedIncomeRecord> getWagesAndSalaryList() { return wagesAndSalaryList; }
}
