// Stand-in for a MyCase model bean: only the members this project uses.
package gov.melralia.dws.mycase.model;

public class CaseInfo {

	private String street1;
	private String street1Res;
	private String street2;
	private String street2Res;
	private String city;
	private String cityRes;
	private String state;
	private String stateRes;
	private String zipCode;
	private String zipCodeRes;
	private String county;
	private String countyRes;

	public String getStreet1() { return street1; }
	public void setStreet1(String street1) { this.street1 = street1; }
	public String getStreet1Res() { return street1Res; }
	public void setStreet1Res(String street1Res) { this.street1Res = street1Res; }
	public String getStreet2() { return street2; }
	public void setStreet2(String street2) { this.street2 = street2; }
	public String getStreet2Res() { return street2Res; }
	public void setStreet2Res(String street2Res) { this.street2Res = street2Res; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
	public String getCityRes() { return cityRes; }
	public void setCityRes(String cityRes) { this.cityRes = cityRes; }
	public String getState() { return state; }
	public void setState(String state) { this.state = state; }
	public String getStateRes() { return stateRes; }
	public void setStateRes(String stateRes) { this.stateRes = stateRes; }
	public String getZipCode() { return zipCode; }
	public void setZipCode(String zipCode) { this.zipCode = zipCode; }
	public String getZipCodeRes() { return zipCodeRes; }
	public void setZipCodeRes(String zipCodeRes) { this.zipCodeRes = zipCodeRes; }
	public String getCounty() { return county; }
	public void setCounty(String county) { this.county = county; }
	public String getCountyRes() { return countyRes; }
	public void setCountyRes(String countyRes) { this.countyRes = countyRes; }
}
