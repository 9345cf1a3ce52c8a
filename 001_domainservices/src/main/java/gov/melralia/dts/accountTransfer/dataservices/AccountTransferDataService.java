package gov.melralia.dts.accountTransfer.dataservices;

import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;

/**
 * Keeps the case decisions queued for outbound transfer in MongoDB.
 */
public class AccountTransferDataService {

	@Autowired
	private MongoTemplate mongoTemplate;

	public void save(AccountTransferCaseDecision accountTransferCaseDecision) {
		mongoTemplate.save(accountTransferCaseDecision);
	}

	public void delete(AccountTransferCaseDecision accountTransferCaseDecision) {
		mongoTemplate.remove(accountTransferCaseDecision);
	}

	/**
	 * Every queued case decision, oldest first; those created in the same millisecond in the order
	 * they were saved.
	 */
	public List<AccountTransferCaseDecision> retrieveAccountTransferCaseDecisionStack() {
		return mongoTemplate.find(new Query().with(Sort.by("creationDateTime", "id")), AccountTransferCaseDecision.class);
	}
}
