// Stand-in for the eREP NoSQL data services' common search: documents of a type whose fields equal every search parameter, read from MongoDB.
package gov.melralia.erep.nosql.dataservice;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

public class NSDataService {

	@Autowired
	protected MongoTemplate mongoTemplate;

	public <T> List<T> find(Class<T> type, Map<String, Object> searchParams) {
		Query query = new Query();
		for (Map.Entry<String, Object> param : searchParams.entrySet()) {
			query.addCriteria(Criteria.where(param.getKey()).is(param.getValue()));
		}
		return mongoTemplate.find(query, type);
	}
}
