package gov.melralia.dts.mappingService.orika.converter;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.CustomConverter;
import ma.glasnost.orika.metadata.Type;

/**
 * Reads xsd date text such as "2026-12-15"; null stays null.
 */
public class StringToXMLGregorianCalendarConverter extends CustomConverter<String, XMLGregorianCalendar> {

	@Override
	public XMLGregorianCalendar convert(String source, Type<? extends XMLGregorianCalendar> destinationType) {
		if (source == null) {
			return null;
		}
		try {
			// A new DatatypeFactory is made on each call. Text that is not a valid xsd value makes
			// newXMLGregorianCalendar throw IllegalArgumentException, which
			// OrikaMappingServiceImpl turns into a MappingServiceException.
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(source);
		} catch (DatatypeConfigurationException e) {
			// This exception means no DatatypeFactory implementation could be loaded, which is a
			// setup fault rather than bad input, so it is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
