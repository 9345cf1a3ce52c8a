/*
 * Converts a bare XMLGregorianCalendar, with no DateType around it, to a Cúram Date from the
 * millisecond instant of toGregorianCalendar.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.converters;

import curam.util.type.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.CustomConverter;
import ma.glasnost.orika.metadata.Type;

public class XMLGregorianCalendarToCuramDateConverter 
	extends CustomConverter<XMLGregorianCalendar, Date> {

	@Override
	public Date convert(XMLGregorianCalendar dateType,
			Type<? extends Date> returnType) {
 
			Long time = dateType.toGregorianCalendar().getTime().getTime();
			return new Date(time);
	}

}
