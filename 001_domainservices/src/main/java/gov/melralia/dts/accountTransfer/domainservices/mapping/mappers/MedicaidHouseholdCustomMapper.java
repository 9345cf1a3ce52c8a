/*
 * Fills and reads the Medicaid household income block of an account transfer request payload from
 * the flat AccountTransferInfo fields, in both directions. Each direction loads a
 * ValueLookupService bean from a Spring XML context named by the two setters. It hands that
 * service to a converter that translates the income category code between a string and the schema
 * enum. Frequency code and amount are copied directly, with the amount passing between a decimal
 * string and a BigDecimal. Only the household and income entry at index 0 are written or read.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.mappers;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.cms.hix._0_1.hix_core.FrequencyType;
import gov.cms.hix._0_1.hix_core.IncomeType;
import gov.cms.hix._0_1.hix_core.ObjectFactory;
import gov.cms.hix._0_1.hix_ee.MedicaidHouseholdType;
import gov.cms.hix._0_1.hix_types.FrequencyCodeType;
import gov.cms.hix._0_1.hix_types.IncomeCategoryCodeSimpleType;
import gov.cms.hix._0_1.hix_types.IncomeCategoryCodeType;
import gov.niem.niem.niem_core._2.AmountType;
import gov.melralia.dts.accountTransfer.AccountTransferInfo;
import gov.melralia.dts.accountTransfer.domainservices.mapping.converters.IncomeCategoryCodeToStringConverter;
import gov.melralia.dts.accountTransfer.domainservices.mapping.converters.StringToIncomeCategoryCodeConverter;
import gov.melralia.dts.mappingService.lookup.ValueLookupService;

import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.JAXBElement;

import ma.glasnost.orika.CustomMapper;
import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.metadata.Type;
import ma.glasnost.orika.metadata.TypeBuilder;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MedicaidHouseholdCustomMapper  extends CustomMapper<AccountTransferInfo, AccountTransferRequestPayloadType> {
	
	/**
	 * Classpath location of the Spring XML file that defines the lookup service; it is read on
	 * every mapping call in both directions.
	 */
	private String lookupServiceContextFilename;
	
	/**
	 * Name of the bean fetched from that context as a ValueLookupService.
	 */
	private String lookupServiceBeanName;

	public MedicaidHouseholdCustomMapper() {
		
	}
	
	public void setLookupServiceBeanName(String lookupServiceBeanName) {
		
		this.lookupServiceBeanName = lookupServiceBeanName;
	}

	public void setLookupServiceContextFilename(String lookupServiceContextFilename) {
		
		this.lookupServiceContextFilename = lookupServiceContextFilename;
	}

	@Override
	public void mapAtoB(AccountTransferInfo accountInfo, AccountTransferRequestPayloadType requestPayload,
			MappingContext context) {
		
		// Its lookup service is set below, before the category code is converted.
		StringToIncomeCategoryCodeConverter converter = new StringToIncomeCategoryCodeConverter();
		
		// A new Spring context is built from the configured file on every call, and closed once the
		// lookup service is taken from it, so both setters must have been called before any mapping.
		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext(lookupServiceContextFilename);

		// getBean throws if no bean has this name or the bean is not a ValueLookupService; the
		// service reference is still used after the context is closed.
		ValueLookupService luService = ctx.getBean(lookupServiceBeanName, ValueLookupService.class);
		ctx.close();

		converter.setValueLookupService(luService);

		List<MedicaidHouseholdType> houseHoldTypeList = requestPayload.getMedicaidHousehold();
		
		// An empty household is appended, then index 0 is read back; on a payload with no
		// households beforehand, that is the one just appended.
		houseHoldTypeList.add(new MedicaidHouseholdType());
		
		MedicaidHouseholdType medHouse = requestPayload.getMedicaidHousehold().get(0);
		
		IncomeType incomeType = new IncomeType();
		
		List<JAXBElement<IncomeType>> incomeTypeList = medHouse.getHouseholdIncomeOrHouseholdAGIOrHouseholdMAGI();
		
		// The income is wrapped in a JAXBElement by the hix_core ObjectFactory, so the list entry
		// carries the Income element name; the setters below fill the same IncomeType object that
		// is already in the list.
		JAXBElement<IncomeType>jaxbIncomeType = new ObjectFactory().createIncome(incomeType);
		
		incomeTypeList.add(jaxbIncomeType);
		

		String value = accountInfo.getMedicaidHHIncomeFrequencyCode();

		incomeType.setIncomeFrequency(new FrequencyType());

		incomeType.getIncomeFrequency().setFrequencyCode(new FrequencyCodeType());

		incomeType.getIncomeFrequency().getFrequencyCode().setValue(value);
		
		value = accountInfo.getMedicaidHHIncomeAmount();
		
		incomeType.setIncomeAmount(new AmountType());
		
		// The amount string must be a plain decimal: "1250.00" gives BigDecimal 1250.00 at scale
		// 2, while null or text such as "$1,250" throws.
		incomeType.getIncomeAmount().setValue(new BigDecimal(value));
		
		value = accountInfo.getMedicaidHHIncomeCategoryCode();
		// The anonymous TypeBuilder subclass captures the generic target type that the converter's
		// convert call takes as its second argument.
		Type<IncomeCategoryCodeSimpleType> incomeTypeType = new TypeBuilder<IncomeCategoryCodeSimpleType>() {}.build();
		
		IncomeCategoryCodeSimpleType incomeCategoryCodeSimpleType = converter.convert(value, incomeTypeType);
		
		incomeType.setIncomeCategoryCode(new IncomeCategoryCodeType());
		
		incomeType.getIncomeCategoryCode().setValue(incomeCategoryCodeSimpleType);
	} 
	
	@Override
	public void mapBtoA(AccountTransferRequestPayloadType requestPayload, AccountTransferInfo accountInfo,
			MappingContext context) {
		
		IncomeCategoryCodeToStringConverter converter = new IncomeCategoryCodeToStringConverter();
		// As in mapAtoB, a fresh context on each call supplies the lookup service, which must be
		// set on the converter before convert is called.
		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext(lookupServiceContextFilename);

		ValueLookupService luService = ctx.getBean(lookupServiceBeanName, ValueLookupService.class);
		ctx.close();

		converter.setValueLookupService(luService);		
		
		// Expects at least one household holding at least one income entry, since get(0) throws on
		// an empty list; the frequency, amount and category sub-elements are also dereferenced
		// without null checks, so each must be present.
		MedicaidHouseholdType medHouse = requestPayload.getMedicaidHousehold().get(0);
			
		// getValue unwraps the JAXBElement to reach the IncomeType.
		IncomeType incomeType = medHouse.getHouseholdIncomeOrHouseholdAGIOrHouseholdMAGI().get(0).getValue();
		
		String value = incomeType.getIncomeFrequency().getFrequencyCode().getValue();

		accountInfo.setMedicaidHHIncomeFrequencyCode(value);
		
		BigDecimal dValue = incomeType.getIncomeAmount().getValue();
		
		// String.valueOf uses BigDecimal.toString, so 1250.00 comes back as "1250.00", which
		// mapAtoB can parse again.
		accountInfo.setMedicaidHHIncomeAmount(String.valueOf(dValue));
		
		IncomeCategoryCodeSimpleType incomeCategoryCodeSimpleType = incomeType.getIncomeCategoryCode().getValue();

		Type<String> incomeTypeType = new TypeBuilder<String>() {}.build();
		
		value = converter.convert(incomeCategoryCodeSimpleType, incomeTypeType);
		
		accountInfo.setMedicaidHHIncomeCategoryCode(value);
		
	}

}
