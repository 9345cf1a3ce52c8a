// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model.review;

import curam.erep.cm.struct.EREPPersonModifyDetails_fo;
import gov.melralia.dws.mycase.model.CaseInfo;

public class PersonRecord {

	private Long concernRoleId;
	private EREPPersonModifyDetails_fo modifyPersonDetails;
	private HouseholdMemberRecord householdMemberRecord;
	private CaseInfo addressInfo = new CaseInfo();

	public Long getConcernRoleId() { return concernRoleId; }
	public void setConcernRoleId(Long concernRoleId) { this.concernRoleId = concernRoleId; }
	public EREPPersonModifyDetails_fo getModifyPersonDetails() { return modifyPersonDetails; }
	public void setModifyPersonDetails(EREPPersonModifyDetails_fo modifyPersonDetails) { this.modifyPersonDetails = modifyPersonDetails; }
	public HouseholdMemberRecord getHouseholdMemberRecord() { return householdMemberRecord; }
	public void setHouseholdMemberRecord(HouseholdMemberRecord householdMemberRecord) { this.householdMemberRecord = householdMemberRecord; }
	public CaseInfo getAddressInfo() { return addressInfo; }
}
