// Stand-in for the NIEM core schema type PersonLanguageType.
package gov.niem.niem.niem_core._2;

import java.util.ArrayList;
import java.util.List;

public class PersonLanguageType {

	protected List<TextType> languageName;
	protected gov.niem.niem.proxy.xsd._2.Boolean personSpeaksLanguageIndicator;
	protected gov.niem.niem.proxy.xsd._2.Boolean personWritesLanguageIndicator;

	public List<TextType> getLanguageName() { if (languageName == null) languageName = new ArrayList<>(); return languageName; }
	public gov.niem.niem.proxy.xsd._2.Boolean getPersonSpeaksLanguageIndicator() { return personSpeaksLanguageIndicator; }
	public void setPersonSpeaksLanguageIndicator(gov.niem.niem.proxy.xsd._2.Boolean value) { this.personSpeaksLanguageIndicator = value; }
	public gov.niem.niem.proxy.xsd._2.Boolean getPersonWritesLanguageIndicator() { return personWritesLanguageIndicator; }
	public void setPersonWritesLanguageIndicator(gov.niem.niem.proxy.xsd._2.Boolean value) { this.personWritesLanguageIndicator = value; }
}
