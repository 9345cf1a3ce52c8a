/*
 * Turns queued case decisions into outbound account transfers. On a fixed delay, the scheduled
 * method pops decisions until the queue's top is null and processes each one in turn. The decision
 * id leads to an eligibility index, the index to an eligibility rule, and the rule to the account
 * transfer info. Each case member in the rule gets a referral activity. The info is then mapped to
 * a request payload, which is set on a new outbound document together with the JAXB marshaller.
 * The document is saved, and the saved id is published.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.melralia.dts.accountTransfer.AccountTransferInfo;
import gov.melralia.dts.accountTransfer.AccountTransferOutbound;
import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;
import gov.melralia.dts.accountTransfer.beans.ReferralActivity;
import gov.melralia.dts.accountTransfer.dataservices.ErepAccountTransferService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferCaseDecisionQueue;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferDomainOutboundService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferPublisherService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferReferralActivityService;
import gov.melralia.dts.accountTransfer.repository.AccountTransferBaseRepository;
import gov.melralia.dts.mappingService.service.MappingService;
import gov.melralia.dts.mappingService.service.MappingServiceException;
import gov.melralia.erep.nosql.datamodel.NSEligibilityIndex;
import gov.melralia.erep.nosql.datamodel.NSEligibilityRule;
import gov.melralia.erep.nosql.datamodel.common.NSCaseMemberDetails;
import gov.melralia.mongo.services.errorlog.ErrorLogService;

import java.io.IOException;
import java.util.HashSet;
import java.util.InvalidPropertiesFormatException;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.naming.NamingException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service("accountTransferDomainOutboundService")
public class AccountTransferDomainOutboundServiceImpl implements AccountTransferDomainOutboundService {

	@Autowired
	ErrorLogService errorLogService;

	@Autowired
	AccountTransferCaseDecisionQueue accountTransferCaseDecQueue;

	@Autowired
	ErepAccountTransferService erepAccountService;
	
	@Autowired
	AccountTransferBaseRepository<AccountTransferOutbound> accountTransferOutboundRepository;
	
	@Autowired
	private AccountTransferReferralActivityService referralActivityService;

	@Resource(name = "outboundDataMappingSerivce")
	private MappingService<AccountTransferInfo, AccountTransferRequestPayloadType> outboundDataMappingSerivce;
	
	@Autowired
	AccountTransferPublisherService accountTransferPublisherService;
	
	@Autowired
	private Jaxb2Marshaller atServiceMarshaller;
	
	/**
	 * fixedDelay counts the 5000 ms from the end of one run to the start of the next, so runs of
	 * this method do not overlap and a long drain pushes back the next run. An exception from any
	 * one decision ends the whole run and reaches the scheduler.
	 */
	@Scheduled(fixedDelay=5000)
	public void processOutboundToFFMAccountTransfers() throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {
		
		// top reloads the queue's cache from the store whenever the cache is empty, so the loop
		// stops only when the store returns no decisions. pop deletes each decision from the store
		// before that decision is processed.
		while( accountTransferCaseDecQueue.top()!= null){
			
			processOutboundToFFMAccountTransfer(accountTransferCaseDecQueue.pop());
			
		}
		
	}

	@Override
	public void processOutboundToFFMAccountTransfer(
			AccountTransferCaseDecision accountTransferCaseDecision) throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {
		
		AccountTransferOutbound accountTransferOutbound = new AccountTransferOutbound();
		
		// Each lookup feeds the next: the case decision id finds the eligibility index, the
		// index's rule reference id finds the eligibility rule, and the rule supplies the extra
		// transfer data. An index has to exist for the decision id, because its rule reference id
		// is read directly.
		NSEligibilityIndex caseMemberIndex = erepAccountService.getNSEligibilityIndex(accountTransferCaseDecision.getCaseDecisionId());
		NSEligibilityRule eligRule = erepAccountService.getNSEligibilityRule(caseMemberIndex.getEligibilityRuleRefId());
		AccountTransferInfo accountTransferInfo = erepAccountService.getAdditionalAccountTransferData(eligRule);
		
		accountTransferOutbound.setAccountTransferInfo(accountTransferInfo);
		
		//determine referral activities for household
		Set<ReferralActivity> refActivitySet = new HashSet<ReferralActivity>();
		
		// Adds one referral activity per entry in the rule's case member map, passing the case
		// decision id as the case id along with the member's concern role id. BeanUtils copies the
		// rule-model result by property name into the bean ReferralActivity type held by the
		// outbound document, and the HashSet merges any activities that compare equal.
		for(Map.Entry<String, NSCaseMemberDetails> mapEntry : eligRule.getCaseMemberDetailsMap().entrySet()) {
			
			//add referral activity for member
			ReferralActivity referralActivityElement = new ReferralActivity();
			BeanUtils.copyProperties(referralActivityService.determineReferralActivity(accountTransferCaseDecision.getCaseDecisionId(), mapEntry.getValue().getConcernRoleId()), referralActivityElement);
			refActivitySet.add(referralActivityElement);
			
		}
		
		accountTransferOutbound.setReferralActivities(refActivitySet);
		
		// If mapping fails, the error is logged and nothing is saved or published.
		AccountTransferRequestPayloadType accountTransferRequestPayload = null;
		try {
			// Only the AccountTransferInfo goes to the mapper; the referral activity set is not
			// passed to it.
			accountTransferRequestPayload = outboundDataMappingSerivce.mapAtoB(accountTransferOutbound.getAccountTransferInfo(),AccountTransferRequestPayloadType.class);
		} catch (MappingServiceException ex) {			
			String errorDetail = "Outbound mapping service failed";
			String errorStatusCode = stackTraceToString(ex);
			errorLogService.insertError("AT", "AccountTransferServiceImpl", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, null, errorStatusCode);
			return;
		}
		
		// The payload is handed over together with the JAXB marshaller configured for the
		// account-transfer service.
		accountTransferOutbound.setAccountTransferRequestPayload(accountTransferRequestPayload,atServiceMarshaller);
		
		// Publishing uses the id of the document that save returns, so the save has to complete
		// first.
		AccountTransferOutbound accountTransferOutboundOut = accountTransferOutboundRepository.save(accountTransferOutbound);
		accountTransferPublisherService.publishOutbound(accountTransferOutboundOut.getId().toString()); 
		
	}
	
	/**
	 * Flattens a stack trace the same way as the inbound service: one frame per line, without the
	 * exception's class or message.
	 */
	public String stackTraceToString(Throwable e) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : e.getStackTrace()) {
            sb.append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
		
}
