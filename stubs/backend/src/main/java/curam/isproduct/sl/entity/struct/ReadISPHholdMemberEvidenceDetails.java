// Stand-in for a Cúram income support entity struct: public fields.
package curam.isproduct.sl.entity.struct;

public class ReadISPHholdMemberEvidenceDetails {

	public boolean blkOrAfrAmerInd;
	public boolean asianInd;
	public boolean natHawOrPaIsInd;
	public boolean whiteOrCaucInd;
}
