// Stand-in for the eREP NoSQL eligibility index data service, over MongoDB.
package gov.melralia.erep.nosql.dataservice;

public class NSEligibilityIndexService extends NSDataService {
}
