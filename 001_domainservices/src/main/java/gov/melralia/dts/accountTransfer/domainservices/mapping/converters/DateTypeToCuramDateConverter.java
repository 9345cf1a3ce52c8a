/*
 * Converts a NIEM DateType back to a Cúram Date from the millisecond instant of its wrapped
 * XMLGregorianCalendar. Returns null when the DateType holds no proxy Date, or that Date holds no
 * value.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.converters;

import curam.util.type.Date;

import gov.niem.niem.niem_core._2.DateType;

import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.CustomConverter;
import ma.glasnost.orika.metadata.Type;

public class DateTypeToCuramDateConverter extends CustomConverter<DateType, Date> {
	
	@Override
	public Date convert(DateType source, Type<? extends Date> returnType) {
		
		XMLGregorianCalendar xgc = null;

		gov.niem.niem.proxy.xsd._2.Date jaxbDate = source.getDate();
		if(jaxbDate != null) {
			xgc = jaxbDate.getValue();
			if(xgc != null) {
				Long time = xgc.toGregorianCalendar().getTime().getTime();
				return new Date(time);
			}
		}
		return null;
	}
 
}
