// Stand-in for the eREP NoSQL case decision data service, over MongoDB.
package gov.melralia.erep.nosql.dataservice;

public class NSCaseDecisionService extends NSDataService {
}
