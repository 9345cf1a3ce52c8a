/*
 * Contract for processing one inbound account-transfer request payload. Its declared exceptions
 * cover property-format, rule-service, JNDI naming, I/O and JMS failures.
 */
package gov.melralia.dts.accountTransfer.domainservices;

import gov.cms.dsh.at.extension._1.AccountTransferRequestPayloadType;
import gov.melralia.erep.services.rules.RuleServiceException;

import java.io.IOException;
import java.util.InvalidPropertiesFormatException;

import javax.jms.JMSException;
import javax.naming.NamingException;

public interface AccountTransferDomainInboundService {

	public void processInboundToUtahAccountTransfers(AccountTransferRequestPayloadType accountTransferRequestPayloadType) throws InvalidPropertiesFormatException, RuleServiceException, NamingException, IOException, JMSException;
}
