// Stand-in for a Cúram eREP struct: public fields.
package curam.erep.cm.struct;

public class EREPPersonRaceModifyDetails {

	public boolean african_American;
	public boolean asian;
	public boolean native_Hawaiian;
	public boolean white;
	public boolean unknown;
}
