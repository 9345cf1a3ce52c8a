// Stand-in for the NIEM USPS states schema type USStateCodeSimpleType: the constants that this project and its data use.
package gov.niem.niem.usps_states._2;

public enum USStateCodeSimpleType {

	UT
}
