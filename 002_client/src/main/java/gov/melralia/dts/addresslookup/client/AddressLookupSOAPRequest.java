/*
 * Looks up addresses through a remote SOAP operation called with Apache Axis. The client sends a
 * partly filled Address as XStream XML and turns the returned string array back into Address
 * objects. The constructor prepares one Axis Call for the given endpoint with a fixed timeout, and
 * selectAddressInfo resets and reconfigures that Call on every lookup before invoking it. Failures
 * in either step do not propagate: handleError sets a flag and message that callers read through
 * error() and getErrorText(). The flag is never cleared, so after any failure error() stays true
 * for the life of the instance.
 */
package gov.melralia.dts.addresslookup.client;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AddressLookupSOAPRequest {

    
    private static String endpoint = "https://addresslookup.example/axis/services/AddressLookupService";
    private static String xmlTranslatorClassName = "Address";
    private static String webServiceMethodName = "getAddresses";
    private static String webServiceParam1 = "arg1";
    private static String qNameServiceXMLNameSpace = "someNamespaceURI";
    private static String qNameServiceTypeNameSpace = "java.lang.String[]";
    private static String qNameReturnType = "ArrayOfStrings";
    /**
     * Compared case-insensitively with the start of each returned string. A string beginning with
     * "<address>" passes, but one that begins with whitespace or an XML declaration does not.
     */
    private static String ADDRESS_ROOT_ELEMENT = "<Address>";
    /**
     * Passed to Call.setTimeout in milliseconds, so 120000 is two minutes.
     */
    private static Integer serviceTimeout = new Integer(120000);
    private Call call;
    private QName qn;  
    private boolean requestError;
	private String requestErrorMessage;
	private static final Log log = LogFactory.getLog(AddressLookupSOAPRequest.class);
    
    /**
     * Runs one lookup for zip code 97911 against a local endpoint and discards the result.
     */
    public static void main (String [] args) {
    	log.debug("AddressLookupSOAPRequest.main() called... this call is suspicious.");
    	String endpoint = "http://localhost:8080/addressLookup/services/AddressLookupService";
    	AddressLookupSOAPRequest addressLookupSOAPRequest = new AddressLookupSOAPRequest(endpoint);
    	Address address = new Address();
    	address.setZipCode("97911");
    	addressLookupSOAPRequest.selectAddressInfo(address);
    }

    public AddressLookupSOAPRequest(String endpoint){
		try {
            Service service = new Service();
            call = (Call)service.createCall();
            call.setTimeout(serviceTimeout);
            call.setTargetEndpointAddress(endpoint);
		} catch (Throwable t) { 
			// If createCall fails, call stays null. The first selectAddressInfo then throws a
			// NullPointerException, which it catches and records in the same way.
			handleError("SOAPRequest (constructor) had an Exception.", t);
		}
    }
	
	public boolean error() {
		return requestError;
	}
	
	/**
	 * Returns an empty string, never null, while no error has been recorded.
	 */
	public String getErrorText() {
		String msg;
		if (requestError) {
		  msg = requestErrorMessage;
		} else {
			msg = "";
		}
		return msg;
	}   
	
	public List selectAddressInfo(Address address){
		try {   
            // Clears parameters left by an earlier lookup, because addParameter below would
            // otherwise add a second arg1 when the Call is reused.
            call.removeAllParameters();
            call.setOperationName(webServiceMethodName);
            qn = new QName(qNameServiceXMLNameSpace, qNameServiceTypeNameSpace);        
            call.registerTypeMapping(String[].class, qn, new BeanSerializerFactory(String[].class, qn),  new BeanDeserializerFactory(String[].class, qn));        
            call.addParameter(webServiceParam1, XMLType.SOAP_ARRAY, ParameterMode.IN);        
            call.setReturnType(new QName(qNameReturnType), String[].class); 
            // This instance only writes XML, so it gets no type permissions. Reading is done by
            // the restricted instance in getListFromArray.
            XStream xmlTranslator = new XStream();
            xmlTranslator.alias(xmlTranslatorClassName, Address.class);
            String addressFilter = xmlTranslator.toXML(address);
            String[] callReturn = (String[]) call.invoke(new Object[] {addressFilter});
            return getListFromArray(callReturn);
		} catch (Throwable t) { 
			handleError("SOAPRequest (selectAddressInfo) had an Exception.", t);
			// A null result signals failure. An empty list instead means the call worked but no
			// entry parsed as an Address.
			return null;
		}
	}
    
    public void handleError(String text, Throwable t) {
    	requestError = true;
    	requestErrorMessage = t.toString();
    	System.out.println(text);
    	System.out.println(t);
		t.printStackTrace();
    	log.error(text, t);
    }
    
    /**
     * A null array, or a null entry, throws NullPointerException here, and selectAddressInfo
     * catches it as a failed lookup.
     */
    private static List getListFromArray(String[] param) {
		List list = new ArrayList();		
		for (int i = 0; i < param.length; i += 1) {
			// only entries starting with the address root element are translated
			if (param[i].regionMatches(true, 0, ADDRESS_ROOT_ELEMENT, 0, ADDRESS_ROOT_ELEMENT.length())) {
				try {
					// A new XStream is built for each entry. All types are denied first, then only
					// null, primitives, Address and String are allowed, so XML naming any other
					// class fails and is skipped.
					XStream xmlTranslator = new XStream(new DomDriver());
					xmlTranslator.addPermission(NoTypePermission.NONE);
					xmlTranslator.addPermission(NullPermission.NULL);
					xmlTranslator.addPermission(PrimitiveTypePermission.PRIMITIVES);
					xmlTranslator.allowTypes(new Class[] {Address.class, String.class});
					xmlTranslator.alias(xmlTranslatorClassName, Address.class);
					Address address = (Address)xmlTranslator.fromXML(param[i]);
					list.add(address);		
				} catch (Throwable t) {
					// A failing entry is only logged and dropped, so the returned list can be
					// shorter than the array.
					log.debug("Non-address XML string passed to XML-to-Class translator.");
				}
			}
		}
		return list;
	} 

}
