// Stand-in for the eREP case decision status code table: the code this project uses.
package gov.melralia.erep.datamodel.codetable;

public class CaseDecisionStatusCode {

	public static final String CURRENT = "CURRENT";
}
