// Stand-in for the eREP case decision init reason code table: the code this project uses.
package gov.melralia.erep.datamodel.codetable;

public class CaseDecinitReasonCode {

	public static final String RELEASE = "RELEASE";
}
