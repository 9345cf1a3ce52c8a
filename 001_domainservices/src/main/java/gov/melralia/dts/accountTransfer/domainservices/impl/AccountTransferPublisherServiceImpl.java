/*
 * Forwards a document id to either the inbound or the outbound JMS publisher. If publishing throws
 * one of four checked exceptions, it records an error-log entry instead of rethrowing. Both
 * publisher fields share one type, so the Spring bean definitions decide which bean fills each
 * one. Unchecked exceptions from publish pass straight to the caller.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferPublisherService;
import gov.melralia.mongo.services.errorlog.ErrorLogService;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import javax.jms.JMSException;
import javax.naming.NamingException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The bean is registered under this name, so callers that look it up by name must use exactly this
 * string.
 */
@Service("accountTransferPublisherService")
public class AccountTransferPublisherServiceImpl implements AccountTransferPublisherService{

   /**
    * Publisher for outbound documents; only publishOutbound uses it.
    */
   @Autowired
   private AccountTransferJMSPublisher accountTransferOutboundPublisher;

   /**
    * Publisher for inbound documents; only publishInbound uses it.
    */
   @Autowired
   private AccountTransferJMSPublisher accountTransferInboundPublisher;
   
   @Autowired
   ErrorLogService errorLogService;
   
   public AccountTransferPublisherServiceImpl() {
      
   }

   /**
    * Each catch builds a message naming the exception kind and the document id, and puts the stack
    * trace text from stackTraceToString in the last argument. The component name is the inbound
    * one, so these log entries can be told apart from outbound ones.
    */
   @Override
   public void publishInbound(String documentID) {
      try {
         accountTransferInboundPublisher.publish(documentID);      
      } catch (InvalidPropertiesFormatException e) {
         String errorDetail = "Invalid Properties Format Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);   
      } catch (NamingException e) {
         String errorDetail = "Naming Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);
      } catch (IOException e) {
         String errorDetail = "I/O Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);
      } catch (JMSException e) {
         String errorDetail = "JMS Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferInboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);
      }
   }

   /**
    * Works like publishInbound, but sends through the outbound publisher and logs under the
    * outbound publisher service name.
    */
   @Override
   public void publishOutbound(String documentID) {
      try {
         accountTransferOutboundPublisher.publish(documentID);      
      } catch (InvalidPropertiesFormatException e) {
         String errorDetail = "Invalid Properties Format Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferOutboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);   
      } catch (NamingException e) {
         String errorDetail = "Naming Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferOutboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);
      } catch (IOException e) {
         String errorDetail = "I/O Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferOutboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);
      } catch (JMSException e) {
         String errorDetail = "JMS Exception for documentId: " + documentID;
         String errorStatusCode = stackTraceToString(e);
         errorLogService.insertError("UDH", "AccountTransferOutboundPublisherService", errorDetail, "", "", "", "AccountTransferInfo DocumentID", 0, documentID, errorStatusCode);
      }
   }

   /**
    * Joins the frames of the throwable's stack trace, one per line, each followed by a newline.
    * Unlike the listener's helper it adds no message or cause, and a throwable with no frames
    * yields an empty string.
    */
   public String stackTraceToString(Throwable e) 
   {
      StringBuilder sb = new StringBuilder();
      
      for (StackTraceElement element : e.getStackTrace()) 
      {
          sb.append(element.toString());
          sb.append("\n");
      }
      
      return sb.toString();
  } 
  
}
