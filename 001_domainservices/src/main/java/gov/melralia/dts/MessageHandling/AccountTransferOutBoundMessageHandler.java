package gov.melralia.dts.MessageHandling;

import gov.melralia.dts.AccountTransferJMSPublisher.AccountTransferJMSPublisher;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.NamingException;

/**
 * Receives from the outbound queue and hands each message to processMessage until stop is set.
 */
public abstract class AccountTransferOutBoundMessageHandler {

	/**
	 * The outbound publisher's JNDI settings: messages are received from the queue it sends to.
	 */
	public static final String JNDI_PROPERTIES_FILE = "AccountTransferOutboundJNDI.xml";

	protected boolean stop;

	/**
	 * The document id of the last message received.
	 */
	protected String documentId;

	public abstract void processMessage(Message message);

	public void receiveMessages() throws InvalidPropertiesFormatException, NamingException, IOException, JMSException {
		AccountTransferJMSPublisher outboundQueue = new AccountTransferJMSPublisher(JNDI_PROPERTIES_FILE);
		Connection connection = outboundQueue.connect();
		try {
			MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(outboundQueue.getQueue());
			connection.start();
			while (!stop) {
				processMessage(consumer.receive());
			}
		} finally {
			connection.close();
		}
	}
}
