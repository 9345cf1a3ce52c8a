/*
 * Handles one inbound account-transfer request. It builds a rule-model request from the payload's
 * transfer id, its Medicaid indicator and its applicants' referral reason codes, and sends it to
 * the rule client service. When that check yields true, it maps the payload to a CaseReview, saves
 * the CaseReview inside a new inbound document and publishes the saved document's id over JMS.
 * Mapping and publish failures go to the error log service instead of being thrown, each with its
 * stack trace flattened to text by stackTraceToString. A rule-service failure propagates to the
 * caller.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.hix._0_1.hix_ee.InsuranceApplicantType;
import gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher;
import gov.melralia.dts.accountTransfer.AccountTransferInbound;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferDomainInboundService;
import gov.melralia.dts.accountTransfer.repository.AccountTransferBaseRepository;
import gov.melralia.dts.accountTransfer.rulemodel.AccountTransferRequest;
import gov.melralia.dts.accountTransfer.rulemodel.InsuranceApplication;
import gov.melralia.dts.logger.LogLevel;
import gov.melralia.dts.logger.aspects.Loggable;
import gov.melralia.dts.mappingService.service.MappingService;
import gov.melralia.dts.mappingService.service.MappingServiceException;
import gov.melralia.dws.mycase.model.review.CaseReview;
import gov.melralia.erep.services.rules.RuleServiceException;
import gov.melralia.erep.services.rules.client.RuleClientService;
import gov.melralia.mongo.services.errorlog.ErrorLogService;

import java.io.IOException;
import java.util.Arrays;
import java.util.InvalidPropertiesFormatException;
import java.util.List;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class AccountTransferDomainInboundServiceImpl implements AccountTransferDomainInboundService {

	private static final Logger logger = Logger.getLogger(AccountTransferDomainInboundServiceImpl.class);
	
	@Autowired
	ErrorLogService errorLogService;
	

	/**
	 * Maps the request payload to a CaseReview. The bean is injected by its name.
	 */
	@Resource(name = "inboundDataMappingSerivce")
	private MappingService<AccountTransferRequestPayloadType, CaseReview> inboundDataMappingSerivce;
	
	@Autowired
	AccountTransferBaseRepository<AccountTransferInbound> accountTransferInboundRepository;
	
	@Autowired
	RuleClientService ruleClientService;
	
	/**
	 * Sends inbound document ids; only publishInbound uses it.
	 */
	@Autowired
    private AccountTransferJMSPublisher accountTransferInboundPublisher;
	
	/**
	 * Sends the saved document id and catches each of the four checked publish exceptions. Each is
	 * recorded in the error log with the document id and the flattened stack trace, so the caller
	 * carries on as though publishing succeeded. Only the JMS case also prints the trace to
	 * standard error.
	 */
	private void publishInbound(String documentID) {
		try {
			accountTransferInboundPublisher.publish(documentID);
		} catch (InvalidPropertiesFormatException e) {
			String errorDetail = "Invalid Properties Format Exception for documentId: "+documentID;
			String errorStatusCode = stackTraceToString(e);
			errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, 
					documentID, errorStatusCode);
		} catch (NamingException e) {			
			String errorDetail = "Naming Exception for documentId: "+documentID;
			String errorStatusCode = stackTraceToString(e);
			errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, 
					documentID, errorStatusCode);
		} catch (IOException e) {			
			String errorDetail = "I/O Exception for documentId: "+documentID;
			String errorStatusCode = stackTraceToString(e);
			errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, 
					documentID, errorStatusCode);
		} catch (JMSException e) {			
			String errorDetail = "JMS Exception for documentId: "+documentID;
			String errorStatusCode = stackTraceToString(e);
			errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, 
					documentID, errorStatusCode);
			e.printStackTrace();
		}	
	}
	
	@Override
	public void processInboundToUtahAccountTransfers(AccountTransferRequestPayloadType accountTransferRequestPayloadType) throws InvalidPropertiesFormatException, RuleServiceException, NamingException, IOException, JMSException {
		
		// The rule check runs first, so a RuleServiceException leaves this method before anything
		// is mapped, saved or published.
		boolean transferToMyCaseDetermination = checkIfRequestNeedsToBeSentToMyCase(accountTransferRequestPayloadType);
		
		logger.info("Send request to MyCase : "+transferToMyCaseDetermination);
		
		if(transferToMyCaseDetermination) {
			AccountTransferInbound accountTransferInbound = new AccountTransferInbound();					
							
			CaseReview caseReview = null;
			// A mapping failure is logged with no document id, since nothing is saved; nothing is
			// published either.
			try {
				caseReview = inboundDataMappingSerivce.mapAtoB(accountTransferRequestPayloadType,CaseReview.class);
			} catch (MappingServiceException ex) {
				String errorDetail = "Inbound mapping service failed";
				String errorStatusCode = stackTraceToString(ex);
				errorLogService.insertError("AT", "AccountTransferServiceImpl", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, 
						null, errorStatusCode);
				return;
			}
			accountTransferInbound.setCaseReview(caseReview);
			
			// The id used for publishing comes from the copy that the repository returns, so the
			// save has to finish before publishing.
			AccountTransferInbound savedAccountTransferInbound = accountTransferInboundRepository.save(accountTransferInbound);
			
			publishInbound(savedAccountTransferInbound.getId().toString());
			
		}
		
		
	}

	
	/**
	 * Builds the rule-model AccountTransferRequest from the payload and sends it to the rule
	 * client service's MyCase determination. The transfer header, activity, identification and id
	 * value must all be present, because that chain is read without null checks.
	 */
	@Loggable(LogLevel.INFO)
	private boolean checkIfRequestNeedsToBeSentToMyCase(
			AccountTransferRequestPayloadType accountTransferRequestPayloadType)
			throws RuleServiceException {

		// Business rule service 
		
		AccountTransferRequest accountTransferRequest = new AccountTransferRequest();
		AccountTransferRequest accountTransferRequestOut = new AccountTransferRequest();
		String transferId = accountTransferRequestPayloadType.getTransferHeader().getTransferActivity().getActivityIdentification().getIdentificationID().getValue();		
		accountTransferRequest.setTransferID(transferId);
		
		logger.info("Account Transfer Request ID : "+transferId);
		
		InsuranceApplication insuranceApplication = new InsuranceApplication();
		
		// Medicaid-requested is set, and applicants are scanned, only when the payload has an
		// insurance application with a Medicaid-requesting indicator. Otherwise the rule request
		// carries an InsuranceApplication with only its default values.
		if(accountTransferRequestPayloadType.getInsuranceApplication() != null && accountTransferRequestPayloadType.getInsuranceApplication().getInsuranceApplicationRequestingMedicaidIndicator() != null){
			insuranceApplication.setMedicaidRequested(accountTransferRequestPayloadType.getInsuranceApplication().getInsuranceApplicationRequestingMedicaidIndicator().isValue());	
			
			List<InsuranceApplicantType> atrInsuranceApplicantList = accountTransferRequestPayloadType.getInsuranceApplication().getInsuranceApplicant();
			for (InsuranceApplicantType atrInsuranceApplicant : atrInsuranceApplicantList) {
				
				// An applicant with no referral activity, no reason code or no code value is
				// skipped.
				if(atrInsuranceApplicant.getReferralActivity() != null && atrInsuranceApplicant.getReferralActivity().getReferralActivityReasonCode()!= null && atrInsuranceApplicant.getReferralActivity().getReferralActivityReasonCode().getValue() != null){
					String referralActivityReasonCode = atrInsuranceApplicant.getReferralActivity().getReferralActivityReasonCode().getValue().toString();
					
					// FULL_DETERMINATION appears in both lists, so it marks both a
					// Medicaid-eligible and a CHIP-eligible applicant. The flags are only ever set
					// to true, so one matching applicant is enough. For example, codes
					// CHIPEligibility and MedicaidMagiEligibility on two applicants set both
					// flags, while a code in neither list sets none.
					List<String> medicaidReasonCodes = Arrays.asList("MedicaidMagiEligibility", "MedicaidNonMagiEligibility", "FULL_DETERMINATION");
					if(medicaidReasonCodes.contains(referralActivityReasonCode)){
						insuranceApplication.setApplicationHasMedicaidEligibleApplicant(true);
					}
					
					List<String> chipReasonCodes = Arrays.asList("CHIPEligibility", "FULL_DETERMINATION");
					if(chipReasonCodes.contains(referralActivityReasonCode)){
						insuranceApplication.setApplicationHasCHIPEligibleApplicant(true);
					}
				}
				
			}
		}

		accountTransferRequest.setInsuranceApplication(insuranceApplication);

		accountTransferRequestOut = ruleClientService.processSendToMyCaseDetermination(accountTransferRequest);	

		return true;
	}


	/**
	 * Joins the text of each stack frame, each followed by a newline; the exception's class and
	 * message are left out. A trace of two frames gives "frame1\nframe2\n", and an exception with
	 * no frames gives an empty string.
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
