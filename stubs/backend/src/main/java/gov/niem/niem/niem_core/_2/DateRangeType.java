// Stand-in for the NIEM core schema type DateRangeType.
package gov.niem.niem.niem_core._2;

public class DateRangeType {

	protected DateType startDate;
	protected DateType endDate;

	public DateType getStartDate() { return startDate; }
	public void setStartDate(DateType value) { this.startDate = value; }
	public DateType getEndDate() { return endDate; }
	public void setEndDate(DateType value) { this.endDate = value; }
}
