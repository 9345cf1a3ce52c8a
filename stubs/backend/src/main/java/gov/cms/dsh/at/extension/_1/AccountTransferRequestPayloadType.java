// Stand-in for the CMS account transfer extension schema type AccountTransferRequestPayloadType.
package gov.cms.dsh.at.extension._1;

import gov.cms.hix._0_1.hix_core.InformationExchangeSystemType;
import gov.cms.hix._0_1.hix_core.PersonType;
import gov.cms.hix._0_1.hix_core.VerificationMetadataType;
import gov.cms.hix._0_1.hix_ee.InsuranceApplicationType;
import gov.cms.hix._0_1.hix_ee.MedicaidHouseholdType;
import gov.cms.hix._0_1.hix_ee.TaxReturnType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "AccountTransferRequest")
public class AccountTransferRequestPayloadType {

	protected TransferHeaderType transferHeader;
	protected List<InformationExchangeSystemType> sender;
	protected List<InformationExchangeSystemType> receiver;
	protected InsuranceApplicationType insuranceApplication;
	protected List<MedicaidHouseholdType> medicaidHousehold;
	protected List<PersonType> person;
	protected List<TaxReturnType> taxReturn;
	protected List<VerificationMetadataType> verificationMetadata;

	public TransferHeaderType getTransferHeader() { return transferHeader; }
	public void setTransferHeader(TransferHeaderType value) { this.transferHeader = value; }
	public List<InformationExchangeSystemType> getSender() { if (sender == null) sender = new ArrayList<>(); return sender; }
	public List<InformationExchangeSystemType> getReceiver() { if (receiver == null) receiver = new ArrayList<>(); return receiver; }
	public InsuranceApplicationType getInsuranceApplication() { return insuranceApplication; }
	public void setInsuranceApplication(InsuranceApplicationType value) { this.insuranceApplication = value; }
	public List<MedicaidHouseholdType> getMedicaidHousehold() { if (medicaidHousehold == null) medicaidHousehold = new ArrayList<>(); return medicaidHousehold; }
	public List<PersonType> getPerson() { if (person == null) person = new ArrayList<>(); return person; }
	public List<TaxReturnType> getTaxReturn() { if (taxReturn == null) taxReturn = new ArrayList<>(); return taxReturn; }
	public List<VerificationMetadataType> getVerificationMetadata() { if (verificationMetadata == null) verificationMetadata = new ArrayList<>(); return verificationMetadata; }
}
