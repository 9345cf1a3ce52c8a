// Stand-in for the CMS HIX core schema type PersonAugmentationType.
package gov.cms.hix._0_1.hix_core;

import gov.niem.niem.niem_core._2.PersonLanguageType;
import java.util.ArrayList;
import java.util.List;

/**
 * Each list binds under its field name, such as personIncome, in no namespace, not under the
 * schema's element names.
 */
public class PersonAugmentationType {

	protected List<PersonContactInformationAssociationType> personContactInformationAssociation;
	protected List<PersonLanguageType> personPreferredLanguage;
	protected List<PersonEmploymentAssociationType> personEmploymentAssociation;
	protected List<IncomeType> personIncome;

	public List<PersonContactInformationAssociationType> getPersonContactInformationAssociation() { if (personContactInformationAssociation == null) personContactInformationAssociation = new ArrayList<>(); return personContactInformationAssociation; }
	public List<PersonLanguageType> getPersonPreferredLanguage() { if (personPreferredLanguage == null) personPreferredLanguage = new ArrayList<>(); return personPreferredLanguage; }
	public List<PersonEmploymentAssociationType> getPersonEmploymentAssociation() { if (personEmploymentAssociation == null) personEmploymentAssociation = new ArrayList<>(); return personEmploymentAssociation; }
	public List<IncomeType> getPersonIncome() { if (personIncome == null) personIncome = new ArrayList<>(); return personIncome; }
}
