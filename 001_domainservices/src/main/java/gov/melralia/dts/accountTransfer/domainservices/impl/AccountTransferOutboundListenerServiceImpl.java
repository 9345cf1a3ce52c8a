package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.dsh.at.extension._1.AccountTransferResponsePayloadType;
import gov.cms.dsh.at.extension._1.TransferActivityCodeSimpleType;
import gov.cms.dsh.at.extension._1.TransferActivityCodeType;
import gov.cms.hix._0_1.hix_core.InformationExchangeSystemType;
import gov.cms.hix._0_1.hix_ee.InsuranceApplicantType;
import gov.cms.hix._0_1.hix_ee.ReferralActivityType;
import gov.cms.hix._0_1.hix_types.FFEVerificationCodeSimpleType;
import gov.cms.hix._0_1.hix_types.FFEVerificationCodeType;
import gov.cms.hix._0_1.hix_types.InformationExchangeSystemCategoryCodeSimpleType;
import gov.cms.hix._0_1.hix_types.InformationExchangeSystemCategoryCodeType;
import gov.cms.hix._0_1.hix_types.ReferralActivityStatusCodeSimpleType;
import gov.cms.hix._0_1.hix_types.ReferralActivityStatusCodeType;
import gov.niem.niem.niem_core._2.DateType;
import gov.niem.niem.niem_core._2.IdentificationType;
import gov.niem.niem.niem_core._2.QuantityType;
import gov.niem.niem.niem_core._2.TextType;
import gov.niem.niem.proxy.xsd._2.Date;
import gov.niem.niem.usps_states._2.USStateCodeSimpleType;
import gov.niem.niem.usps_states._2.USStateCodeType;
import gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher;
import gov.melralia.dts.MessageHandling.AccountTransferOutBoundMessageHandler;
import gov.melralia.dts.accountTransfer.AccountTransferOutbound;
import gov.melralia.dts.accountTransfer.repository.AccountTransferBaseRepository;
import gov.melralia.dts.accountTransfer.rulemodel.ProgramEligibility;
import gov.melralia.dts.accountTransfer.rulemodel.ReferralActivity;
import gov.melralia.dts.atOutboundService.webClient.service.AccountTransferOutboundService;
import gov.melralia.dts.atOutboundService.webClient.service.AccountTransferOutboundServiceException;
import gov.melralia.erep.services.rules.RuleServiceException;
import gov.melralia.erep.services.rules.client.RuleClientService;
import gov.melralia.mongo.services.errorlog.ErrorLogService;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.GregorianCalendar;
import java.util.InvalidPropertiesFormatException;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.naming.NamingException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

/**
 * Takes JMS messages that carry a document id, loads the matching outbound account transfer
 * documents, fills in header fields and rules engine results, sends each payload to the outbound
 * service and logs selected outcomes.
 */
public class AccountTransferOutboundListenerServiceImpl extends AccountTransferOutBoundMessageHandler
{   
   @Autowired
   RuleClientService ruleClientService;
   
   @Autowired
   AccountTransferBaseRepository<AccountTransferOutbound> accountTransferBaseRepository;
   
   @Autowired
   private Jaxb2Marshaller atServiceMarshaller;
   
   @Autowired
   AccountTransferOutboundService accountTransferOutboundService;
   
   @Autowired
   ErrorLogService errorLogService;
   
   /**
    * Holds the listener's beans; closed when the listener stops receiving.
    */
   private final ClassPathXmlApplicationContext context;
   
   public AccountTransferOutboundListenerServiceImpl()
   {
      context = new ClassPathXmlApplicationContext("AccountTransferOutboundListenerContext.xml");
      context.getAutowireCapableBeanFactory().autowireBean(this);
   }

   @Override
   public void receiveMessages() throws InvalidPropertiesFormatException, NamingException, IOException, JMSException
   {
      try {
         super.receiveMessages();
      } finally {
         context.close();
      }
   }

   /**
    * Starts the listener: it receives from the outbound queue until a message stops it.
    */
   public static void main(String[] args) throws Exception
   {
      new AccountTransferOutboundListenerServiceImpl().receiveMessages();
   }

   /**
    * The text "stop" sets the inherited stop flag. Any other text is treated as a document id. Any
    * Throwable thrown while handling a message also sets stop, so one failing message halts the
    * handler.
    */
   public void processMessage(Message message) 
   {
      String msgText;
         try
         {               
            // A message that is not a TextMessage fails this cast. The catch below handles it and
            // stops the handler.
            msgText = ((TextMessage) message).getText();
            System.out.println("Incoming message: " + msgText);
            
            // The match is case-sensitive, so "STOP" is treated as a document id.
            if ("stop".equals(msgText)) 
            {
               stop = true;
            } 
            else 
            {
               // grab the document Id from the incoming message
               documentId = msgText.substring(AccountTransferJMSPublisher.MESSAGE_PREFIX.length());
                              
               // documentId is the inherited field assigned just above from after the message
               // prefix. A message shorter than the prefix throws and stops the handler. The field
               // also feeds the error text in getCurrentXMLGregorianCalendar.
               processDocument(documentId);

            }
         }
         catch (Throwable e) 
         {
            e.printStackTrace();
            stop = true;
         }
   }
   
   public void processDocument(String documentId)
   {
      System.out.println("Incoming documentId: " + documentId);
      // A string that is not a valid ObjectId makes the constructor throw
      // IllegalArgumentException. That propagates to processMessage and stops the handler.
      Query query = new Query(Criteria.where("_id").is(new ObjectId(documentId)));
      List<AccountTransferOutbound> accountTransferOutboundList = null;
      
      try {
         // A ClassCastException leaves the list null, so it is logged below as "not found".
         accountTransferOutboundList = accountTransferBaseRepository.find(AccountTransferOutbound.class,"accountTransferOutbound",query);
      }
      catch (ClassCastException cce) {
          cce.printStackTrace();
      }
                
      // Only a null list is logged as not found. An empty list sends nothing and logs nothing.
      if (accountTransferOutboundList != null)
      {
         for (int index = 0; index < accountTransferOutboundList.size(); index++) 
         {
            AccountTransferOutbound accountTransferOutbound = accountTransferOutboundList.get(index);
            AccountTransferRequestPayloadType accountTransferRequestPayload = accountTransferOutbound.getAccountTransferRequestPayload(atServiceMarshaller);
            
            // Only a null or empty transfer id causes the header to be filled in here. A payload
            // that already has an id is sent with its header unchanged. A null anywhere in this
            // getter chain throws and stops the handler.
            String transferId = accountTransferRequestPayload.getTransferHeader().getTransferActivity().getActivityIdentification().getIdentificationID().getValue();
            
            // If transferId is null or empty
            if (transferId == null || transferId.length() == 0) {
               processUtahBasedOutboundATR(accountTransferRequestPayload,documentId);
            }
            
            // check each applicant with rules engine, sets "Referral Activity Status Code",
            // "Referral Activity Overall Verification Status Code" and 
            // "Referral Activity reason Text" returned by RE.
            processIndividualApplicants(accountTransferRequestPayload);
            
            // Only AccountTransferOutboundServiceException is caught here. Any other exception
            // skips the remaining documents in the list and stops the handler.
            try {               
               // send accountTransferRequestPayload to the outbound service
               AccountTransferResponsePayloadType responsePayload =  accountTransferOutboundService.doRequest(accountTransferRequestPayload);
               
               // if response is not null
               if (responsePayload != null) 
               {
                  // if the response meta in the response is not null
                  if (responsePayload.getResponseMetadata() != null) 
                  {
                     // Response code HS000000, matched case-insensitively, is written to the error
                     // log, and any other code with the document id as an error. Missing metadata
                     // is not logged. A null response code throws here.
                     // log the response code and description
                     String errorDetail =  responsePayload.getResponseMetadata().getResponseCode().getValue() + ", " + responsePayload.getResponseMetadata().getResponseDescriptionText().getValue() + ", Incoming DocumentID: " + documentId;
                     if (responsePayload.getResponseMetadata().getResponseCode().getValue().equalsIgnoreCase("HS000000")) {
                        errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, "", "");
                     } 
                     else {
                        errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentId, "");
                     }
                  }
               } 
               else {
                  // if the response is null create errorEventObject and
                  // call insert from the errorLogService
                  String errorDetail = "No response was received, Incoming DocumentID: " + documentId;
                  errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentId, "");
               }
            } 
            catch (AccountTransferOutboundServiceException e) 
            {
               // if AccountTransferOutboundServiceException then
               // create errorEventObject and call insert from the errorLogService
               String errorDetail = "Account Transfer Outbound Service Exception, Incoming DocumentID: " + documentId;
               errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentId, stackTraceToString(e));
            }                 
         }
      } 
      else 
      {
         // if accountTransferOutboundList == null
         // create errorEventObject and
         // call insert from the errorLogService
         String errorDetail = "No Account Transfer Info was found for documentId: " + documentId;
         errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, "", "");
      }
   }
   
   /**
    * Overwrites the transfer activity header fields and replaces the whole sender and receiver
    * lists. Anything the stored document held in those places is discarded.
    */
   private void processUtahBasedOutboundATR(AccountTransferRequestPayloadType accountTransferRequestPayload, String documentId) 
   {
      // Example: documentId "abc" at 1000 ms gives "UTabc1000". Two calls for the same document
      // within the same millisecond produce the same id.
      String outgoingTransferId = "UT" + documentId + Long.toString(System.currentTimeMillis());
      
      IdentificationType transferIdent = new IdentificationType();
      
      gov.niem.niem.proxy.xsd._2.String transferIdentStr = new gov.niem.niem.proxy.xsd._2.String();
      transferIdentStr.setValue(outgoingTransferId);
      transferIdent.setIdentificationID(transferIdentStr);
      
      // 1. Outgoing Transfer ID (existing field - Activity Identification element)
      accountTransferRequestPayload.getTransferHeader().getTransferActivity().setActivityIdentification(transferIdent);
      
      // 2. Transfer Activity Date
      DateType activtyDateDT = new DateType();
      Date date = new Date();
      // If the DatatypeFactory cannot be created, this value is null and the activity date is sent
      // without a date value.
      date.setValue(getCurrentXMLGregorianCalendar());
                  
      activtyDateDT.setDate(date);
      accountTransferRequestPayload.getTransferHeader().getTransferActivity().setActivityDate(activtyDateDT);
      
      // 3. Number of Applicants (set by number of ATRPayloadType/InsuranceApplication/InsuranceApplicant instances)
      QuantityType numberApplicants = new QuantityType();
      // Example: three InsuranceApplicant entries give a quantity of 3.
      numberApplicants.setValue(new BigDecimal(accountTransferRequestPayload.getInsuranceApplication().getInsuranceApplicant().size()));
      accountTransferRequestPayload.getTransferHeader().getTransferActivity().setTransferActivityReferralQuantity(numberApplicants);
      
      // 4. Recipient State Code (set to "UT" per the ATR Transfer Activity at bottom level TransferActivityStateCode
      USStateCodeType utahUSStateCode = new USStateCodeType();
      // The same state code instance is also set as the sender state below, so changing it affects
      // both.
      utahUSStateCode.setValue(USStateCodeSimpleType.UT);
      accountTransferRequestPayload.getTransferHeader().getTransferActivity().setRecipientTransferActivityStateCode(utahUSStateCode);
      
      // 5. Recipient Code (set to "MedicaidCHIP" per the ATR Transfer Activity at bottom level TransferActivityCode)
      
      TransferActivityCodeType transferActivityCode = new TransferActivityCodeType();
      transferActivityCode.setValue(TransferActivityCodeSimpleType.MEDICAID_CHIP);
      accountTransferRequestPayload.getTransferHeader().getTransferActivity().setRecipientTransferActivityCode(transferActivityCode);
      
      // 6. Sender Code (set to "MedicaidAgency" found in ATR Sender System at InfoExchangeSystemCategoryCode)
      InformationExchangeSystemType sender = new InformationExchangeSystemType();
      sender.setId("Sender");
      InformationExchangeSystemCategoryCodeType informationExchangeSystemCategoryCode = new InformationExchangeSystemCategoryCodeType();
      informationExchangeSystemCategoryCode.setValue(InformationExchangeSystemCategoryCodeSimpleType.MEDICAID_AGENCY);
      sender.setInformationExchangeSystemCategoryCode(informationExchangeSystemCategoryCode);
      sender.setInformationExchangeSystemStateCode(utahUSStateCode);
      // Clearing first leaves exactly one sender, whatever the document held.
      accountTransferRequestPayload.getSender().clear();
      accountTransferRequestPayload.getSender().add(sender);
      
      // 7. Receiver Code (set to "EXCHANGE" per the ATR Receiver System at InfoExchangeSystemCategoryCode).
      InformationExchangeSystemType receiver = new InformationExchangeSystemType();
      receiver.setId("Receiver");
      InformationExchangeSystemCategoryCodeType informationExchangeSystemCategoryCode1 = new InformationExchangeSystemCategoryCodeType();
      informationExchangeSystemCategoryCode1.setValue(InformationExchangeSystemCategoryCodeSimpleType.EXCHANGE);
      receiver.setInformationExchangeSystemCategoryCode(informationExchangeSystemCategoryCode1);
      // Leaves exactly one receiver. Unlike the sender, the receiver gets no state code.
      accountTransferRequestPayload.getReceiver().clear();
      accountTransferRequestPayload.getReceiver().add(receiver);
   }
   
   /**
    * Uses the current time in the default time zone. Returns null after logging if the factory
    * cannot be created. The logged text carries the id of the last message received.
    */
   public XMLGregorianCalendar getCurrentXMLGregorianCalendar() 
   {
      XMLGregorianCalendar now = null;
       
      GregorianCalendar gregorianCalendar = new GregorianCalendar(); 
      
      try 
      {
         DatatypeFactory datatypeFactory = DatatypeFactory.newInstance(); 
         now = datatypeFactory.newXMLGregorianCalendar(gregorianCalendar); 
      } 
      catch (DatatypeConfigurationException e) 
      {
         String errorDetail = "Getting current date as XMLGregorianCalendar encountered an exception, Incoming DocumentID: " + documentId;
         errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "", 0, "", stackTraceToString(e));
      }
         
      return now;
   }   
   
   /**
    * Applicants are handled one at a time. Only number-format and rule-service failures are
    * absorbed per applicant; any other exception ends the loop and propagates.
    */
   private void processIndividualApplicants(AccountTransferRequestPayloadType accountTransferRequestPayload) 
   {
      List<InsuranceApplicantType> insuranceApplicantList = accountTransferRequestPayload.getInsuranceApplication().getInsuranceApplicant();
      
      for (InsuranceApplicantType insuranceApplicant: insuranceApplicantList) 
      {
         processReferralActivity(insuranceApplicant);
      }
   }
   
   /**
    * The applicant id must parse as a decimal long, and a null id also fails. If parsing fails,
    * the catch at the end logs it and the applicant is left unchanged.
    */
   private void processReferralActivity(InsuranceApplicantType insuranceApplicant) 
   {      
      ProgramEligibility programEligibility = new ProgramEligibility();
      
      // TODO: need to find the ID value
      String concernRoleIdStr = insuranceApplicant.getId();
      
      long concernRoleId = -1l;
      
      try 
      {
         concernRoleId = Long.parseLong(concernRoleIdStr);
         
         //TODO: populate Outbound Eligibility results to be passed into the RE
         String currentBenefitProgram = "";
         programEligibility.setCurrentBenefitProgram(currentBenefitProgram);
         
         boolean eligible = false;
         programEligibility.setEligible(eligible);
         
         String programName = "";
         programEligibility.setProgramName(programName);
         
         
         //pass product eligibility information to RE.
         //passing hard-coded for now until Case Member ID is found.

         ReferralActivity referralActivityOut = null;
         
         try { 
            // A RuleServiceException is printed and logged. The result then stays null, and the
            // applicant's referral activity is not modified.
            referralActivityOut = ruleClientService.determineReferralActivityForOutboundToFFMAccountTransfer(programEligibility, referralActivityOut);
         } catch (RuleServiceException e1) {
            e1.printStackTrace();
            errorLogService.insertError("UDH", "AccountTransferOutboundService", "Rule Service Exception for applicant: " + concernRoleIdStr + ", Incoming DocumentID: " + documentId, "", "", "", "AccountTransferInfo DocumentID", 0, documentId, stackTraceToString(e1));
         }
         
         //was a referral activity object returned from the RE call?
         if (referralActivityOut != null) 
         {
            //get previously created referral activity from ATR in order to populate it with RE results
            ReferralActivityType referralActivityAtr = insuranceApplicant.getReferralActivity();
            
            ReferralActivityStatusCodeType rasc = new ReferralActivityStatusCodeType();
            // The rule result's name must match a ReferralActivityStatusCodeSimpleType constant
            // name exactly. Otherwise valueOf throws IllegalArgumentException, which is not caught
            // here. The payload must already contain the referral activity and its status; neither
            // is created here.
            rasc.setValue(ReferralActivityStatusCodeSimpleType.valueOf(referralActivityOut.getReferralActivityStatusCode().toString()));
            //    KEY -> Referral Activity Status Code ** (SET)
            referralActivityAtr.getReferralActivityStatus().setReferralActivityStatusCode(rasc);  
            
            TextType rart = new TextType();
            rart.setValue(referralActivityOut.getReferralActivityEligibilityReason());
            //    KEY -> Referral Activity reason Text ** (SET)
            referralActivityAtr.setReferralActivityReasonText(rart);
            
            //TODO: verify and prove out - already set from ATR ? should status come from RE?
            String referralActivityOverallVerificationStatusCode = referralActivityOut.getReferralActivityOverallVerificationStatusCode() != null
                  ? referralActivityOut.getReferralActivityOverallVerificationStatusCode().toString() : null;
            // When the rules engine returns no overall verification code, the value already in the
            // document is kept.
            if (referralActivityOverallVerificationStatusCode != null)
            {
               //    KEY -> Referral Activity Overall Verification Status Code ** (SET)
               FFEVerificationCodeType ffeVerificationCodeType = new FFEVerificationCodeType();
               // Same exact-name requirement as the status code above.
               ffeVerificationCodeType.setValue(FFEVerificationCodeSimpleType.valueOf(referralActivityOverallVerificationStatusCode));
               referralActivityAtr.getReferralActivityStatus().setReferralActivityOverallVerificationStatusCode(ffeVerificationCodeType);
            }
         }
      } 
      catch (NumberFormatException nfe) {
         String errorDetail = "Applicant id is not a number: " + concernRoleIdStr + ", Incoming DocumentID: " + documentId;
         errorLogService.insertError("UDH", "AccountTransferOutboundService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentId, stackTraceToString(nfe));
      }
   }
   
   /**
    * Produces "Message: …, Cause: …" followed by one stack frame per line. A missing message or
    * cause appears as "null".
    */
   public String stackTraceToString(Throwable e) 
   {
      StringBuilder sb = new StringBuilder();
      
      sb.append("Message: " + e.getMessage() + ", Cause: " + e.getCause());
      
      for (StackTraceElement element : e.getStackTrace()) 
      {
          sb.append(element.toString());
          sb.append("\n");
      }
      
      return sb.toString();
  } 
   
   
}
