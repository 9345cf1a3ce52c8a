// Stand-in for a Cúram income support struct: public fields, and the nested struct created with it.
package curam.isproduct.sl.struct;

import curam.isproduct.sl.entity.struct.ReadISPHholdMemberEvidenceDetails;

public class ModifyISPHholdMemberEvidenceDetails {

	public ReadISPHholdMemberEvidenceDetails modifyHholdMember = new ReadISPHholdMemberEvidenceDetails();
}
