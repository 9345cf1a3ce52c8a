package gov.melralia.dts.accountTransfer;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.melralia.dts.accountTransfer.beans.ReferralActivity;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Set;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.oxm.jaxb.Jaxb2Marshaller;

/**
 * An outbound account transfer document, kept in MongoDB; its id is published on the outbound queue.
 * The payload is kept as XML, written and read with the marshaller the caller gives.
 */
public class AccountTransferOutbound {

	private String id;
	private AccountTransferInfo accountTransferInfo;
	private Set<ReferralActivity> referralActivities;
	private String accountTransferRequestPayload;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public AccountTransferInfo getAccountTransferInfo() {
		return accountTransferInfo;
	}

	public void setAccountTransferInfo(AccountTransferInfo accountTransferInfo) {
		this.accountTransferInfo = accountTransferInfo;
	}

	public Set<ReferralActivity> getReferralActivities() {
		return referralActivities;
	}

	public void setReferralActivities(Set<ReferralActivity> referralActivities) {
		this.referralActivities = referralActivities;
	}

	/**
	 * Returns null when no payload is kept.
	 */
	public AccountTransferRequestPayloadType getAccountTransferRequestPayload(Jaxb2Marshaller marshaller) {
		if (accountTransferRequestPayload == null) {
			return null;
		}
		return (AccountTransferRequestPayloadType) marshaller.unmarshal(new StreamSource(new StringReader(accountTransferRequestPayload)));
	}

	/**
	 * A null payload keeps none.
	 */
	public void setAccountTransferRequestPayload(AccountTransferRequestPayloadType payload, Jaxb2Marshaller marshaller) {
		if (payload == null) {
			accountTransferRequestPayload = null;
			return;
		}
		StringWriter xml = new StringWriter();
		marshaller.marshal(payload, new StreamResult(xml));
		accountTransferRequestPayload = xml.toString();
	}
}
