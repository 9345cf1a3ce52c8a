/*
 * Gives subclasses a ValueLookupService through setter injection. The service stays null until
 * setValueLookupService is called, so a subclass's conversion must not run before then.
 */
package gov.melralia.dts.mappingService.orika.converter;

import gov.melralia.dts.mappingService.lookup.ValueLookupService;

import ma.glasnost.orika.CustomConverter;

/**
 * An Orika converter that converts through a value lookup table.
 */
public abstract class AbstractLookupCustomConverter<S, D> extends CustomConverter<S, D> {

	private ValueLookupService valueLookupService;

	public ValueLookupService getValueLookupService() {
		return valueLookupService;
	}

	public void setValueLookupService(ValueLookupService valueLookupService) {
		this.valueLookupService = valueLookupService;
	}
}
