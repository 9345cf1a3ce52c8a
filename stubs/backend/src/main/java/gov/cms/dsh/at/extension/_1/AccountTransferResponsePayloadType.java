// Stand-in for the CMS account transfer extension schema type AccountTransferResponsePayloadType.
package gov.cms.dsh.at.extension._1;

import gov.cms.hix._0_1.hix_core.ResponseMetadataType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Here responseMetadata binds under its field name, in no namespace.
 */
@XmlRootElement(name = "AccountTransferResponse")
public class AccountTransferResponsePayloadType {

	protected ResponseMetadataType responseMetadata;

	public ResponseMetadataType getResponseMetadata() { return responseMetadata; }
	public void setResponseMetadata(ResponseMetadataType value) { this.responseMetadata = value; }
}
