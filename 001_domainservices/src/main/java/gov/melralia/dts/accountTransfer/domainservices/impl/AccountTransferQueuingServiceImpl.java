/*
 * Decides whether a case decision should be queued for outbound account transfer and, if so,
 * pushes queue entries for it. initiateAccountTransferOutbound loads the decision and checks its
 * status, reason and start date in isValidDecision. It then loads the eligibility index and
 * matches its benefit type code against the Medicaid and CHIP lists before calling
 * pushDecisionToStack. That method pushes one entry for the start date and one for the first day
 * of each later month up to the end date. A decision that fails any check, or has no index, is
 * dropped without any log entry.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;
import gov.melralia.dts.accountTransfer.dataservices.ErepAccountTransferService;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferCaseDecisionQueue;
import gov.melralia.dts.accountTransfer.domainservices.AccountTransferQueuingService;
import gov.melralia.erep.datamodel.Casedecision;
import gov.melralia.erep.datamodel.codetable.CaseDecinitReasonCode;
import gov.melralia.erep.datamodel.codetable.CaseDecisionStatusCode;
import gov.melralia.erep.nosql.datamodel.NSEligibilityIndex;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class AccountTransferQueuingServiceImpl implements AccountTransferQueuingService
{
   /**
    * Benefit type codes counted as CHIP; List.contains matches them exactly, so case matters.
    */
   private final List<String> chipBenefitTypeCodes = Arrays.asList("BT117");
   
   /**
    * Benefit type codes counted as Medicaid; a null code matches neither list, so it is never
    * queued.
    */
   private final List<String> medicaidBenefitTypeCodeList = Arrays.asList(
                                                      "BT111",
                                                      "BT112",
                                                      "BT113",
                                                      "BT114",
                                                      "BT115",
                                                      "BT121",
                                                      "BT122",
                                                      "BT123",
                                                      "BT124",
                                                      "BT125",
                                                      "BT126",
                                                      "BT127",
                                                      "BT129");
   @Autowired
   ErepAccountTransferService erepAccountService;
   
   @Autowired
   AccountTransferCaseDecisionQueue accountTransferCaseDecQueue;
   
   /**
    * initiates the establishment of a record that there is an open case decision to be
    * transferred via Outbound Account Transfer 
    */
   @Override
   public void initiateAccountTransferOutbound(long caseDecisionID)
   {
      // A null decision would throw in isValidDecision, because its status code is read without a
      // null check.
      Casedecision caseDecision = erepAccountService.getCaseDecision(caseDecisionID);
      
      if (isValidDecision(caseDecision))
      {
         NSEligibilityIndex caseMemberIndex = erepAccountService.getNSEligibilityIndex(caseDecisionID);
         
         if (caseMemberIndex != null)
         {
            if (isMedicaidBenefit(caseMemberIndex.getBenefitTypeCode()) || isCHIPBenefit(caseMemberIndex.getBenefitTypeCode()))
            {
               pushDecisionToStack(caseDecision);
            }
         }
      }
   }
   
   /**
    * determines if the Case Decision is valid
    */
   private boolean isValidDecision(Casedecision caseDecision)
   {
      boolean isValidInd = false;
      
      Date currentDate = new Date();
      
      // Both codes are compared ignoring case; a null status or reason code throws a
      // NullPointerException.
      if (caseDecision.getStatuscode().equalsIgnoreCase(CaseDecisionStatusCode.CURRENT))
      {
         if (caseDecision.getInitreasoncode().equalsIgnoreCase(CaseDecinitReasonCode.RELEASE))
         {
            // Date.equals compares exact milliseconds, so this amounts to a start date at or
            // before now. A future start date leaves the decision invalid, and nothing is queued.
            if (caseDecision.getDecisionfromdate().equals(currentDate) || caseDecision.getDecisionfromdate().before(currentDate))
            {
               isValidInd = true;
            }
         }
      }
      
      return isValidInd;
   }
  
   private boolean isMedicaidBenefit(String benefitType)
   {
      return medicaidBenefitTypeCodeList.contains(benefitType);
   }
   
   
   private boolean isCHIPBenefit(String benefitType)
   {
      return chipBenefitTypeCodes.contains(benefitType);
   }
   
   
   private void pushDecisionToStack(Casedecision caseDecision)
   {
      AccountTransferCaseDecision accountTransferCaseDec = new AccountTransferCaseDecision();
      accountTransferCaseDec.setCreationDateTime(new Date());
      accountTransferCaseDec.setCaseDecisionId(caseDecision.getCasedecisionid());
      accountTransferCaseDec.setDecisionFromDate(caseDecision.getDecisionfromdate());

      // The first entry always carries the decision's own start date, even when that date falls
      // mid-month.
      accountTransferCaseDecQueue.push(accountTransferCaseDec);
      
      // determine if we need to have a AccountTransferCaseDecision object for each applicable month
      if (caseDecision.getDecisiontodate() != null && caseDecision.getDecisionfromdate().before(caseDecision.getDecisiontodate()))
      {
         Date decisionEndDate = caseDecision.getDecisiontodate();
         Date decisionStartDate = caseDecision.getDecisionfromdate();
         
         Calendar nextMonthDecisionStartDate = Calendar.getInstance();
         nextMonthDecisionStartDate.setTime(decisionStartDate);
         
         boolean endDecisionsInd = false;
         
         while (!endDecisionsInd)
         {
            // Adding a month and then setting the day to 1 moves to the first of the next month
            // whatever the start day, keeping the start's time of day. For a decision from the
            // 15th to the 10th two months later, the loop pushes the 1st of the next month, then
            // the 1st of the month after, and stops when the following 1st passes the end.
            nextMonthDecisionStartDate.add(Calendar.MONTH, 1);
            nextMonthDecisionStartDate.set(Calendar.DAY_OF_MONTH, 1);            
            
            // A month start equal to the end date is still queued, since only a later one ends the
            // loop.
            if (nextMonthDecisionStartDate.getTime().after(decisionEndDate))
            {
               endDecisionsInd = true;
            }
            else
            {
               // Each month gets a new object, so entries already pushed are not changed.
               accountTransferCaseDec = new AccountTransferCaseDecision();
               accountTransferCaseDec.setCreationDateTime(new Date());
               accountTransferCaseDec.setCaseDecisionId(caseDecision.getCasedecisionid());
               accountTransferCaseDec.setDecisionFromDate(nextMonthDecisionStartDate.getTime());
               
               accountTransferCaseDecQueue.push(accountTransferCaseDec);
               
            }
         }
      }
   }
   
}
