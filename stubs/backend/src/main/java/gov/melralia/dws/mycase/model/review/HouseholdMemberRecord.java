// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model.review;

import curam.isproduct.facade.struct.ModifyISPHholdMemberEvidenceDetails;

public class HouseholdMemberRecord {

	private ModifyISPHholdMemberEvidenceDetails householdMemberDetails;

	public ModifyISPHholdMemberEvidenceDetails getHouseholdMemberDetails() { return householdMemberDetails; }
	public void setHouseholdMemberDetails(ModifyISPHholdMemberEvidenceDetails householdMemberDetails) { this.householdMemberDetails = householdMemberDetails; }
}
