// Stand-in for a Cúram income support facade struct.
package curam.isproduct.facade.struct;

public class ModifyISPEarnedIncomeEvidenceDetails {

	public curam.isproduct.sl.struct.ModifyISPEarnedIncomeEvidenceDetails modifyISPEarnedIncomeDetails;
	private String participantName;
	private String participantNameShort;

	public String getParticipantName() { return participantName; }
	public void setParticipantName(String participantName) { this.participantName = participantName; }
	public String getParticipantNameShort() { return participantNameShort; }
	public void setParticipantNameShort(String participantNameShort) { this.participantNameShort = participantNameShort; }
}
