package gov.melralia.dts.accountTransfer.beans;

/**
 * A case member's referral activity, as kept with an outbound transfer document.
 */
public class ReferralActivity extends gov.melralia.dts.accountTransfer.rulemodel.ReferralActivity {
}
