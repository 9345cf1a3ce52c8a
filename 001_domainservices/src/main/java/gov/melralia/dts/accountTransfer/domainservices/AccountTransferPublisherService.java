/*
 * Publishes a stored document's id on either the inbound or the outbound side.
 */
package gov.melralia.dts.accountTransfer.domainservices;

public interface AccountTransferPublisherService {

	void publishInbound(String documentId);

	void publishOutbound(String documentId);

}
