/*
 * Holds one address record as string-valued properties, each a private field with a plain getter
 * and setter and no logic between them. The lookup client uses this type in two directions. It
 * turns a partly filled instance into XML to send as the search filter, and it rebuilds instances
 * from the XML strings the service returns. That XML is produced by XStream reflection, so the
 * field names and their declaration order, not the accessors, define the wire format.
 */
package gov.melralia.dts.addresslookup.client;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so Java serialization derives one
 * from the class shape, and adding, removing or renaming a member changes it.
 */
public class Address implements Serializable {

	/**
	 * Every field starts as null and stays null until its setter runs. XStream leaves null fields
	 * out of the XML it writes, so a filter built from an instance carries only the fields that
	 * were set. For example, with only zipCode set, the filter is an Address element holding a
	 * single zipCode child.
	 */
	private String detailCode;
	private String zipCode;
	private String updateKeyNumber;
	private String actionCode;
	private String recordType;
	private String carrierRouteID;             
	private String streetPreDirection;
	private String streetName;                 
	private String streetSuffix;               
	private String streetPostDirection;        
	private String primaryLowAddress;          
	private String primaryHighAddress;
	private String primaryEOB;                 
	private String buildingName;               
	private String secondaryAddressType;       
	private String secondaryLowAddress;        
	private String secondaryHighAddress;
	private String secondaryEOB;               
	/**
	 * Kept as text like every other field, so a value such as "0012" keeps its leading zeros on
	 * its way to XML and back.
	 */
	private String zip4AddOnLow;
	private String zip4AddOnHigh;              
	private String baseAltCode;    
	private String lacsStatusFlag;             
	private String governmentBldgFlag;         
	private String uspsFinanceNumber;          
	private String stateCode;                  
	private String countyFIPSCode;             
	private String congressionalDistrict;      
	private String municipalityKey;            
	private String prUrbanizationKey;
	private String cityStateKey;               
	private String cityName;                   
	private String countyName;

	/**
	 * The accessors below are in alphabetical order rather than field order. XStream reads and
	 * writes the fields directly and does not call these methods, so only the field declaration
	 * order above affects the XML element order.
	 */
	public String getActionCode() {
		return actionCode;
	}
	/**
	 * Setters store the argument as given, with no trimming, validation or null check. An empty
	 * string is therefore kept and, unlike null, is written into the filter XML as an empty
	 * element.
	 */
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
	public String getBaseAltCode() {
		return baseAltCode;
	}
	public void setBaseAltCode(String baseAltCode) {
		this.baseAltCode = baseAltCode;
	}
	public String getBuildingName() {
		return buildingName;
	}
	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	public String getCarrierRouteID() {
		return carrierRouteID;
	}
	public void setCarrierRouteID(String carrierRouteID) {
		this.carrierRouteID = carrierRouteID;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getCityStateKey() {
		return cityStateKey;
	}
	public void setCityStateKey(String cityStateKey) {
		this.cityStateKey = cityStateKey;
	}
	public String getCongressionalDistrict() {
		return congressionalDistrict;
	}
	public void setCongressionalDistrict(String congressionalDistrict) {
		this.congressionalDistrict = congressionalDistrict;
	}
	public String getCountyFIPSCode() {
		return countyFIPSCode;
	}
	public void setCountyFIPSCode(String countyFIPSCode) {
		this.countyFIPSCode = countyFIPSCode;
	}
	public String getCountyName() {
		return countyName;
	}
	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}
	public String getDetailCode() {
		return detailCode;
	}
	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}
	public String getGovernmentBldgFlag() {
		return governmentBldgFlag;
	}
	public void setGovernmentBldgFlag(String governmentBldgFlag) {
		this.governmentBldgFlag = governmentBldgFlag;
	}
	public String getLacsStatusFlag() {
		return lacsStatusFlag;
	}
	public void setLacsStatusFlag(String lacsStatusFlag) {
		this.lacsStatusFlag = lacsStatusFlag;
	}
	public String getMunicipalityKey() {
		return municipalityKey;
	}
	public void setMunicipalityKey(String municipalityKey) {
		this.municipalityKey = municipalityKey;
	}
	public String getPrimaryEOB() {
		return primaryEOB;
	}
	public void setPrimaryEOB(String primaryEOB) {
		this.primaryEOB = primaryEOB;
	}
	public String getPrimaryHighAddress() {
		return primaryHighAddress;
	}
	public void setPrimaryHighAddress(String primaryHighAddress) {
		this.primaryHighAddress = primaryHighAddress;
	}
	public String getPrimaryLowAddress() {
		return primaryLowAddress;
	}
	public void setPrimaryLowAddress(String primaryLowAddress) {
		this.primaryLowAddress = primaryLowAddress;
	}
	public String getPrUrbanizationKey() {
		return prUrbanizationKey;
	}
	public void setPrUrbanizationKey(String prUrbanizationKey) {
		this.prUrbanizationKey = prUrbanizationKey;
	}
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	public String getSecondaryAddressType() {
		return secondaryAddressType;
	}
	public void setSecondaryAddressType(String secondaryAddressType) {
		this.secondaryAddressType = secondaryAddressType;
	}
	public String getSecondaryEOB() {
		return secondaryEOB;
	}
	public void setSecondaryEOB(String secondaryEOB) {
		this.secondaryEOB = secondaryEOB;
	}
	public String getSecondaryHighAddress() {
		return secondaryHighAddress;
	}
	public void setSecondaryHighAddress(String secondaryHighAddress) {
		this.secondaryHighAddress = secondaryHighAddress;
	}
	public String getSecondaryLowAddress() {
		return secondaryLowAddress;
	}
	public void setSecondaryLowAddress(String secondaryLowAddress) {
		this.secondaryLowAddress = secondaryLowAddress;
	}
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public String getStreetPostDirection() {
		return streetPostDirection;
	}
	public void setStreetPostDirection(String streetPostDirection) {
		this.streetPostDirection = streetPostDirection;
	}
	public String getStreetPreDirection() {
		return streetPreDirection;
	}
	public void setStreetPreDirection(String streetPreDirection) {
		this.streetPreDirection = streetPreDirection;
	}
	public String getStreetSuffix() {
		return streetSuffix;
	}
	public void setStreetSuffix(String streetSuffix) {
		this.streetSuffix = streetSuffix;
	}
	public String getUpdateKeyNumber() {
		return updateKeyNumber;
	}
	public void setUpdateKeyNumber(String updateKeyNumber) {
		this.updateKeyNumber = updateKeyNumber;
	}
	public String getUspsFinanceNumber() {
		return uspsFinanceNumber;
	}
	public void setUspsFinanceNumber(String uspsFinanceNumber) {
		this.uspsFinanceNumber = uspsFinanceNumber;
	}
	public String getZip4AddOnHigh() {
		return zip4AddOnHigh;
	}
	public void setZip4AddOnHigh(String zip4AddOnHigh) {
		this.zip4AddOnHigh = zip4AddOnHigh;
	}
	public String getZip4AddOnLow() {
		return zip4AddOnLow;
	}
	public void setZip4AddOnLow(String zip4AddOnLow) {
		this.zip4AddOnLow = zip4AddOnLow;
	}
	/**
	 * zipCode is the only field the client's sample main method fills before a lookup, which makes
	 * it the single criterion in that filter.
	 */
	public String getZipCode() {
		return zipCode;
	}
	/**
	 * The sample lookup passes "97911" here, and it is sent unchanged.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
		
}
