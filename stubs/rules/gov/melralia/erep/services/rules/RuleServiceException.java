/* Stand-in for the eREP rules client's exception: the rules could not judge a request. */
package gov.melralia.erep.services.rules;

public class RuleServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public RuleServiceException(String message) {
		super(message);
	}
}
