// Stand-in for the eREP case decision entity, kept in MongoDB: only the members this project uses.
package gov.melralia.erep.datamodel;

import java.util.Date;

import org.springframework.data.annotation.Id;

public class Casedecision {

	@Id
	private long casedecisionid;
	private String statuscode;
	private String initreasoncode;
	private Date decisionfromdate;
	private Date decisiontodate;

	public long getCasedecisionid() { return casedecisionid; }
	public void setCasedecisionid(long casedecisionid) { this.casedecisionid = casedecisionid; }
	public String getStatuscode() { return statuscode; }
	public void setStatuscode(String statuscode) { this.statuscode = statuscode; }
	public String getInitreasoncode() { return initreasoncode; }
	public void setInitreasoncode(String initreasoncode) { this.initreasoncode = initreasoncode; }
	public Date getDecisionfromdate() { return decisionfromdate; }
	public void setDecisionfromdate(Date decisionfromdate) { this.decisionfromdate = decisionfromdate; }
	public Date getDecisiontodate() { return decisiontodate; }
	public void setDecisiontodate(Date decisiontodate) { this.decisiontodate = decisiontodate; }
}
