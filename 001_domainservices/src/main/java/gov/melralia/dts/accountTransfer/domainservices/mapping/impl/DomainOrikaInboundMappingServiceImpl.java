/*
 * Maps an account transfer payload to a CaseReview in two stages. The inherited Orika mapping
 * builds the CaseReview, then the injected post custom mapper fills in more fields on that same
 * object. The reverse direction runs only the inherited mapping.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.impl;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.melralia.dts.accountTransfer.domainservices.mapping.mappers.AccountTransferRequestPayloadTypeToCaseReviewCustomMapper;
import gov.melralia.dts.mappingService.service.MappingServiceException;
import gov.melralia.dts.mappingService.service.orika.OrikaMappingServiceImpl;
import gov.melralia.dws.mycase.model.review.CaseReview;

import org.springframework.beans.factory.annotation.Required;

public class DomainOrikaInboundMappingServiceImpl extends
		OrikaMappingServiceImpl<AccountTransferRequestPayloadType, CaseReview> {
	
	private AccountTransferRequestPayloadTypeToCaseReviewCustomMapper
		postCustomMapper;

	/**
	 * mapAtoB calls this mapper on every inbound mapping, so Spring must wire it before first use.
	 */
	@Required
	public void setPostCustomMapper(
			AccountTransferRequestPayloadTypeToCaseReviewCustomMapper postCustomMapper) {
		
		this.postCustomMapper = postCustomMapper;
	}

	@Override
	public CaseReview mapAtoB(AccountTransferRequestPayloadType value, Class<CaseReview> type) throws MappingServiceException {
		CaseReview caseReview = super.mapAtoB(value, type);
		// Must follow super.mapAtoB, since it writes into the CaseReview that call returned and
		// reads the person records already in it.
		postCustomMapper.mapAtoB(value, caseReview);
		return caseReview;
	}

	@Override
	public AccountTransferRequestPayloadType mapBtoA( CaseReview value,
			Class<AccountTransferRequestPayloadType> type)
			throws MappingServiceException {
		return super.mapBtoA(value, type);
	}

}
