package gov.melralia.dts.accountTransfer;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the back end: loads its context, whose outbound drains then run every 5 s until the
 * process ends.
 */
public class AccountTransferBackEnd {

	public static final String CONTEXT = "AccountTransferContext.xml";

	public static void main(String[] args) {
		new ClassPathXmlApplicationContext(CONTEXT).registerShutdownHook();
	}
}
