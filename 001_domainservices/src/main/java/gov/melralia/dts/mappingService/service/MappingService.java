package gov.melralia.dts.mappingService.service;

/**
 * Maps between two types in both directions.
 */
public interface MappingService<A, B> {

	B mapAtoB(A value, Class<B> type) throws MappingServiceException;

	A mapBtoA(B value, Class<A> type) throws MappingServiceException;
}
