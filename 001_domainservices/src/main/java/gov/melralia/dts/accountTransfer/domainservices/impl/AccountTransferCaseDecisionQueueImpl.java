/*
 * Keeps the queue of case decisions in the data store. push saves a decision. top loads the stored
 * list into a cached list when that cache is null or empty, then returns the list's first element.
 * pop takes that element, removes it from the cache and deletes it from the store. The cached list
 * is shared state across calls, so a decision pushed while the cache still holds entries is seen
 * only after the cache empties and is reloaded.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;
import gov.melralia.dts.accountTransfer.dataservices.AccountTransferDataService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferCaseDecisionQueue;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("unchecked")
public class AccountTransferCaseDecisionQueueImpl implements
		AccountTransferCaseDecisionQueue {

	@Autowired
	AccountTransferDataService accountTransferDataService;

	private List<AccountTransferCaseDecision> accountTransferCaseDecisionStack;

	public List<AccountTransferCaseDecision> getAccountTransferCaseDecisionStack() {
		return accountTransferCaseDecisionStack;
	}

	public void setAccountTransferCaseDecisionStack(
			List<AccountTransferCaseDecision> accountTransferCaseDecisionStack) {
		this.accountTransferCaseDecisionStack = accountTransferCaseDecisionStack;
	}

	@Override
	public void push(AccountTransferCaseDecision accountTransferCaseDecision) {
		accountTransferDataService.save(accountTransferCaseDecision);
	}

	@Override
	public synchronized AccountTransferCaseDecision pop() {
		AccountTransferCaseDecision accountTransferCaseDecision = top();
		removeFromStack(accountTransferCaseDecision);
		return accountTransferCaseDecision;
	}

	@Override
	public AccountTransferCaseDecision top() {

		// The store is read only when the cache is null or empty, so one read serves a whole batch
		// of pops.
		if (accountTransferCaseDecisionStack == null
				|| accountTransferCaseDecisionStack.isEmpty()) {
			accountTransferCaseDecisionStack = accountTransferDataService
					.retrieveAccountTransferCaseDecisionStack();
		}

		// When the store has no decisions, the reloaded list is empty and top returns null, which
		// ends the outbound draining loop.
		if (accountTransferCaseDecisionStack.isEmpty()) {
			return null;
		}

		return accountTransferCaseDecisionStack.get(0);
	}

	/**
	 * Drops the decision from the cache first and then deletes it from the store, so it is not
	 * returned again by either top or a later reload.
	 */
	private void removeFromStack(
			AccountTransferCaseDecision accountTransferCaseDecision) {
		accountTransferCaseDecisionStack.remove(accountTransferCaseDecision);
		accountTransferDataService.delete(accountTransferCaseDecision);
	}
}
