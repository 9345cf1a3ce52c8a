/*
 * Copies selected fields of a hix_core PersonType into a PersonRecord in three passes: race and
 * ethnicity flags, preferred languages, and home address. Each pass writes into nested structures
 * on the record. The get* helpers create the outer holders on first use, but the inner ones must
 * already exist. Race and ethnicity are decided by exact matches of the text lists against fixed
 * labels. The same results feed both the household member evidence indicators and the person race
 * details. Only the PersonType-to-PersonRecord direction is written here.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.mappers;

import curam.erep.cm.struct.EREPPersonModifyDetails_fo;
import curam.erep.cm.struct.EREPPersonModifyDtls;
import curam.erep.cm.struct.EREPPersonRaceModifyDetails;
import curam.isproduct.facade.struct.ModifyISPHholdMemberEvidenceDetails;
import curam.isproduct.sl.entity.struct.ReadISPHholdMemberEvidenceDetails;

import gov.cms.hix._0_1.hix_core.PersonContactInformationAssociationType;
import gov.cms.hix._0_1.hix_core.PersonType;
import gov.cms.hix._0_1.hix_types.ContactInformationCategoryCodeSimpleType;
import gov.niem.niem.niem_core._2.PersonLanguageType;
import gov.niem.niem.niem_core._2.StructuredAddressType;
import gov.niem.niem.niem_core._2.TextType;
import gov.melralia.dws.mycase.model.CaseInfo;
import gov.melralia.dws.mycase.model.review.HouseholdMemberRecord;
import gov.melralia.dws.mycase.model.review.PersonRecord;

import java.util.List;

import ma.glasnost.orika.CustomMapper;
import ma.glasnost.orika.MappingContext;

public class PersonTypeToPersonRecordCustomMapper extends CustomMapper<PersonType, PersonRecord> {
	
	/**
	 * Labels are compared exactly and case-sensitively with the TextType values; each indicator
	 * accepts either label of a pair, such as BLACK or AFRICAN_AMERICAN.
	 */
	private static String BLACK = "BLACK";
	private static String AFRICAN_AMERICAN =  "AFRICAN_AMERICAN";
	private static String ASIAN = "ASIAN";
	private static String NATIVE_HAWAIIAN = "NATIVE_HAWAIIAN";
	private static String WHITE = "WHITE";
	private static String CAUCASION = "CAUCASION";
	private static String POLYNESIAN = "POLYNESIAN";

	@Override
	public void mapAtoB(PersonType person, PersonRecord record, MappingContext context) {
		
		mapEthnicityAtoB(person, record);
		mapLanguageAtoB(person, record);
		mapHomeContactInfoAtoB(person, record);
	}
	
	/**
	 * Set home address
	 * 
	 * @param person
	 * @param record
	 */
	private void mapHomeContactInfoAtoB(PersonType person, PersonRecord record) {
		
		// PersonAugmentation must be non-null and each association must carry a category code.
		// Every HOME entry with a structured mailing address is copied, so a later one overwrites
		// an earlier one.
		for(PersonContactInformationAssociationType assoc :
				person.getPersonAugmentation().getPersonContactInformationAssociation()) {
			ContactInformationCategoryCodeSimpleType value = assoc.getContactInformationCategoryCode().getValue();
			if(value == ContactInformationCategoryCodeSimpleType.HOME) {
				StructuredAddressType address = getStructuredAddress(assoc);
				if(address != null) {
					// The record's address info must already exist; each value goes to both the
					// plain and the Res field, so the two address sets end up the same.
					CaseInfo info = record.getAddressInfo();
					info.setStreet1(address.getLocationStreet().getStreetFullText().getValue());
					info.setStreet1Res(address.getLocationStreet().getStreetFullText().getValue());
					// The unit text is the only part that may be absent; when it is, the Street2
					// fields keep what they held. Street, city, state, postal code and county are
					// read without null checks.
					if(address.getAddressSecondaryUnitText() != null) {
						info.setStreet2(address.getAddressSecondaryUnitText().getValue());
						info.setStreet2Res(address.getAddressSecondaryUnitText().getValue());
					}
					info.setCity(address.getLocationCityName().getValue());
					info.setCityRes(address.getLocationCityName().getValue());
					// name() gives the enum constant's name, such as "UT".
					info.setState(address.getLocationStateUSPostalServiceCode().getValue().name());
					info.setStateRes(address.getLocationStateUSPostalServiceCode().getValue().name());
					info.setZipCode(address.getLocationPostalCode().getValue());
					info.setZipCodeRes(address.getLocationPostalCode().getValue());
					info.setCounty(address.getLocationCountyName().getValue());
					info.setCountyRes(address.getLocationCountyName().getValue());
				}
			}
		}
	}
	
	/**
	 * Set language details.
	 * 
	 * @param person
	 * @param record
	 */
	private void mapLanguageAtoB(PersonType person, PersonRecord record) {
		
		EREPPersonModifyDetails_fo personModDetails = getPersonModifyDetails(record);
		
		// For each preferred language, the speaks indicator takes precedence, so a language that
		// is both spoken and written sets only primaryLanguage. The writes indicator is read
		// whenever speaks is false, so both must be non-null. Only the first language name is
		// used, and a later entry of the same kind overwrites an earlier one. The record's
		// eREPLanguageDetails must already exist.
		for(PersonLanguageType langType :
				person.getPersonAugmentation().getPersonPreferredLanguage()) {
			if(langType.getPersonSpeaksLanguageIndicator().isValue()) {
				personModDetails.eREPLanguageDetails.primaryLanguage =
						langType.getLanguageName().get(0).getValue();
			} else if(langType.getPersonWritesLanguageIndicator().isValue()){
				personModDetails.eREPLanguageDetails.preferredLanguage =
						langType.getLanguageName().get(0).getValue();
			}
		}
	}
	
	/**
	 * Set ethnicity details.
	 * 
	 * @param person
	 * @param record
	 */
	private void mapEthnicityAtoB(PersonType person, PersonRecord record) {
		
		ReadISPHholdMemberEvidenceDetails modHHMember2 = getModifyHHMember2(record);
		
		List<TextType> ethnicityText = person.getPersonEthnicityText();
		
		List<TextType> raceText = person.getPersonRaceText();
		
		// Black and white come from the race list, Asian and Native Hawaiian from the ethnicity
		// list. For race ["WHITE"] and ethnicity ["POLYNESIAN"], whiteOrCaucInd and
		// natHawOrPaIsInd become true and the other two false.
		modHHMember2.blkOrAfrAmerInd = containsText(raceText, BLACK) ||
				containsText(raceText, AFRICAN_AMERICAN);
		
		modHHMember2.asianInd = containsText(ethnicityText, ASIAN);
		
		modHHMember2.natHawOrPaIsInd  = containsText(ethnicityText, NATIVE_HAWAIIAN) ||
				containsText(ethnicityText, POLYNESIAN);
				
		modHHMember2.whiteOrCaucInd =  containsText(raceText, WHITE) ||
				containsText(raceText, CAUCASION);
		
		EREPPersonModifyDtls personModDetails = getPersonModifyDetails2(record);
		
		// Both ethnic fields are cleared on every mapping, so values from an earlier mapping do
		// not remain.
		personModDetails.ethnicDescriptionCode = null;
		
		personModDetails.ethnicityValue = null;
		
		// knownEthnicity ORs every matched flag, so unknown ends true only when none of the four
		// matched, as with two empty lists; with the example above, white and native_Hawaiian are
		// true and unknown is false.
		boolean knownEthnicity = false;
		
		boolean ethnicity = false;
		
		// personRaceModifyDetails is read without being created, so it must already exist on the
		// modify details.
		EREPPersonRaceModifyDetails personRaceModifyDetails = personModDetails.personRaceModifyDetails;
		
		ethnicity = containsText(raceText, BLACK) || containsText(raceText, AFRICAN_AMERICAN);
		
		knownEthnicity |= ethnicity;
		
		personRaceModifyDetails.african_American = ethnicity;
		
		ethnicity = containsText(ethnicityText, ASIAN);
		
		knownEthnicity |= ethnicity;
		
		personRaceModifyDetails.asian = ethnicity;
		
		ethnicity = containsText(ethnicityText, NATIVE_HAWAIIAN) || containsText(ethnicityText, POLYNESIAN);
		
		knownEthnicity |= ethnicity;
		
		personRaceModifyDetails.native_Hawaiian = ethnicity;
		
		ethnicity =  containsText(raceText, WHITE) ||
				containsText(raceText, CAUCASION);
		
		knownEthnicity |= ethnicity;
		
		personRaceModifyDetails.white = ethnicity;
		
		personRaceModifyDetails.unknown = !knownEthnicity;
	}
	
	/**
	 * Tells whether any text in the list has the given value.
	 */
	private boolean containsText(List<TextType> texts, String value) {
		for(TextType text : texts) {
			// Null entries are skipped, and an empty list gives false.
			if(text != null && value.equals(text.getValue()))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns null when the association has no contact information or no mailing address, and the
	 * caller then skips that entry.
	 */
	private StructuredAddressType getStructuredAddress(PersonContactInformationAssociationType info) {
		if(info.getContactInformation() == null)
			return null;
		if(info.getContactInformation().getContactMailingAddress() == null)
			return null;
		return info.getContactInformation().getContactMailingAddress().getStructuredAddress();
	}
	
	/**
	 * Creates and stores the modify details on the record when missing, so later passes share the
	 * same object.
	 */
	private EREPPersonModifyDetails_fo getPersonModifyDetails(PersonRecord record) {
		
		EREPPersonModifyDetails_fo modPersonDetails = record.getModifyPersonDetails();
		
		if(modPersonDetails == null) {
			modPersonDetails = new EREPPersonModifyDetails_fo();
			record.setModifyPersonDetails(modPersonDetails);
		}
		
		return modPersonDetails;
	}
	
	/**
	 * Creates the outer modify details when missing, as getPersonModifyDetails does, and then the
	 * inner personModifyDetails; both passes reach the one object stored on the record.
	 */
	private EREPPersonModifyDtls getPersonModifyDetails2(PersonRecord record) {
		
		EREPPersonModifyDetails_fo modPersonDetails = record.getModifyPersonDetails();
		
		if(modPersonDetails == null) {
			modPersonDetails = new EREPPersonModifyDetails_fo();
			record.setModifyPersonDetails(modPersonDetails);
		}
		
		EREPPersonModifyDtls personModDetails = modPersonDetails.personModifyDetails;
		
		if(personModDetails == null) {
			personModDetails = new EREPPersonModifyDtls();
			modPersonDetails.personModifyDetails = personModDetails;
		}
		
		return personModDetails;
	}

	/**
	 * Creates the household member record and its details when missing, but reads the two nested
	 * modifyHholdMember levels without checks, so those must already be populated.
	 */
	private ReadISPHholdMemberEvidenceDetails getModifyHHMember2(PersonRecord record) {
		
		HouseholdMemberRecord hhMemberRecord = record.getHouseholdMemberRecord();
		
		if(hhMemberRecord == null) {
			hhMemberRecord = new HouseholdMemberRecord();
			record.setHouseholdMemberRecord(hhMemberRecord);
		}
		
		ModifyISPHholdMemberEvidenceDetails modHHMemberEvidenceDetails =
				hhMemberRecord.getHouseholdMemberDetails();

		if(modHHMemberEvidenceDetails == null) {

			modHHMemberEvidenceDetails = new ModifyISPHholdMemberEvidenceDetails();
			
			hhMemberRecord.setHouseholdMemberDetails(modHHMemberEvidenceDetails);
		}
		
		curam.isproduct.sl.struct.ModifyISPHholdMemberEvidenceDetails modHHMember =
				modHHMemberEvidenceDetails.modifyHholdMember;
		
		return modHHMember.modifyHholdMember;
		
	}
}
