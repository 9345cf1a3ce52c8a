// Stand-in for the CMS HIX core schema type IncomeType.
package gov.cms.hix._0_1.hix_core;

import gov.cms.hix._0_1.hix_types.IncomeCategoryCodeType;
import gov.niem.niem.niem_core._2.AmountType;
import gov.niem.niem.niem_core._2.DateRangeType;
import gov.niem.niem.niem_core._2.DateType;
import gov.niem.niem.niem_core._2.NumericType;

/**
 * Each field binds by its own name, such as incomeAmount, in no namespace. JAXB skips unknown
 * elements by default, so elements named as in the schema are not read into these fields.
 */
public class IncomeType {

	protected AmountType incomeAmount;
	protected FrequencyType incomeFrequency;
	protected IncomeCategoryCodeType incomeCategoryCode;
	protected DateRangeType incomeEarnedDateRange;
	protected gov.niem.niem.proxy.xsd._2.Boolean incomeVariableIndicator;
	protected NumericType incomeHoursPerPayPeriodMeasure;
	protected DateType incomeDate;
	protected FrequencyType incomePaymentFrequency;

	public AmountType getIncomeAmount() { return incomeAmount; }
	public void setIncomeAmount(AmountType value) { this.incomeAmount = value; }
	public FrequencyType getIncomeFrequency() { return incomeFrequency; }
	public void setIncomeFrequency(FrequencyType value) { this.incomeFrequency = value; }
	public IncomeCategoryCodeType getIncomeCategoryCode() { return incomeCategoryCode; }
	public void setIncomeCategoryCode(IncomeCategoryCodeType value) { this.incomeCategoryCode = value; }
	public DateRangeType getIncomeEarnedDateRange() { return incomeEarnedDateRange; }
	public void setIncomeEarnedDateRange(DateRangeType value) { this.incomeEarnedDateRange = value; }
	public gov.niem.niem.proxy.xsd._2.Boolean getIncomeVariableIndicator() { return incomeVariableIndicator; }
	public void setIncomeVariableIndicator(gov.niem.niem.proxy.xsd._2.Boolean value) { this.incomeVariableIndicator = value; }
	public NumericType getIncomeHoursPerPayPeriodMeasure() { return incomeHoursPerPayPeriodMeasure; }
	public void setIncomeHoursPerPayPeriodMeasure(NumericType value) { this.incomeHoursPerPayPeriodMeasure = value; }
	public DateType getIncomeDate() { return incomeDate; }
	public void setIncomeDate(DateType value) { this.incomeDate = value; }
	public FrequencyType getIncomePaymentFrequency() { return incomePaymentFrequency; }
	public void setIncomePaymentFrequency(FrequencyType value) { this.incomePaymentFrequency = value; }
}
