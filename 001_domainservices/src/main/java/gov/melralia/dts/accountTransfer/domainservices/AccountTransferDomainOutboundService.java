/*
 * Contract for building outbound account transfers from case decisions. The implementation here
 * drains the decision queue through the no-argument method and passes each decision it takes to
 * the one-argument method.
 */
package gov.melralia.dts.accountTransfer.domainservices;

import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import javax.jms.JMSException;
import javax.naming.NamingException;

public interface AccountTransferDomainOutboundService {

	//processOutboundToFFM
	void processOutboundToFFMAccountTransfers() throws InvalidPropertiesFormatException, NamingException, IOException, JMSException;
	
	void processOutboundToFFMAccountTransfer(AccountTransferCaseDecision accountTransferCaseDecision) throws InvalidPropertiesFormatException, NamingException, IOException, JMSException;
}
