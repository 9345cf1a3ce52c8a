// Stand-in for a Cúram eREP struct: public fields, and the nested struct created with it.
package curam.erep.cm.struct;

import curam.util.type.Date;

public class EREPPersonModifyDtls {

	public String firstForename;
	public String surname;
	public Date dateOfBirth;
	public String ssnVerificationType;
	public String ethnicDescriptionCode;
	public String ethnicityValue;
	public EREPPersonRaceModifyDetails personRaceModifyDetails = new EREPPersonRaceModifyDetails();
}
