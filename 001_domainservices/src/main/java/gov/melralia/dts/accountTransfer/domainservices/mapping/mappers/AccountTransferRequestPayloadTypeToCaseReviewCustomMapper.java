/*
 * Fills in CaseReview parts beyond the generic Orika mapping, working from an account transfer
 * payload. mapAtoB first marks the person matching the SSF signer as primary. Then, for each
 * payload person, it copies an SSN verification code and builds paid employment records whose wage
 * lists hold one earned income record per income on that person. LookupUtil ties payload persons
 * to CaseReview records by given name and surname, and finds tax households and verification
 * metadata. The income category converter must be injected before mapAtoB runs.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.mappers;

import curam.erep.cm.struct.EREPPersonModifyDtls;
import curam.isproduct.facade.struct.ModifyISPEarnedIncomeEvidenceDetails;
import curam.isproduct.sl.entity.struct.ISPEarnedIncomeDtls;
import curam.util.type.Date;
import curam.util.type.Money;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.hix._0_1.hix_core.FrequencyType;
import gov.cms.hix._0_1.hix_core.IncomeType;
import gov.cms.hix._0_1.hix_core.OrganizationType;
import gov.cms.hix._0_1.hix_core.PersonEmploymentAssociationType;
import gov.cms.hix._0_1.hix_core.PersonType;
import gov.cms.hix._0_1.hix_core.VerificationMetadataType;
import gov.cms.hix._0_1.hix_ee.TaxHouseholdType;
import gov.cms.hix._0_1.hix_types.IncomeCategoryCodeSimpleType;
import gov.niem.niem.niem_core._2.ContactInformationType;
import gov.niem.niem.niem_core._2.DateRangeType;
import gov.niem.niem.niem_core._2.DateType;
import gov.niem.niem.niem_core._2.FullTelephoneNumberType;
import gov.niem.niem.niem_core._2.NumericType;
import gov.niem.niem.niem_core._2.PersonNameTextType;
import gov.niem.niem.niem_core._2.TelephoneNumberType;
import gov.melralia.dts.accountTransfer.domainservices.mapping.converters.IncomeCategoryCodeToStringConverter;
import gov.melralia.dws.mycase.model.review.CaseParticipantInfo;
import gov.melralia.dws.mycase.model.review.CaseReview;
import gov.melralia.dws.mycase.model.review.EarnedIncomeRecord;
import gov.melralia.dws.mycase.model.review.IncomeMetaRecord;
import gov.melralia.dws.mycase.model.review.PaidEmploymentRecord;
import gov.melralia.dws.mycase.model.review.PersonRecord;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

import ma.glasnost.orika.metadata.Type;
import ma.glasnost.orika.metadata.TypeBuilder;

import org.springframework.beans.factory.annotation.Required;

public class AccountTransferRequestPayloadTypeToCaseReviewCustomMapper {
	
	/**
	 * Converts the payload's income category enum into the earned income type string.
	 */
	private IncomeCategoryCodeToStringConverter incomeCategoryConverter;

	
	@Required
	public void setIncomeCategoryConverter(
			IncomeCategoryCodeToStringConverter incomeCategoryConverter) {
		
		this.incomeCategoryConverter = incomeCategoryConverter;
	}


	/**
	 * Appends rather than replaces: an existing income meta record is reused, and new records are
	 * added to its lists.
	 */
	@SuppressWarnings("deprecation")
	public void mapAtoB(AccountTransferRequestPayloadType payload, CaseReview caseReview) {
		
		// Needs only the SSF signer reference and the person records already in the CaseReview.
		setPrimaryOnCase(payload, caseReview);
		
		IncomeMetaRecord destIncomeMetaRecord = caseReview.getIncomeMetaRecord();
		if(destIncomeMetaRecord == null) {
			destIncomeMetaRecord = new IncomeMetaRecord();
			caseReview.setIncomeMetaRecord(destIncomeMetaRecord);
		}
		
		List<PersonType> sourcePersonList = payload.getPerson();
		for(PersonType sourcePerson : sourcePersonList) {
			
			handleSSNVerification(payload, caseReview, sourcePerson);
			
			// Read from the one meta record, so employment records for every person land in a
			// single shared list.
			List<PaidEmploymentRecord> destPaidEmploymentRecordList = destIncomeMetaRecord.getPaidEmploymentList();
			List<PersonEmploymentAssociationType> sourceEmploymentAssocList = sourcePerson.getPersonAugmentation().getPersonEmploymentAssociation();
			// Incomes are not filtered by employer. A person with 2 employer associations and 3
			// incomes therefore yields 2 employment records with 3 earned income records each, 6
			// in all.
			for(PersonEmploymentAssociationType sourceEmploymentAssociation : sourceEmploymentAssocList) {
			
				PaidEmploymentRecord destEmploymentRecord = new PaidEmploymentRecord();
				
				// Only the first PersonName entry is used; the full name wins, else given name and
				// surname are joined with one space.
				PersonNameTextType personName = sourcePerson.getPersonName().get(0).getPersonFullName();
				String participantName = null;
				if(personName != null) {
					participantName = sourcePerson.getPersonName().get(0).getPersonFullName().getValue();
				}
				else { // No person full name in payload.  Try combining given and sur names.
					participantName = 
						sourcePerson.getPersonName().get(0).getPersonGivenName().getValue()
						+ " "
						+ sourcePerson.getPersonName().get(0).getPersonSurName().getValue();
				}
				destEmploymentRecord.setParticipantName(participantName);
				
				// The short name is always the given name, even when a full name was found.
				String participantNameShort = sourcePerson.getPersonName().get(0).getPersonGivenName().getValue();
				destEmploymentRecord.setParticipantNameShort(participantNameShort);
				
				destPaidEmploymentRecordList.add(destEmploymentRecord);
				
				ContactInformationType sourceContactInfoType = getPrimaryContactEmploymentInformation(sourceEmploymentAssociation);
				// Null, not an exception, when the association, employer, contact, telephone
				// number or full telephone number is missing.
				String supervisorPhone = sourceContactInfoType == null ? null
						: getTelephoneNumber(sourceContactInfoType.getContactTelephoneNumber());
				
				List<EarnedIncomeRecord> destEarnedIncomeList = destEmploymentRecord.getWagesAndSalaryList();
				List<IncomeType> sourceIncomeTypeList = sourcePerson.getPersonAugmentation().getPersonIncome();
				for(IncomeType sourceIncomeType : sourceIncomeTypeList) {
					
					EarnedIncomeRecord destEarnedIncome = new EarnedIncomeRecord();
					
					ModifyISPEarnedIncomeEvidenceDetails destEarnedIncomeEvidence = new ModifyISPEarnedIncomeEvidenceDetails();
					destEarnedIncome.setModifyEarnedIncomeDetails(destEarnedIncomeEvidence);
					
					BigDecimal amt = sourceIncomeType.getIncomeAmount().getValue();
					destEarnedIncome.setPayPeriodAmount(new Money(amt.doubleValue()));
					
					destEarnedIncomeEvidence.setParticipantName(participantName);
					destEarnedIncomeEvidence.setParticipantNameShort(participantNameShort);
					
					curam.isproduct.sl.struct.ModifyISPEarnedIncomeEvidenceDetails destEarnedIncomeEvidenceDetails = 
							destEarnedIncomeEvidence.modifyISPEarnedIncomeDetails;
					// The nested service-layer details are created and attached when absent, so
					// the supervisor phone has somewhere to go.
					if(destEarnedIncomeEvidenceDetails == null) {
						destEarnedIncomeEvidenceDetails = new curam.isproduct.sl.struct.ModifyISPEarnedIncomeEvidenceDetails();
						destEarnedIncomeEvidence.modifyISPEarnedIncomeDetails = destEarnedIncomeEvidenceDetails;
					}
					destEarnedIncomeEvidenceDetails.supervisorPhone = supervisorPhone;

					// Each income gets its own new detail struct; every field set below lands in
					// it.
					ISPEarnedIncomeDtls destModifyEarnedIncome = new ISPEarnedIncomeDtls();
					destEarnedIncomeEvidenceDetails.modifyEarnedIncome = destModifyEarnedIncome;
					
					destModifyEarnedIncome.amount = new Money(amt.doubleValue());

					destModifyEarnedIncome.frequencyCode = sourceIncomeType.getIncomeFrequency().getFrequencyCode().getValue();
					
					// The anonymous TypeBuilder subclass captures String as the destination type
					// the converter signature needs; the shown converter does not read it.
					@SuppressWarnings("serial")
					Type<String> incomeTypeType = new TypeBuilder<String>(){}.build();
					
					destModifyEarnedIncome.earnedIncomeType = incomeCategoryConverter.convert(
							sourceIncomeType.getIncomeCategoryCode().getValue(), 
							incomeTypeType);
					
					DateRangeType dateRange = sourceIncomeType.getIncomeEarnedDateRange();
					// Both dates are read only when a range exists; otherwise start and end stay
					// unset.
					if(dateRange != null) {
						XMLGregorianCalendar xgc = dateRange.getStartDate().getDate().getValue();
						destModifyEarnedIncome.startDate = new Date(xgc.toGregorianCalendar().getTime().getTime());

						xgc = dateRange.getEndDate().getDate().getValue();
						destModifyEarnedIncome.endDate =  new Date(xgc.toGregorianCalendar().getTime().getTime());
					}
					
					// Seasonal indicator, taken from the first wages entry of the person's tax household
					TaxHouseholdType sourceTaxHousehold =  LookupUtil.findTaxHouseholdForPerson(payload, sourcePerson);
					// Null when the person is no tax filer on any return, and the indicator is
					// then left unset. Otherwise the household's incomes are scanned in order.
					// Entries without a category are skipped, and the variable-income flag of the
					// first WAGES entry is used. It is the same household for every income of the
					// person.
					if(sourceTaxHousehold != null) {
						List<JAXBElement<IncomeType>> sourceHouseholdIncomeList = sourceTaxHousehold.getHouseholdIncomeOrHouseholdAGIOrHouseholdMAGI();
						for(JAXBElement<IncomeType> jaxbHouseholdIncome : sourceHouseholdIncomeList) {
							IncomeType householdIncome = jaxbHouseholdIncome.getValue();
							if(householdIncome.getIncomeCategoryCode() != null) {
								if(householdIncome.getIncomeCategoryCode().getValue() == IncomeCategoryCodeSimpleType.WAGES) {
									destModifyEarnedIncome.seasonalIncomeInd = householdIncome.getIncomeVariableIndicator().isValue();
									break;
								}
							}
						}
					}
					
					NumericType hoursPerPayPeriod = sourceIncomeType.getIncomeHoursPerPayPeriodMeasure();
					if(hoursPerPayPeriod != null) {
						// shortValue drops any fractional part, so 37.5 hours is stored as 37.
						destModifyEarnedIncome.payPeriodHours = hoursPerPayPeriod.getValue().shortValue();
					}
					DateType dateType = sourceIncomeType.getIncomeDate();
					if(dateType != null) {
						XMLGregorianCalendar xgc = sourceIncomeType.getIncomeDate().getDate().getValue();
						destModifyEarnedIncome.datePaid = new Date(xgc.toGregorianCalendar().getTime().getTime());
					}
					
					FrequencyType frequency = sourceIncomeType.getIncomePaymentFrequency();
					// The payment frequency is separate from the income frequency copied into
					// frequencyCode; it is set only when present.
					if(frequency != null) {
						destModifyEarnedIncome.payPeriodFrequencyCode = frequency.getFrequencyCode().getValue();
					}
					
					destEarnedIncomeList.add(destEarnedIncome);
					
				} // earned income loop
			} // employer association loop
		} // person loop
	}


	/**
	 * Matches the SSF signer's referenced person to a PersonRecord by name. It stores a new
	 * CaseParticipantInfo of type PRI in the participant map under a generated long and gives the
	 * record that same long as its concern role id, which links the two. With no match, nothing
	 * changes.
	 */
	private void setPrimaryOnCase(AccountTransferRequestPayloadType payload,
			CaseReview caseReview) {

		PersonType primaryPerson =
		    (PersonType) payload.getInsuranceApplication().getSSFSigner().getRoleOfPersonReference().getRef();

		PersonRecord destPerson = LookupUtil.findPersonRecord(primaryPerson, caseReview);
		if(destPerson != null) {

		    Map<Long, CaseParticipantInfo> caseMap = caseReview.getCaseParticipantMap();
			CaseParticipantInfo info = new CaseParticipantInfo();
			info.setTypeCode("PRI");
			Long concernRoleId = UUIDUtil.generateUUIDLong();
			caseMap.put(concernRoleId, info);
			
            destPerson.setConcernRoleId(concernRoleId);
	    }

	}
	
	/**
	 * Returns null as soon as the telephone number or its full telephone number is missing.
	 */
	private String getTelephoneNumber(TelephoneNumberType contactTelephoneNumber) {
		
		if(contactTelephoneNumber == null) {
			return null;
		}
		FullTelephoneNumberType ftnType = contactTelephoneNumber.getFullTelephoneNumber();
		if(ftnType == null) {
			return null;
		}
		return ftnType.getTelephoneNumberFullID().getValue();
	}


	/**
	 * Null for a missing association or employer; otherwise the employer's primary contact, which
	 * may itself be null.
	 */
	private ContactInformationType getPrimaryContactEmploymentInformation(
			PersonEmploymentAssociationType peaType) {
		
		if(peaType == null) {
			return null;
		}
		OrganizationType oType = peaType.getEmployer();
		if(oType == null) {
			return null;
		}
		return oType.getOrganizationPrimaryContactInformation();
	}


	/**
	 * Writes the code from the first VerificationMetadataType reference for which a matching
	 * person exists, then stops. A person with no SSN identification, such as a child, has none.
	 */
	private void handleSSNVerification(AccountTransferRequestPayloadType payload, 
	    CaseReview caseReview, PersonType sourcePerson) {
		
		if(sourcePerson.getPersonSSNIdentification() == null) {
			return;
		}
		List<Object> sourceMetadataIdList = sourcePerson.getPersonSSNIdentification().getMetadata();
		
		for(Object sourceMetadataId : sourceMetadataIdList) {
	
			// The metadata list holds plain Objects. Only VerificationMetadataType entries are
			// followed, each resolved by id to the payload's own entry before its code is read.
			if(sourceMetadataId != null && sourceMetadataId instanceof VerificationMetadataType) {
				VerificationMetadataType sourceLookupMetadata = 
						LookupUtil.findVerificationMetadata(
								payload, 
								(VerificationMetadataType) sourceMetadataId);
				
				String verCode = sourceLookupMetadata.getSSNVerificationCode().getValue();
				
				EREPPersonModifyDtls destPersonModDetails = 
				    LookupUtil.findPersonModDetails(sourcePerson, caseReview);
				// Written only when the person has a matching record; the break keeps later
				// references from overwriting the first code.
				if(destPersonModDetails != null) {
	
					destPersonModDetails.ssnVerificationType = verCode;
					break;
				}
			}
		}
	}

}
