package gov.melralia.dts.accountTransfer;

import gov.melralia.dws.mycase.model.review.CaseReview;

/**
 * An inbound account transfer record, kept in MongoDB with the case review mapped from the transfer;
 * its id is published on the inbound queue.
 */
public class AccountTransferInbound {

	private String id;
	private CaseReview caseReview;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public CaseReview getCaseReview() {
		return caseReview;
	}

	public void setCaseReview(CaseReview caseReview) {
		this.caseReview = caseReview;
	}
}
