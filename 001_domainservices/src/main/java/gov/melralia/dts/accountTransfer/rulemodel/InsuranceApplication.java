/*
 * Three yes/no facts about the transfer's insurance application, carried inside
 * AccountTransferRequest to the rules service. Each field is a primitive boolean that starts
 * false, so a fact left unset reads the same as a no and an unknown cannot be sent.
 */
package gov.melralia.dts.accountTransfer.rulemodel;

/**
 * What the rules service judges of the transfer's insurance application.
 */
public class InsuranceApplication {

	private boolean medicaidRequested;
	private boolean applicationHasMedicaidEligibleApplicant;
	private boolean applicationHasCHIPEligibleApplicant;

	public boolean isMedicaidRequested() {
		return medicaidRequested;
	}

	public void setMedicaidRequested(boolean medicaidRequested) {
		this.medicaidRequested = medicaidRequested;
	}

	public boolean isApplicationHasMedicaidEligibleApplicant() {
		return applicationHasMedicaidEligibleApplicant;
	}

	public void setApplicationHasMedicaidEligibleApplicant(boolean applicationHasMedicaidEligibleApplicant) {
		this.applicationHasMedicaidEligibleApplicant = applicationHasMedicaidEligibleApplicant;
	}

	public boolean isApplicationHasCHIPEligibleApplicant() {
		return applicationHasCHIPEligibleApplicant;
	}

	public void setApplicationHasCHIPEligibleApplicant(boolean applicationHasCHIPEligibleApplicant) {
		this.applicationHasCHIPEligibleApplicant = applicationHasCHIPEligibleApplicant;
	}
}
