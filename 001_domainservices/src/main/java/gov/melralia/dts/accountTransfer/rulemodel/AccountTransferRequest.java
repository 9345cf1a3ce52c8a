/*
 * A plain bean with no logic: the transfer id and the insurance application facts go out, and the
 * answer comes back in myCaseProcessingNeeded.
 */
package gov.melralia.dts.accountTransfer.rulemodel;

/**
 * A request to the rules service: does this transfer go to MyCase?
 */
public class AccountTransferRequest {

	private String transferID;
	private InsuranceApplication insuranceApplication;
	/**
	 * The rules service's answer.
	 */
	private boolean myCaseProcessingNeeded;

	public String getTransferID() {
		return transferID;
	}

	public void setTransferID(String transferID) {
		this.transferID = transferID;
	}

	public InsuranceApplication getInsuranceApplication() {
		return insuranceApplication;
	}

	public void setInsuranceApplication(InsuranceApplication insuranceApplication) {
		this.insuranceApplication = insuranceApplication;
	}

	/**
	 * A primitive boolean starts false, so a request the rules service never answered reads as no
	 * processing needed.
	 */
	public boolean isMyCaseProcessingNeeded() {
		return myCaseProcessingNeeded;
	}

	public void setMyCaseProcessingNeeded(boolean myCaseProcessingNeeded) {
		this.myCaseProcessingNeeded = myCaseProcessingNeeded;
	}
}
