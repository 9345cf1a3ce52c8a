package gov.melralia.dts.accountTransfer.repository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;

/**
 * Saves and finds account transfer documents in MongoDB.
 */
public class AccountTransferBaseRepository<T> {

	@Autowired
	private MongoTemplate mongoTemplate;

	/**
	 * Returns the saved document, with the id MongoDB gave it when it had none.
	 */
	public T save(T document) {
		return mongoTemplate.save(document);
	}

	public List<T> find(Class<T> type, String collectionName, Query query) {
		return mongoTemplate.find(query, type, collectionName);
	}
}
