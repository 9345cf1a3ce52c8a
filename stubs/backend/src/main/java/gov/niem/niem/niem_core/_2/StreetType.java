// Stand-in for the NIEM core schema type StreetType.
package gov.niem.niem.niem_core._2;

public class StreetType {

	protected TextType streetFullText;

	public TextType getStreetFullText() { return streetFullText; }
	public void setStreetFullText(TextType value) { this.streetFullText = value; }
}
