/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package gov.melralia.dts.accountTransfer.domainservices.impl;

public class AccountTransferOutboundPublisherServiceImpl {

}
