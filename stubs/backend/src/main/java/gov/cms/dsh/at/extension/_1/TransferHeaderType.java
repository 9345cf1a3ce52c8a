// Stand-in for the CMS account transfer extension schema type TransferHeaderType.
package gov.cms.dsh.at.extension._1;

import gov.niem.niem.structures._2.ComplexObjectType;

public class TransferHeaderType extends ComplexObjectType {

	protected TransferActivityType transferActivity;

	public TransferActivityType getTransferActivity() { return transferActivity; }
	public void setTransferActivity(TransferActivityType value) { this.transferActivity = value; }
}
