/*
 * Static finders that link account transfer payload objects to one another and to a CaseReview.
 * Persons match CaseReview records on the given name and surname of their first PersonName entry,
 * and the first match wins. Tax households are found by reference identity and verification
 * metadata by id. Each finder returns null when nothing matches.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.mappers;

import curam.erep.cm.struct.EREPPersonModifyDtls;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.hix._0_1.hix_core.PersonType;
import gov.cms.hix._0_1.hix_core.VerificationMetadataType;
import gov.cms.hix._0_1.hix_ee.TaxFilerType;
import gov.cms.hix._0_1.hix_ee.TaxHouseholdType;
import gov.cms.hix._0_1.hix_ee.TaxReturnType;
import gov.niem.niem.structures._2.ComplexObjectType;
import gov.melralia.dws.mycase.model.review.CaseReview;
import gov.melralia.dws.mycase.model.review.PersonRecord;

import java.util.List;

import javax.xml.bind.JAXBElement;

public class LookupUtil {

	/**
	 * Returns the whole PersonRecord, where findPersonModDetails returns only its modify details;
	 * both apply the same name test.
	 */
	public static PersonRecord findPersonRecord(PersonType personType, CaseReview caseReview) {
		
		String firstName = personType.getPersonName().get(0).getPersonGivenName().getValue();
		String surName = personType.getPersonName().get(0).getPersonSurName().getValue();

	    List<PersonRecord> personRecordList = caseReview.getPersonList();
	    for(PersonRecord record : personRecordList) {
	    	
	    	EREPPersonModifyDtls personModDetails = record.getModifyPersonDetails().personModifyDetails;
	    	// String.equals, so names differing only in case or spacing do not match.
	    	if(personModDetails.firstForename.equals(firstName)) {
	    		if(personModDetails.surname.equals(surName)) {
	    			return record;
	    		}
	    	}
	    }
	    
		return null;
	}

	public static EREPPersonModifyDtls findPersonModDetails(PersonType personType, CaseReview caseReview) {
		
		String firstName = personType.getPersonName().get(0).getPersonGivenName().getValue();
		String surName = personType.getPersonName().get(0).getPersonSurName().getValue();

	    List<PersonRecord> personRecordList = caseReview.getPersonList();
	    for(PersonRecord record : personRecordList) {
	    	
	    	EREPPersonModifyDtls personModDetails = record.getModifyPersonDetails().personModifyDetails;
	    	if(personModDetails.firstForename.equals(firstName)) {
	    		if(personModDetails.surname.equals(surName)) {
	    			return personModDetails;
	    		}
	    	}
	    }
	    
		return null;
	}

	@SuppressWarnings("unchecked")
	public static TaxHouseholdType findTaxHouseholdForPerson(AccountTransferRequestPayloadType atr, PersonType person) {
		
		List<TaxReturnType> taxReturnList = atr.getTaxReturn();
		
		for(TaxReturnType taxReturn : taxReturnList) {
			
			// Household members arrive as JAXB elements; only TaxFilerType values carry the person
			// reference checked here, and others are skipped.
			List<JAXBElement<? extends ComplexObjectType>> taxFilerList = 
					taxReturn.getTaxHousehold().getPrimaryTaxFilerOrSpouseTaxFilerOrTaxDependent();
			
			for(JAXBElement<? extends ComplexObjectType> jaxbTaxFiler : taxFilerList) {
				
				Object object = jaxbTaxFiler.getValue();
				if(object instanceof TaxFilerType) {
					TaxFilerType taxFilerType = (TaxFilerType) object;
					
					Object ref = taxFilerType.getRoleOfPersonReference().getRef();
					// Identity test: matches only the very PersonType instance passed in, not an
					// equal copy. The first tax return containing it wins.
					if(ref ==  person) {
						return taxReturn.getTaxHousehold();
					}
				}
			}
		}
		return null;
	}

	public static VerificationMetadataType findVerificationMetadata(AccountTransferRequestPayloadType payload,
			VerificationMetadataType testMetadata) {
		
		List<VerificationMetadataType> metadataList = payload.getVerificationMetadata();

		for(VerificationMetadataType metadata : metadataList) {
			
			// Compared with equals, so the metadata passed in need not be the payload's own
			// instance; the first entry with that id is returned.
			if(metadata.getId().equals(testMetadata.getId())) {
				return metadata;
			}
		}
		return null;
	}
}
