// Stand-in for the CMS HIX types schema type InformationExchangeSystemCategoryCodeSimpleType: the constants that this project and its data use.
package gov.cms.hix._0_1.hix_types;

public enum InformationExchangeSystemCategoryCodeSimpleType {

	MEDICAID_AGENCY, EXCHANGE
}
