// Stand-in for the CMS HIX core schema type PersonType.
package gov.cms.hix._0_1.hix_core;

import gov.niem.niem.niem_core._2.DateType;
import gov.niem.niem.niem_core._2.IdentificationType;
import gov.niem.niem.niem_core._2.PersonNameType;
import gov.niem.niem.niem_core._2.TextType;
import gov.niem.niem.structures._2.ComplexObjectType;
import java.util.ArrayList;
import java.util.List;

/**
 * Each field binds under its own name, such as personBirthDate, in no namespace. Input whose
 * elements carry the schema's names and namespace leaves these fields empty.
 */
public class PersonType extends ComplexObjectType {

	protected List<PersonNameType> personName;
	protected DateType personBirthDate;
	protected IdentificationType personSSNIdentification;
	protected List<TextType> personRaceText;
	protected List<TextType> personEthnicityText;
	protected PersonAugmentationType personAugmentation;

	public List<PersonNameType> getPersonName() { if (personName == null) personName = new ArrayList<>(); return personName; }
	public DateType getPersonBirthDate() { return personBirthDate; }
	public void setPersonBirthDate(DateType value) { this.personBirthDate = value; }
	public IdentificationType getPersonSSNIdentification() { return personSSNIdentification; }
	public void setPersonSSNIdentification(IdentificationType value) { this.personSSNIdentification = value; }
	public List<TextType> getPersonRaceText() { if (personRaceText == null) personRaceText = new ArrayList<>(); return personRaceText; }
	public List<TextType> getPersonEthnicityText() { if (personEthnicityText == null) personEthnicityText = new ArrayList<>(); return personEthnicityText; }
	public PersonAugmentationType getPersonAugmentation() { return personAugmentation; }
	public void setPersonAugmentation(PersonAugmentationType value) { this.personAugmentation = value; }
}
