/*
 * Works out the referral activity for one member, given a case id and that member's concern role
 * id.
 */
package gov.melralia.dts.accountTransfer.domainservices;

import gov.melralia.dts.accountTransfer.rulemodel.ReferralActivity;

public interface AccountTransferReferralActivityService {

	ReferralActivity determineReferralActivity(long caseId, long concernRoleId);

}
