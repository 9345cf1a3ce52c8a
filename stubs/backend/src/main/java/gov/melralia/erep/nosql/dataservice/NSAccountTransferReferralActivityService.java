// Stand-in for the eREP NoSQL referral activity data service, over MongoDB.
package gov.melralia.erep.nosql.dataservice;

import gov.melralia.erep.nosql.datamodel.NSAccountTransferReferralActivity;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

public class NSAccountTransferReferralActivityService extends NSDataService {

	/**
	 * The member's latest referral activity, or null when the member has none.
	 */
	public NSAccountTransferReferralActivity retrieveLastAccountTransferReferredActivity(long concernRoleId) {
		Query query = new Query(Criteria.where("concernRoleId").is(concernRoleId)).with(Sort.by(Sort.Direction.DESC, "activityDate"));
		return mongoTemplate.findOne(query, NSAccountTransferReferralActivity.class);
	}
}
