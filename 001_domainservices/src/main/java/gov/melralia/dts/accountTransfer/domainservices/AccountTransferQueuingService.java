/*
 * Starts an outbound account transfer for the given case decision id.
 */
package gov.melralia.dts.accountTransfer.domainservices;

public interface AccountTransferQueuingService {

	void initiateAccountTransferOutbound(long caseDecisionId);

}
