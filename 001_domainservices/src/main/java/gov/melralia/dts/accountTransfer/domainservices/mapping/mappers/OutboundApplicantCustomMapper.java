/*
 * Converts an applicant's Medicaid eligibility between the flat Applicant/Eligibility model and
 * the hix_ee InsuranceApplicantType. Outbound, mapAtoB builds a MedicaidEligibilityType through
 * mapToEligibilityType. That method fills the date range, determination date, reason text and
 * indicator, then appends an establishing system fixed to state UT and category MEDICAID_AGENCY.
 * Inbound, mapBtoA passes each MedicaidEligibilityType in the applicant's list through
 * mapToEligibility, which copies the same fields back as strings. Dates go through the two
 * converter fields, and the small make* helpers wrap strings in JAXB types.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.mappers;

import gov.cms.hix._0_1.hix_core.ActivityType;
import gov.cms.hix._0_1.hix_core.InformationExchangeSystemType;
import gov.cms.hix._0_1.hix_ee.EligibilityType;
import gov.cms.hix._0_1.hix_ee.InsuranceApplicantType;
import gov.cms.hix._0_1.hix_ee.MedicaidEligibilityType;
import gov.cms.hix._0_1.hix_types.InformationExchangeSystemCategoryCodeSimpleType;
import gov.cms.hix._0_1.hix_types.InformationExchangeSystemCategoryCodeType;
import gov.niem.niem.niem_core._2.DateRangeType;
import gov.niem.niem.niem_core._2.DateType;
import gov.niem.niem.niem_core._2.TextType;
import gov.niem.niem.proxy.xsd._2.Date;
import gov.niem.niem.usps_states._2.USStateCodeSimpleType;
import gov.niem.niem.usps_states._2.USStateCodeType;
import gov.melralia.dts.accountTransfer.Applicant;
import gov.melralia.dts.accountTransfer.Eligibility;
import gov.melralia.dts.mappingService.orika.converter.StringToXMLGregorianCalendarConverter;
import gov.melralia.dts.mappingService.orika.converter.XMLGregorianCalendarToStringConverter;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.CustomMapper;
import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.metadata.Type;
import ma.glasnost.orika.metadata.TypeBuilder;

public class OutboundApplicantCustomMapper extends CustomMapper<Applicant, InsuranceApplicantType> {

	/**
	 * Turns eligibility date strings into XMLGregorianCalendar values for DateType; one instance
	 * per mapper, reused by every call.
	 */
	private StringToXMLGregorianCalendarConverter stringToXGCConverter = new StringToXMLGregorianCalendarConverter();

	/**
	 * Reverse converter, used by makeDateString when reading dates back into strings.
	 */
	private XMLGregorianCalendarToStringConverter xgcToStringConverter = new XMLGregorianCalendarToStringConverter();

	public OutboundApplicantCustomMapper() {
		
	}
	
	@Override
	public void mapAtoB(Applicant applicant, InsuranceApplicantType insuranceApplicant, MappingContext context) {
		
		// The generated list holds the three eligibility kinds; this mapper only appends or reads
		// the Medicaid kind.
		List<EligibilityType> eligibilityTypeList  = insuranceApplicant.getEmergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility();


		MedicaidEligibilityType eligibilityType = new MedicaidEligibilityType();
		
		// applicant.getMedicaidEligibility() must be non-null, because mapToEligibilityType reads
		// its fields directly; the cast holds because the object passed in is the one returned.
		MedicaidEligibilityType medicaidEligibilityType = (MedicaidEligibilityType)
				mapToEligibilityType( applicant.getMedicaidEligibility() , eligibilityType);
		
		if(medicaidEligibilityType != null)
			eligibilityTypeList.add(medicaidEligibilityType);
	}

	@Override
	public void mapBtoA(InsuranceApplicantType insuranceApplicantType, Applicant applicant, MappingContext context) {
		
		Eligibility eligibility;

		List<EligibilityType> eligibilityTypeList = insuranceApplicantType.getEmergencyMedicaidEligibilityOrMedicaidMAGIEligibilityOrMedicaidNonMAGIEligibility();

		// Each Medicaid entry overwrites the applicant's eligibility, so with several entries the
		// last one in list order is kept; other eligibility kinds are skipped.
		for(EligibilityType eligibilityType : eligibilityTypeList) {
			
			if (eligibilityType instanceof MedicaidEligibilityType) {
				
				eligibility = mapToEligibility(eligibilityType, new Eligibility());
				
				if(eligibility != null)
					applicant.setMedicaidEligibility(eligibility);
			}
		}

	}

	/**
	 * The target's date range and determination activity are reused if present and created
	 * otherwise, so a partly built type keeps its other contents. Start and end dates are set only
	 * when non-null, while the activity date, reason text and indicator are always set.
	 */
	private EligibilityType mapToEligibilityType(Eligibility eligibility, EligibilityType eligibilityType) {
		
		DateRangeType dateRange = eligibilityType.getEligibilityDateRange();
		
		if(dateRange == null ) {
			dateRange = new DateRangeType();
			eligibilityType.setEligibilityDateRange(dateRange);
		}
		
		String date = eligibility.getEligibilityDateRangeStartDate();
		
		if(date != null)
			dateRange.setStartDate(makeJaxbDateType(date));
	
		date = eligibility.getEligibilityDateRangeEndDate();
		
		if(date != null)
			dateRange.setEndDate(makeJaxbDateType(date));
		
		date = eligibility.getEligibilityDeterminationActivityDate();
		
		ActivityType activityType = eligibilityType.getEligibilityDetermination();
		
		if(activityType == null) {
			activityType = new ActivityType();
			eligibilityType.setEligibilityDetermination(activityType);
		}
		
		activityType.setActivityDate(makeJaxbDateType(date));
		
		eligibilityType.setEligibilityReasonText(makeJaxbTextType(eligibility.getEligibilityReasonText()));
		
		// Boolean.valueOf returns true only for "true" in any letter case, so "Y", "yes", "1" or
		// null all give false.
		eligibilityType.setEligibilityIndicator(makeJaxbBooleanType(eligibility.getEligibilityInd()));
		
		// A new system entry is appended on every call, so mapping into the same type twice leaves
		// two entries.
		List<InformationExchangeSystemType> systemTypeList = eligibilityType.getEligibilityEstablishingSystem();
		
		InformationExchangeSystemType systemType = new InformationExchangeSystemType();
		
		systemTypeList.add(systemType);
		
		USStateCodeType systemStateCode = new USStateCodeType();
		
		systemType.setInformationExchangeSystemStateCode(systemStateCode);
		
		// The state and category are constants here and are not taken from the Eligibility.
		systemStateCode.setValue(USStateCodeSimpleType.UT);
		
		InformationExchangeSystemCategoryCodeType categoryCodeType = new InformationExchangeSystemCategoryCodeType();
		
		systemType.setInformationExchangeSystemCategoryCode(categoryCodeType);
		
		categoryCodeType.setValue(InformationExchangeSystemCategoryCodeSimpleType.MEDICAID_AGENCY);
		
		return eligibilityType;
	}
	
	/**
	 * Returns null only for a null input; otherwise it fills the given Eligibility in place and
	 * returns it. Fields absent on the source leave the target's values unchanged.
	 */
	private Eligibility mapToEligibility(EligibilityType eligibilityType, Eligibility eligibility) {
		
		if (eligibilityType == null)
			return null;
		
		DateRangeType dateRange = eligibilityType.getEligibilityDateRange();
		
		if(dateRange != null) {
			// The start date goes straight to makeDateString, which dereferences it, so a present
			// date range must carry a start date; the end date is checked first and may be absent.
			String date = makeDateString(dateRange.getStartDate());
			if(date != null)
				eligibility.setEligibilityDateRangeStartDate(date);
			date = dateRange.getEndDate() != null ? makeDateString(dateRange.getEndDate()) : null;
			if(date != null)
				eligibility.setEligibilityDateRangeEndDate(date);
		}
		
		ActivityType edType = eligibilityType.getEligibilityDetermination();
		
		if(edType != null) {
			// Likewise, a present determination must carry an activity date.
			String date = makeDateString(edType.getActivityDate());
			if(date != null)
				eligibility.setEligibilityDeterminationActivityDate(date);
		}
			
		TextType erType = eligibilityType.getEligibilityReasonText();
		
		if(erType != null)
			eligibility.setEligibilityReasonText(eligibilityType.getEligibilityReasonText().getValue());
		
		gov.niem.niem.proxy.xsd._2.Boolean ei = eligibilityType.getEligibilityIndicator();
		
		if(ei != null)
			eligibility.setEligibilityInd(String.valueOf(eligibilityType.getEligibilityIndicator().isValue()));
	
		// The state and category are written as the enum constant names "UT" and "MEDICAID_AGENCY"
		// whatever the source holds, matching the fixed values set outbound.
		eligibility.setEligibilityInformationExchangeSystemStateCode(USStateCodeSimpleType.UT.name());
		
		eligibility.setEligibilityEstablishingSystemInformationExchangeSystemCategoryCode(InformationExchangeSystemCategoryCodeSimpleType.MEDICAID_AGENCY.name());

		return eligibility;
	}

	private gov.niem.niem.proxy.xsd._2.Boolean makeJaxbBooleanType(String flag) {
		
		gov.niem.niem.proxy.xsd._2.Boolean jaxBoolean = new gov.niem.niem.proxy.xsd._2.Boolean();

		jaxBoolean.setValue(Boolean.valueOf(flag));
		
		return jaxBoolean;
	}
	
	private TextType makeJaxbTextType(String text) {
		
		TextType textType = new TextType();
		
		textType.setValue(text);
		
		return textType;
	}

	/**
	 * Returns null when the DateType has no inner date or that date has no value; the DateType
	 * itself must be non-null.
	 */
	private String makeDateString(DateType dateType) {

		Type<String> type = new TypeBuilder<String>() {}.build();
		
		if(dateType.getDate() != null && dateType.getDate().getValue() != null)
			return xgcToStringConverter.convert(dateType.getDate().getValue(), type);
		else
			return null;
	}
	
	private DateType makeJaxbDateType(String date) {

		// The anonymous TypeBuilder subclass captures the generic target type that the converter's
		// convert call takes.
		Type<XMLGregorianCalendar> calendarType = new TypeBuilder<XMLGregorianCalendar>() {}.build();
		
		XMLGregorianCalendar xgc = stringToXGCConverter.convert(date, calendarType);
		
		DateType dateType = new DateType();
		
		Date jaxbDate = new Date();
		
		jaxbDate.setValue(xgc);
		
		dateType.setDate(jaxbDate);
		
		return dateType;
	}
}
