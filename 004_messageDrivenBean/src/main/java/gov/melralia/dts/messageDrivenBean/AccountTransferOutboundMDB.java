/*
 * Receives JMS messages as a message-driven bean and prints each one's text and the document ID
 * cut from it, swallowing any failure.
 */
package gov.melralia.dts.messageDrivenBean;

import javax.ejb.MessageDriven;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

@MessageDriven(name="AccountTransferOutboundMDB", mappedName="AccountTransferOutboundMDB")
public class AccountTransferOutboundMDB implements MessageListener {

	public void onMessage(Message message) {
		TextMessage textMessage = null;
		String msgText = null;
		String documentId = null;

		// A non-text message raises ClassCastException, and text shorter than 23 characters raises
		// an index exception; both are caught below.
		try {
			// retrieve document text from message
			textMessage = (TextMessage) message;
			msgText = textMessage.getText();
			System.out.println("Incoming message: " + msgText);
			

			// document id is the message text after its first 23 characters
			documentId = msgText.substring(23);
			System.out.println("Document ID: " + documentId);
			
			
			
			
			
			
		} catch (Throwable t) {
			// Nothing is rethrown, so onMessage returns normally.
			t.printStackTrace();
		}
	}

}
