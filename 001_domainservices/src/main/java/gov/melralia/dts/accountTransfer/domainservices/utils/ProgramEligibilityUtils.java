/*
 * Classifies a benefit type code by exact, case-sensitive membership in fixed code lists; each
 * check is a stateless static lookup, and a null or unlisted code returns false.
 */
package gov.melralia.dts.accountTransfer.domainservices.utils;

import java.util.Arrays;
import java.util.List;

public class ProgramEligibilityUtils {
	
    private static final List<String> chipBenefitTypeCodes = Arrays.asList("BT117");

	/**
	 * Holds the same codes as the non-MAGI list, so both Medicaid checks return the same answer
	 * for any input.
	 */
	private static final List<String> medicaidBenefitTypeCodeList = Arrays.asList(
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
	        "BT129"
    );
	
	private static final List<String> nonMAGIMedicaidBenefitTypeCodeList = Arrays.asList(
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
	        "BT129"
    );

    public static boolean isMedicaidBenefit(String benefitType) {
        return medicaidBenefitTypeCodeList.contains(benefitType);
    }
    
    public static boolean isnonMAGIMedicaidBenefit(String benefitType) {
        return nonMAGIMedicaidBenefitTypeCodeList.contains(benefitType);
    }
    
    /**
     * Only the one listed code counts as CHIP, and it appears in neither Medicaid list.
     */
    public static boolean isCHIPBenefit(String benefitType) {
        return chipBenefitTypeCodes.contains(benefitType);
    }

}
