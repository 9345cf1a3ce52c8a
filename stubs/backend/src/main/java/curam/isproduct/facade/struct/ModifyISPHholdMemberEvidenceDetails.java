// Stand-in for a Cúram income support facade struct: public fields, and the nested struct created with it.
package curam.isproduct.facade.struct;

public class ModifyISPHholdMemberEvidenceDetails {

	public curam.isproduct.sl.struct.ModifyISPHholdMemberEvidenceDetails modifyHholdMember = new curam.isproduct.sl.struct.ModifyISPHholdMemberEvidenceDetails();
}
