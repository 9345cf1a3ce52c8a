/*
 * Runs the reverse of the enum-to-string lookup. The source string goes A-to-B through the
 * IncomeCategoryCodeSimpleType table, and fromValue turns the looked-up string back into the enum.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.converters;

import gov.cms.hix._0_1.hix_types.IncomeCategoryCodeSimpleType;
import gov.melralia.dts.mappingService.orika.converter.AbstractLookupCustomConverter;

import ma.glasnost.orika.metadata.Type;

public class StringToIncomeCategoryCodeConverter extends
		AbstractLookupCustomConverter<String, IncomeCategoryCodeSimpleType> {

	@Override
	public IncomeCategoryCodeSimpleType convert(String source,
			Type<? extends IncomeCategoryCodeSimpleType> destinationType) {

		String value = getValueLookupService().lookupAtoB(
				IncomeCategoryCodeSimpleType.class.getSimpleName(), source);

		return IncomeCategoryCodeSimpleType.fromValue(value);
	}

}
