/*
 * A queue entry that AccountTransferDataService saves, deletes and lists in order of
 * creationDateTime, with id breaking ties.
 */
package gov.melralia.dts.accountTransfer.beans;

import java.util.Date;

/**
 * A case decision queued for outbound transfer, kept in MongoDB until the outbound drain takes it.
 */
public class AccountTransferCaseDecision {

	private String id;
	/**
	 * The key that ErepAccountTransferService uses to find the case decision and its eligibility
	 * index.
	 */
	private long caseDecisionId;
	private Date creationDateTime;
	private Date decisionFromDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getCaseDecisionId() {
		return caseDecisionId;
	}

	public void setCaseDecisionId(long caseDecisionId) {
		this.caseDecisionId = caseDecisionId;
	}

	public Date getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(Date creationDateTime) {
		this.creationDateTime = creationDateTime;
	}

	public Date getDecisionFromDate() {
		return decisionFromDate;
	}

	public void setDecisionFromDate(Date decisionFromDate) {
		this.decisionFromDate = decisionFromDate;
	}
}
