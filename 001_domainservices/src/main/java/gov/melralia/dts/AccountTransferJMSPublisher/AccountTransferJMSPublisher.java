package gov.melralia.dts.AccountTransferJMSPublisher;

import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Sends a document id to a queue. The queue, its connection factory and the JNDI provider are
 * named in an XML properties file on the classpath.
 */
public class AccountTransferJMSPublisher {

	/**
	 * Every message is this fixed 23-character prefix followed by the document id.
	 */
	public static final String MESSAGE_PREFIX = "AccountTransfer DocID: ";

	private final String jndiPropertiesFile;

	private Destination queue;

	public AccountTransferJMSPublisher(String jndiPropertiesFile) {
		this.jndiPropertiesFile = jndiPropertiesFile;
	}

	/**
	 * Looks up the connection factory and the queue of the JNDI settings and opens a connection,
	 * which the caller closes.
	 */
	public Connection connect() throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {
		Properties properties = new Properties();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(jndiPropertiesFile)) {
			properties.loadFromXML(in);
		}
		Context context = new InitialContext(properties);
		try {
			queue = (Destination) context.lookup(properties.getProperty("queueName"));
			return ((ConnectionFactory) context.lookup(properties.getProperty("connectionFactoryName"))).createConnection();
		} finally {
			context.close();
		}
	}

	/**
	 * The queue of the JNDI settings, once connected.
	 */
	public Destination getQueue() {
		return queue;
	}

	public void publish(String documentId) throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {
		Connection connection = connect();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			session.createProducer(queue).send(session.createTextMessage(MESSAGE_PREFIX + documentId));
		} finally {
			connection.close();
		}
	}
}
