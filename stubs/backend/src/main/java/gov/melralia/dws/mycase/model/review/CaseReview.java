// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model.review;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseReview {

	private List<PersonRecord> personList = new ArrayList<>();
	private IncomeMetaRecord incomeMetaRecord;
	private Map<Long, CaseParticipantInfo> caseParticipantMap = new HashMap<>();

	public List<PersonRecord> getPersonList() { return personList; }
	public IncomeMetaRecord getIncomeMetaRecord() { return incomeMetaRecord; }
	public void setIncomeMetaRecord(IncomeMetaRecord incomeMetaRecord) { this.incomeMetaRecord = incomeMetaRecord; }
	public Map<Long, CaseParticipantInfo> getCaseParticipantMap() { return caseParticipantMap; }
}
