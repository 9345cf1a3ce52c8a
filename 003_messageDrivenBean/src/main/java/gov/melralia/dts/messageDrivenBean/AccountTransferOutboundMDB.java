/*
 * Receives JMS messages, reads each as text, and prints the whole text, then everything after its
 * first 23 characters as a document ID.
 */
package gov.melralia.dts.messageDrivenBean;

import javax.ejb.MessageDriven;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

@MessageDriven(name="AccountTransferOutboundMDB", mappedName="AccountTransferOutboundMDB")
public class AccountTransferOutboundMDB implements MessageListener{
	public void onMessage(Message message){
		try{
			TextMessage txtMessage = (TextMessage)message;
			String input = txtMessage.getText();
			
			System.out.println("Incoming message: " + input);
			// The document ID follows a fixed 23-character prefix
			String docID = input.substring(23);
			System.out.println("Document ID: " + docID);
			
		}catch(Throwable t){
			// Any failure, such as a non-text message or text shorter than 23 characters, is
			// printed here and not rethrown.
			t.printStackTrace();
		}
	}
}
