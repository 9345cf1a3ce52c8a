// Stand-in for the error log service: each error is stored as a document in the errorLog collection of MongoDB.
package gov.melralia.mongo.services.errorlog;

import java.util.Date;

import org.bson.Document;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

public class ErrorLogService {

	public static final String COLLECTION = "errorLog";

	@Autowired
	private MongoTemplate mongoTemplate;

	public void insertError(String applicationName, String serviceName, String errorDetail, String userId, String caseId,
			String personId, String referenceName, int errorCode, String referenceValue, String errorStatusCode) {
		Document error = new Document("applicationName", applicationName).append("serviceName", serviceName)
				.append("errorDetail", errorDetail).append("userId", userId).append("caseId", caseId)
				.append("personId", personId).append("referenceName", referenceName).append("errorCode", errorCode)
				.append("referenceValue", referenceValue).append("errorStatusCode", errorStatusCode)
				.append("createdOn", new Date());
		mongoTemplate.insert(error, COLLECTION);
	}
}
