// Stand-in for the NIEM core schema type PersonNameTextType.
package gov.niem.niem.niem_core._2;

public class PersonNameTextType extends TextType {

}
