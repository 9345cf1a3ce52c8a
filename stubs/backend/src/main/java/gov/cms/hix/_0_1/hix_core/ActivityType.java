// Stand-in for the CMS HIX core schema type ActivityType.
package gov.cms.hix._0_1.hix_core;

import gov.niem.niem.niem_core._2.DateType;
import gov.niem.niem.niem_core._2.IdentificationType;
import gov.niem.niem.structures._2.ComplexObjectType;

/**
 * Both fields bind under their field names here, with no namespace.
 */
public class ActivityType extends ComplexObjectType {

	protected IdentificationType activityIdentification;
	protected DateType activityDate;

	public IdentificationType getActivityIdentification() { return activityIdentification; }
	public void setActivityIdentification(IdentificationType value) { this.activityIdentification = value; }
	public DateType getActivityDate() { return activityDate; }
	public void setActivityDate(DateType value) { this.activityDate = value; }
}
