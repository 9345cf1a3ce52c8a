package gov.melralia.dts.mappingService.orika.converter;

import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.CustomConverter;
import ma.glasnost.orika.metadata.Type;

/**
 * Writes the calendar as xsd text, "2026-12-15" for a date; null stays null.
 */
public class XMLGregorianCalendarToStringConverter extends CustomConverter<XMLGregorianCalendar, String> {

	@Override
	public String convert(XMLGregorianCalendar source, Type<? extends String> destinationType) {
		return source == null ? null : source.toXMLFormat();
	}
}
