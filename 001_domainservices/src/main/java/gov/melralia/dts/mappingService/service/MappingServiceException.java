/*
 * A checked exception that OrikaMappingServiceImpl throws for any runtime failure while mapping,
 * keeping the original cause.
 */
package gov.melralia.dts.mappingService.service;

public class MappingServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public MappingServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
