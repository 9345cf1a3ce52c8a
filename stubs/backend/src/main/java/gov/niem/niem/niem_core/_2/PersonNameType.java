// Stand-in for the NIEM core schema type PersonNameType.
package gov.niem.niem.niem_core._2;

import gov.niem.niem.structures._2.ComplexObjectType;

/**
 * Element names follow the fields here, not NIEM's PersonGivenName style.
 */
public class PersonNameType extends ComplexObjectType {

	protected PersonNameTextType personGivenName;
	protected PersonNameTextType personSurName;
	protected PersonNameTextType personFullName;

	public PersonNameTextType getPersonGivenName() { return personGivenName; }
	public void setPersonGivenName(PersonNameTextType value) { this.personGivenName = value; }
	public PersonNameTextType getPersonSurName() { return personSurName; }
	public void setPersonSurName(PersonNameTextType value) { this.personSurName = value; }
	public PersonNameTextType getPersonFullName() { return personFullName; }
	public void setPersonFullName(PersonNameTextType value) { this.personFullName = value; }
}
