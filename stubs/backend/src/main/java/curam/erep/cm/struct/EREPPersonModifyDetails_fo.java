// Stand-in for a Cúram eREP struct: public fields, and the nested structs created with it.
package curam.erep.cm.struct;

public class EREPPersonModifyDetails_fo {

	public EREPPersonModifyDtls personModifyDetails = new EREPPersonModifyDtls();
	public EREPLanguageDetails eREPLanguageDetails = new EREPLanguageDetails();
}
