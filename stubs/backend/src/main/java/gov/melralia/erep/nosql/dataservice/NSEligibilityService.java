// Stand-in for the eREP NoSQL eligibility rule data service, over MongoDB.
package gov.melralia.erep.nosql.dataservice;

public class NSEligibilityService extends NSDataService {
}
