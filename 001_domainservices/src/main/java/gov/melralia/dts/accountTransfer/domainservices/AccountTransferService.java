/*
 * Combines the outbound and inbound account-transfer operations in one contract. It declares the
 * same three methods as the separate inbound and outbound domain service interfaces, with matching
 * parameters and thrown exceptions.
 */
package gov.melralia.dts.accountTransfer.domainservices;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.melralia.dts.accountTransfer.beans.AccountTransferCaseDecision;
import gov.melralia.erep.services.rules.RuleServiceException;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import javax.jms.JMSException;
import javax.naming.NamingException;

public interface AccountTransferService {
	
	//processOutboundToFFM
	void processOutboundToFFMAccountTransfers() throws InvalidPropertiesFormatException, NamingException, IOException, JMSException;
	
	/**
	 * Handles a single case decision supplied by the caller, whereas the method above takes no
	 * input and has to find its own work.
	 */
	void processOutboundToFFMAccountTransfer(AccountTransferCaseDecision accountTransferCaseDecision) throws InvalidPropertiesFormatException, NamingException, IOException, JMSException;
	
	public void processInboundToUtahAccountTransfers(AccountTransferRequestPayloadType accountTransferRequestPayloadType) throws InvalidPropertiesFormatException, RuleServiceException, NamingException, IOException, JMSException;
}
