package gov.melralia.dts.accountTransfer;

import gov.melralia.erep.datamodel.Casedecision;
import gov.melralia.erep.nosql.datamodel.NSCaseDecision;
import gov.melralia.erep.nosql.datamodel.NSEligibilityIndex;
import gov.melralia.erep.nosql.datamodel.NSEligibilityRule;
import gov.melralia.erep.nosql.datamodel.common.NSCaseMemberDetails;
import gov.melralia.mongo.services.errorlog.ErrorLogService;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.bson.Document;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.scheduling.annotation.ScheduledAnnotationBeanPostProcessor;
import org.springframework.scheduling.config.ScheduledTask;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The tests' hosts, started once for all tests: MongoDB in process on a free port, an embedded broker
 * (vm://localhost, named by the test JNDI settings) and the back end's context, whose scheduled
 * drains are cancelled so that the tests drain when they choose.
 */
public class TestHosts {

	static ClassPathXmlApplicationContext context;

	static MongoTemplate mongo;

	static BrokerService broker;

	/**
	 * Starts the hosts on first use; each time, empties MongoDB and restarts the broker with empty
	 * queues.
	 */
	static synchronized void start() throws Exception {
		if (broker != null) {
			broker.stop();
			broker.waitUntilStopped();
		}
		startBroker();
		if (context == null) {
			System.setProperty("mongo.uri", "mongodb://localhost:" + new MongoServer(new MemoryBackend()).bind().getPort() + "/test");
			context = new ClassPathXmlApplicationContext(AccountTransferBackEnd.CONTEXT);
			for (ScheduledTask drain : context.getBean(ScheduledAnnotationBeanPostProcessor.class).getScheduledTasks()) {
				drain.cancel();
			}
			mongo = context.getBean(MongoTemplate.class);
		}
		for (String collection : mongo.getCollectionNames()) {
			mongo.dropCollection(collection);
		}
	}

	static void startBroker() throws Exception {
		broker = new BrokerService();
		broker.setBrokerName("localhost");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.start();
	}

	/**
	 * The next message's text on the queue, or null when none comes within 5 s.
	 */
	static String receive(String queue) throws Exception {
		Connection connection = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue(queue));
			TextMessage message = (TextMessage) consumer.receive(5000);
			return message == null ? null : message.getText();
		} finally {
			connection.close();
		}
	}

	/**
	 * An eREP case decision of two eligible members, 101 and 102, with its eligibility index, rule
	 * and NoSQL case decision.
	 */
	static void erepDecision(long id, String status, String reason, Date from, Date to, String benefitTypeCode, String incomeCategoryCode) {
		Casedecision decision = new Casedecision();
		decision.setCasedecisionid(id);
		decision.setStatuscode(status);
		decision.setInitreasoncode(reason);
		decision.setDecisionfromdate(from);
		decision.setDecisiontodate(to);
		mongo.save(decision);
		NSEligibilityIndex index = new NSEligibilityIndex();
		index.setCaseDecisionId(id);
		index.setBenefitTypeCode(benefitTypeCode);
		index.setEligibilityRuleRefId("rule" + id);
		mongo.save(index);
		NSEligibilityRule rule = new NSEligibilityRule();
		rule.setId("rule" + id);
		rule.setBenefitTypeCode(benefitTypeCode);
		rule.setEligibilityStartDate(from);
		rule.setDeterminationDate(from);
		rule.setHouseholdIncomeAmount("1250.00");
		rule.setHouseholdIncomeFrequencyCode("Monthly");
		rule.setHouseholdIncomeCategoryCode(incomeCategoryCode);
		Map<String, NSCaseMemberDetails> members = new HashMap<>();
		for (long concernRoleId = 101; concernRoleId <= 102; concernRoleId++) {
			NSCaseMemberDetails member = new NSCaseMemberDetails();
			member.setConcernRoleId(concernRoleId);
			member.setEligible(true);
			members.put(String.valueOf(concernRoleId), member);
		}
		rule.setCaseMemberDetailsMap(members);
		mongo.save(rule);
		NSCaseDecision nsCaseDecision = new NSCaseDecision();
		nsCaseDecision.setCaseDecisionId(id);
		nsCaseDecision.setEligibilityRuleResultList(Collections.singletonList(rule));
		mongo.save(nsCaseDecision);
	}

	/**
	 * The error detail of the last error logged.
	 */
	static String lastError() {
		Document error = mongo.findOne(new Query().with(org.springframework.data.domain.Sort.by("createdOn").descending()), Document.class, ErrorLogService.COLLECTION);
		return error == null ? null : error.getString("errorDetail");
	}

	static Date date(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTime();
	}
}
