package gov.melralia.dts.atOutboundService.webClient.service;

/**
 * The FFM account transfer service could not be reached or gave no account transfer response.
 */
public class AccountTransferOutboundServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public AccountTransferOutboundServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
