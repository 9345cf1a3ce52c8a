/*
 * Converts a Cúram Date into a NIEM DateType for Orika. The date's instant is copied into a
 * GregorianCalendar, which one shared DatatypeFactory turns into an XMLGregorianCalendar, and that
 * is wrapped in the proxy xsd Date the DateType holds.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.converters;

import curam.util.type.Date;

import gov.niem.niem.niem_core._2.DateType;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.CustomConverter;
import ma.glasnost.orika.metadata.Type;

public class CuramDateToDateTypeConverter extends CustomConverter<Date, DateType> {
	
	/**
	 * Built once when the class loads; if no factory can be obtained, the static block's
	 * IllegalStateException fails class initialisation.
	 */
	private static DatatypeFactory df = null;

	static {
		try {
			df = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException dce) {
			throw new IllegalStateException(
					"Exception while obtaining DatatypeFactory instance", dce);
		}
	}


	@Override
	public DateType convert(Date source, Type<? extends DateType> returnType) {
		Calendar calendar = source.getCalendar();
		
		// The fresh calendar takes only the millisecond instant in the default zone, so the XML
		// value carries time of day and that zone's offset.
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(calendar.getTimeInMillis());
		
		XMLGregorianCalendar xgc = df.newXMLGregorianCalendar(gc);
		
		DateType dateType = new DateType();
		
		gov.niem.niem.proxy.xsd._2.Date jaxbDate = new gov.niem.niem.proxy.xsd._2.Date();
		jaxbDate.setValue(xgc);
		
		dateType.setDate(jaxbDate);

		return dateType;
	}
 
}
