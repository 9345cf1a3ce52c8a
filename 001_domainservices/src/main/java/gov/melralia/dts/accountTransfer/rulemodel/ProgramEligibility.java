package gov.melralia.dts.accountTransfer.rulemodel;

/**
 * A case member's eligibility for a program, as the rules service judges referral activity from it.
 */
public class ProgramEligibility {

	private String programName;
	private boolean eligible;
	private String currentBenefitProgram;

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public boolean isEligible() {
		return eligible;
	}

	public void setEligible(boolean eligible) {
		this.eligible = eligible;
	}

	public String getCurrentBenefitProgram() {
		return currentBenefitProgram;
	}

	public void setCurrentBenefitProgram(String currentBenefitProgram) {
		this.currentBenefitProgram = currentBenefitProgram;
	}
}
