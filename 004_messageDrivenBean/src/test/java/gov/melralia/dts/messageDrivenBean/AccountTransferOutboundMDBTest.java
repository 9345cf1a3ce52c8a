/*
 * Checks that the message-driven bean behind queue AccountTransferOutboundMDB keeps working after
 * a bad message. An embedded EJB container with an in-VM, non-persistent broker first gets a
 * too-short message, which must log StringIndexOutOfBoundsException to stderr, and then a
 * well-formed one, whose document ID must reach stdout.
 */
package gov.melralia.dts.messageDrivenBean;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import javax.annotation.Resource;
import javax.ejb.embeddable.EJBContainer;
import javax.jms.ConnectionFactory;
import javax.jms.JMSContext;

import org.junit.Test;

public class AccountTransferOutboundMDBTest {

	@Resource
	private ConnectionFactory factory;

	@Test
	public void printsDocumentIdAndSurvivesShortMessage() throws Exception {
		Properties props = new Properties();
		props.put("Default JMS Resource Adapter.BrokerXmlConfig", "broker:(vm://localhost)?useJmx=false&persistent=false");
		EJBContainer container = EJBContainer.createEJBContainer(props);
		// Binding this under "inject" fills the @Resource factory, which is null until then.
		container.getContext().bind("inject", this);
		ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		PrintStream stdout = System.out, stderr = System.err;
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		try (JMSContext jms = factory.createContext()) {
			jms.createProducer().send(jms.createQueue("AccountTransferOutboundMDB"), "short");
			await(err, "StringIndexOutOfBoundsException");
			jms.createProducer().send(jms.createQueue("AccountTransferOutboundMDB"), "AccountTransferOutboundDOC-42");
			// DOC-42 is what follows the 23-character AccountTransferOutbound prefix.
			await(out, "Document ID: DOC-42");
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
			container.close();
		}
	}

	/**
	 * Polls up to 100 times, 100 ms apart, then fails showing all captured text.
	 */
	private static void await(ByteArrayOutputStream printed, String text) throws InterruptedException {
		for (int i = 0; i < 100 && !printed.toString().contains(text); i++) {
			Thread.sleep(100);
		}
		assertTrue(printed.toString(), printed.toString().contains(text));
	}
}
