package gov.melralia.dts.accountTransfer;

/**
 * An inbound account transfer record, kept in MongoDB; its id is published on the inbound queue.
 */
public class AccountTransferInbound {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
