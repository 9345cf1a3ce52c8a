/*
 * Declares a queue of account-transfer case decisions: push adds one, top looks at the head
 * without removing it, and pop removes it.
 */
package gov.melralia.dts.accountTransfer.domainservices;

import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;

public interface AccountTransferCaseDecisionQueue {

	void push(AccountTransferCaseDecision accountTransferCaseDecision);
	AccountTransferCaseDecision pop();
	AccountTransferCaseDecision top();
}
