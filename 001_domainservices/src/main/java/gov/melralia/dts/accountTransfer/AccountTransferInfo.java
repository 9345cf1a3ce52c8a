package gov.melralia.dts.accountTransfer;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfer data that the outbound mapping carries into the account transfer payload.
 */
public class AccountTransferInfo {

	private String medicaidHHIncomeFrequencyCode;
	private String medicaidHHIncomeAmount;
	/**
	 * An eREP income category code, looked up in the IncomeCategoryCodeSimpleType table.
	 */
	private String medicaidHHIncomeCategoryCode;
	private List<Applicant> applicants = new ArrayList<>();
	/**
	 * Empty until the outbound listener fills the transfer header.
	 */
	private String transferActivityId;

	public String getMedicaidHHIncomeFrequencyCode() {
		return medicaidHHIncomeFrequencyCode;
	}

	public void setMedicaidHHIncomeFrequencyCode(String medicaidHHIncomeFrequencyCode) {
		this.medicaidHHIncomeFrequencyCode = medicaidHHIncomeFrequencyCode;
	}

	public String getMedicaidHHIncomeAmount() {
		return medicaidHHIncomeAmount;
	}

	public void setMedicaidHHIncomeAmount(String medicaidHHIncomeAmount) {
		this.medicaidHHIncomeAmount = medicaidHHIncomeAmount;
	}

	public String getMedicaidHHIncomeCategoryCode() {
		return medicaidHHIncomeCategoryCode;
	}

	public void setMedicaidHHIncomeCategoryCode(String medicaidHHIncomeCategoryCode) {
		this.medicaidHHIncomeCategoryCode = medicaidHHIncomeCategoryCode;
	}

	public List<Applicant> getApplicants() {
		return applicants;
	}

	public void setApplicants(List<Applicant> applicants) {
		this.applicants = applicants;
	}

	public String getTransferActivityId() {
		return transferActivityId;
	}

	public void setTransferActivityId(String transferActivityId) {
		this.transferActivityId = transferActivityId;
	}
}
