/*
 * Turns an income category enum into a string with the inherited value lookup service: lookupBtoA
 * on the table named by the enum's simple class name, keyed by the enum's XML value.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.converters;

import gov.cms.hix._0_1.hix_types.IncomeCategoryCodeSimpleType;
import gov.melralia.dts.mappingService.orika.converter.AbstractLookupCustomConverter;

import ma.glasnost.orika.metadata.Type;

public class IncomeCategoryCodeToStringConverter extends
		AbstractLookupCustomConverter<IncomeCategoryCodeSimpleType, String> {

	@Override
	public String convert(IncomeCategoryCodeSimpleType source,
			Type<? extends String> destinationType) {
 
		String value = source.value();

		return getValueLookupService().lookupBtoA(
				IncomeCategoryCodeSimpleType.class.getSimpleName(), value);
	}

}
