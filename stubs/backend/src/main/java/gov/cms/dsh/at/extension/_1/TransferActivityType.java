// Stand-in for the CMS account transfer extension schema type TransferActivityType.
package gov.cms.dsh.at.extension._1;

import gov.cms.hix._0_1.hix_core.ActivityType;
import gov.niem.niem.niem_core._2.QuantityType;
import gov.niem.niem.usps_states._2.USStateCodeType;

/**
 * Fields bind here under their own lowercase names in no namespace, not under the schema's element
 * names.
 */
public class TransferActivityType extends ActivityType {

	protected QuantityType transferActivityReferralQuantity;
	protected USStateCodeType recipientTransferActivityStateCode;
	protected TransferActivityCodeType recipientTransferActivityCode;

	public QuantityType getTransferActivityReferralQuantity() { return transferActivityReferralQuantity; }
	public void setTransferActivityReferralQuantity(QuantityType value) { this.transferActivityReferralQuantity = value; }
	public USStateCodeType getRecipientTransferActivityStateCode() { return recipientTransferActivityStateCode; }
	public void setRecipientTransferActivityStateCode(USStateCodeType value) { this.recipientTransferActivityStateCode = value; }
	public TransferActivityCodeType getRecipientTransferActivityCode() { return recipientTransferActivityCode; }
	public void setRecipientTransferActivityCode(TransferActivityCodeType value) { this.recipientTransferActivityCode = value; }
}
