/*
 * Maps between AccountTransferInfo and the account transfer payload in both directions. Each
 * override passes its argument straight to the inherited Orika mapping and returns the result, so
 * all behaviour comes from the superclass's configuration.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.impl;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.melralia.dts.accountTransfer.AccountTransferInfo;
import gov.melralia.dts.mappingService.service.MappingServiceException;
import gov.melralia.dts.mappingService.service.orika.OrikaMappingServiceImpl;

public class DomainOrikaOutboundMappingServiceImpl
		extends
		OrikaMappingServiceImpl<AccountTransferInfo, AccountTransferRequestPayloadType> {

	@SuppressWarnings("unchecked")
	@Override
	public AccountTransferRequestPayloadType mapAtoB(AccountTransferInfo value,
			Class<AccountTransferRequestPayloadType> type)
			throws MappingServiceException {

		return super.mapAtoB(value, type);
	}

	@SuppressWarnings("unchecked")
	@Override
	public AccountTransferInfo mapBtoA(AccountTransferRequestPayloadType value,
			Class<AccountTransferInfo> type) throws MappingServiceException {
	 
		return super.mapBtoA(value, type);
	}

}
