/*
 * Moves account transfers in both directions between the eligibility store and FFM. Outbound, a
 * scheduled loop drains the case decision queue. For each decision it loads the eligibility index
 * and rule, builds one referral activity per case member, maps the transfer info to a request
 * payload, saves the outbound record and publishes its id. Inbound, a rule first decides whether
 * the payload needs MyCase processing; only then is it mapped to a case review, saved and its id
 * published. A mapping failure in either direction is written to the error log and ends processing
 * of that item.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.hix._0_1.hix_ee.InsuranceApplicantType;
import gov.melralia.dts.accountTransfer.AccountTransferInbound;
import gov.melralia.dts.accountTransfer.AccountTransferInfo;
import gov.melralia.dts.accountTransfer.AccountTransferOutbound;
import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;
import gov.melralia.dts.accountTransfer.beans.ReferralActivity;
import gov.melralia.dts.accountTransfer.dataservices.ErepAccountTransferService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferCaseDecisionQueue;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferPublisherService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferReferralActivityService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferService;
import gov.melralia.dts.accountTransfer.repository.AccountTransferBaseRepository;
import gov.melralia.dts.accountTransfer.rulemodel.AccountTransferRequest;
import gov.melralia.dts.accountTransfer.rulemodel.InsuranceApplication;
import gov.melralia.dts.logger.LogLevel;
import gov.melralia.dts.logger.aspects.Loggable;
import gov.melralia.dts.mappingService.service.MappingService;
import gov.melralia.dts.mappingService.service.MappingServiceException;
import gov.melralia.dws.mycase.model.review.CaseReview;
import gov.melralia.erep.nosql.datamodel.NSEligibilityIndex;
import gov.melralia.erep.nosql.datamodel.NSEligibilityRule;
import gov.melralia.erep.nosql.datamodel.common.NSCaseMemberDetails;
import gov.melralia.erep.services.rules.RuleServiceException;
import gov.melralia.erep.services.rules.client.RuleClientService;
import gov.melralia.mongo.services.errorlog.ErrorLogService;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.InvalidPropertiesFormatException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service("accountTransferService")
public class AccountTransferServiceImpl implements AccountTransferService {

    private static final Logger logger = Logger.getLogger(AccountTransferServiceImpl.class);

    @Autowired
    ErrorLogService errorLogService;

    @Autowired
    AccountTransferCaseDecisionQueue accountTransferCaseDecQueue;

    @Autowired
    ErepAccountTransferService erepAccountService;

    @Autowired
    AccountTransferBaseRepository<AccountTransferOutbound> accountTransferOutboundRepository;

    @Autowired
    AccountTransferBaseRepository<AccountTransferInbound> accountTransferInboundRepository;

    @Autowired
    AccountTransferPublisherService accountTransferPublisherService;

    @Autowired
    private Jaxb2Marshaller atServiceMarshaller;

    /**
     * Turns the outbound transfer info into the request payload sent to FFM.
     */
    @Resource(name = "outboundDataMappingSerivce")
    private MappingService<AccountTransferInfo, AccountTransferRequestPayloadType> outboundDataMappingSerivce;

    /**
     * Turns a received request payload into the case review that is stored inbound.
     */
    @Resource(name = "inboundDataMappingSerivce")
    private MappingService<AccountTransferRequestPayloadType, CaseReview> inboundDataMappingSerivce;

    @Autowired
    private AccountTransferReferralActivityService referralActivityService;

    @Autowired
    RuleClientService ruleClientService;

    /**
     * With fixedDelay, the next run starts 5 seconds after the previous one returns, so runs do
     * not overlap; each run keeps going until the queue is empty.
     */
    @Override
    @Scheduled(fixedDelay = 5000)
    public void processOutboundToFFMAccountTransfers()
            throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {
        // top() is checked before each pop() so the loop ends on an empty queue; an exception from
        // any item leaves this run early, and the remaining items wait for a later run.
        while (accountTransferCaseDecQueue.top() != null) {
            processOutboundToFFMAccountTransfer(accountTransferCaseDecQueue.pop());
        }
    }

    @Override
    public void processOutboundToFFMAccountTransfer(AccountTransferCaseDecision accountTransferCaseDecision)
            throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {

        AccountTransferOutbound accountTransferOutbound = new AccountTransferOutbound();
        // The index found for the case decision supplies the rule reference, and that rule then
        // supplies both the extra transfer data and the case member map used below.
        NSEligibilityIndex caseMemberIndex = erepAccountService
                .getNSEligibilityIndex(accountTransferCaseDecision.getCaseDecisionId());
        NSEligibilityRule eligRule = erepAccountService.getNSEligibilityRule(caseMemberIndex.getEligibilityRuleRefId());

        accountTransferOutbound.setAccountTransferInfo(erepAccountService.getAdditionalAccountTransferData(eligRule));

        //set referral activities for account transfer
        Set<ReferralActivity> refActivitySet = new HashSet<>();

        // One referral activity per case member, each from the same case decision id and that
        // member's concern role id; a decision covering three members makes three rule calls and
        // three case decision lookups.
        for (Map.Entry<String, NSCaseMemberDetails> entry : eligRule.getCaseMemberDetailsMap().entrySet()) {
            ReferralActivity referralActivityElement = new ReferralActivity();
            // Copies the same-named properties from the rule model type onto this bean type; if
            // the rule service failed and returned null, copyProperties rejects the null source
            // with IllegalArgumentException.
            BeanUtils.copyProperties(referralActivityService.determineReferralActivity(accountTransferCaseDecision.getCaseDecisionId(),
                    entry.getValue().getConcernRoleId()), referralActivityElement);

            refActivitySet.add(referralActivityElement);

        }
        accountTransferOutbound.setReferralActivities(refActivitySet);

        AccountTransferRequestPayloadType accountTransferRequestPayload = null;

        // A mapping failure is logged, not rethrown, and nothing is saved or published.
        try {
            accountTransferRequestPayload = outboundDataMappingSerivce
                    .mapAtoB(accountTransferOutbound.getAccountTransferInfo(), AccountTransferRequestPayloadType.class);

        } catch (MappingServiceException ex) {
            String errorDetail = "Outbound mapping service failed";
            String errorStatusCode = stackTraceToString(ex);

            errorLogService.insertError("AT", "AccountTransferServiceImpl", errorDetail, "",
                    "",
                    "",
                    "AccountTransferInfo DocumentID", 0, null, errorStatusCode
            );
            return;
        }
        // The marshaller is handed to the entity together with the payload before saving, so the
        // saved record holds the payload it was given.
        accountTransferOutbound.setAccountTransferRequestPayload(accountTransferRequestPayload,
                atServiceMarshaller);
        // Saving comes before publishing because the id that is published comes from the saved
        // entity.
        AccountTransferOutbound accountTransferOutboundOut = accountTransferOutboundRepository
                .save(accountTransferOutbound);

        accountTransferPublisherService.publishOutbound(accountTransferOutboundOut.getId().toString());
    }

    @Override
    public void processInboundToUtahAccountTransfers(
            AccountTransferRequestPayloadType accountTransferRequestPayloadType)
            throws InvalidPropertiesFormatException, RuleServiceException, NamingException, IOException,
            JMSException {

        // The MyCase decision runs before any mapping, so a transfer that needs no MyCase
        // processing is only logged: it is neither mapped, saved nor published.
        boolean transferToMyCaseDetermination = checkIfRequestNeedsToBeSentToMyCase(
                accountTransferRequestPayloadType);
        logger.info("Send request to MyCase : " + transferToMyCaseDetermination);

        if (transferToMyCaseDetermination) {
            AccountTransferInbound accountTransferInbound = new AccountTransferInbound();

            CaseReview caseReview = null;
            // As with outbound, a mapping failure is logged, and nothing is saved or published.
            try {
                caseReview = inboundDataMappingSerivce
                        .mapAtoB(accountTransferRequestPayloadType, CaseReview.class);

            } catch (MappingServiceException ex) {
                String errorDetail = "Inbound mapping service failed";
                String errorStatusCode = stackTraceToString(ex);

                errorLogService.insertError("AT", "AccountTransferServiceImpl", errorDetail, "",
                        "",
                        "",
                        "AccountTransferInfo DocumentID", 0, null, errorStatusCode
                );
                return;
            }
            accountTransferInbound.setCaseReview(caseReview);
            // As with outbound, the id published is the one assigned by the save.
            AccountTransferInbound savedAccountTransferInbound = accountTransferInboundRepository
                    .save(accountTransferInbound);

            accountTransferPublisherService.publishInbound(savedAccountTransferInbound.getId().toString());

        }
    }

    /**
     * Builds the rule input from the payload (transfer id, whether Medicaid was requested, and
     * whether any applicant has a Medicaid or CHIP referral reason) and returns the rule's verdict
     * on MyCase processing.
     */
    @Loggable(LogLevel.INFO)
    private boolean checkIfRequestNeedsToBeSentToMyCase(
            AccountTransferRequestPayloadType accountTransferRequestPayloadType) throws RuleServiceException {
        AccountTransferRequest accountTransferRequest = new AccountTransferRequest();
        // The payload must carry a transfer header; without one this line throws
        // NullPointerException.
        accountTransferRequest.setTransferID(accountTransferRequestPayloadType.getTransferHeader().getId());
        logger.info("Account Transfer Request ID : " + accountTransferRequestPayloadType.getTransferHeader().getId());

        InsuranceApplication insuranceApplication = new InsuranceApplication();

        // Applicants are inspected only when the Medicaid-requesting indicator is present;
        // otherwise the rule receives an application with both eligible-applicant flags and
        // medicaidRequested left unset.
        if (accountTransferRequestPayloadType.getInsuranceApplication() != null
                && accountTransferRequestPayloadType.getInsuranceApplication()
                .getInsuranceApplicationRequestingMedicaidIndicator() != null) {
            insuranceApplication
                    .setMedicaidRequested(accountTransferRequestPayloadType.getInsuranceApplication()
                            .getInsuranceApplicationRequestingMedicaidIndicator().isValue());

            for (InsuranceApplicantType atrInsuranceApplicant : accountTransferRequestPayloadType
                    .getInsuranceApplication().getInsuranceApplicant()) {
                // Flags are only ever raised, never cleared, so one matching applicant is enough;
                // for example, one applicant with CHIPEligibility and others with no referral
                // activity still sets the CHIP flag.
                if (atrInsuranceApplicant.getReferralActivity() != null
                        && atrInsuranceApplicant.getReferralActivity().getReferralActivityReasonText() != null) {
                    List<String> medicaidReasonCodes = Arrays.asList("MedicaidMagiEligibility",
                            "MedicaidNonMagiEligibility");
                    // Matching is exact String equality on whatever toString() returns for the
                    // reason object; MedicaidMagiEligibility and MedicaidNonMagiEligibility both
                    // count as Medicaid.
                    if (medicaidReasonCodes.contains(
                            atrInsuranceApplicant.getReferralActivity().getReferralActivityReasonText().toString())) {
                        insuranceApplication.setApplicationHasMedicaidEligibleApplicant(true);
                    }

                    List<String> chipReasonCodes = Arrays.asList("CHIPEligibility");
                    if (chipReasonCodes.contains(
                            atrInsuranceApplicant.getReferralActivity().getReferralActivityReasonText().toString())) {
                        insuranceApplication.setApplicationHasCHIPEligibleApplicant(true);
                    }
                }
            }
        }

        accountTransferRequest.setInsuranceApplication(insuranceApplication);

        // The rule service returns the request carrying the verdict, and it replaces the local
        // object so the flag read below is the rule's result.
        accountTransferRequest = ruleClientService.processSendToMyCaseDetermination(accountTransferRequest);

        return accountTransferRequest.isMyCaseProcessingNeeded();

    }

    /**
     * Joins only the stack frames, one per line with each line ending in a newline, without the
     * exception class or message; an exception with no frames gives an empty string. The mapping
     * failure handlers above store this text as the error status code.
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
