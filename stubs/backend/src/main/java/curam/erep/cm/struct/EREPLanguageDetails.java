// Stand-in for a Cúram eREP struct: public fields.
package curam.erep.cm.struct;

public class EREPLanguageDetails {

	public String primaryLanguage;
	public String preferredLanguage;
}
