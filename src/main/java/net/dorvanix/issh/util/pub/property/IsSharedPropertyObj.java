package net.dorvanix.issh.util.pub.property;

import java.util.HashMap;
import java.util.Iterator;

import net.dorvanix.issh.util.pub.common.Constants;
import net.dorvanix.isshared.propertyservice.AppPropertyProxy;
import net.dorvanix.isshared.propertyservice.RetrievePropertyFieldsRequest;
import net.dorvanix.isshared.propertyservice.RetrievePropertyFieldsResponse;

/**
 * Loads the properties of a system from the IsShared Property web service and
 * makes them available by key.
 */
public class IsSharedPropertyObj {
	
	AppPropertyProxy appPropertyProxy = new AppPropertyProxy();

	private HashMap<String, String> hashMap = new HashMap<>();
	
	public IsSharedPropertyObj(String system, String authKey, String passPhrase) {
		
		System.out.println("Starting Class: " + this.getClass().getCanonicalName());
		
	    RetrievePropertyFieldsRequest retrievePropertyFieldsRequest = new RetrievePropertyFieldsRequest();
	    
	    retrievePropertyFieldsRequest.setSystem(system);
	    retrievePropertyFieldsRequest.setAuthKey(authKey);
	    retrievePropertyFieldsRequest.setPassPhrase(passPhrase);
	    
	    // An unset or unmatched environment leaves the endpoint as "", and that value is passed to
	    // the proxy as it is.
	    String environment = System.getProperty(Constants.SERVER_ENVIRONMENT_VARIABLE);
		String endpoint = "";
	    
	      if ("loc".equalsIgnoreCase(environment)) {
	            endpoint = "http://localhost:9080/IsSharedPropertyService/AppProperty";
	        } else if ("dev".equalsIgnoreCase(environment)) {
	            endpoint = "https://props-dev.example/IsSharedPropertyService/AppProperty";
	        } else if ("tst".equalsIgnoreCase(environment)) {
	            endpoint = "https://props-tst.example/IsSharedPropertyService/AppProperty";
	        } else if ("stg".equalsIgnoreCase(environment)) {
	            endpoint = "https://props-stg.example/IsSharedPropertyService/AppProperty";            
	        } else if ("prd".equalsIgnoreCase(environment)) {
	            endpoint = "https://props.example/IsSharedPropertyService/AppProperty";      
	        } else if ("rev".equalsIgnoreCase(environment)) {
	            endpoint = "https://props-rev.example/IsSharedPropertyService/AppProperty";
			} else if ("qa".equalsIgnoreCase(environment)) {
				endpoint = "https://props-qa.example/IsSharedPropertyService/AppProperty";
	        }
	    
	    // The service is called from the constructor. A failed call is printed and rethrown
	    // unchecked, so no object is created.
	    try {
	    	System.out.println("Calling Property WebService Endpoint: " + endpoint);
	        appPropertyProxy._getDescriptor().setEndpoint(endpoint);
	        
	        RetrievePropertyFieldsResponse retrievePropertyFieldsResponse = appPropertyProxy.retrievePropertyFields(retrievePropertyFieldsRequest);

	        // Any return value other than "0" leaves the map empty.
	        if("0".equalsIgnoreCase(retrievePropertyFieldsResponse.getReturnValue())) {

	        	// The list alternates property names and values
	        	for (Iterator<String> iterator = retrievePropertyFieldsResponse.getNameAndValue().iterator(); iterator.hasNext();) {
	        	    String name = iterator.next();
	        	    String value = iterator.next();
	        	    // For a repeated name, the later value replaces the earlier one.
	        	    hashMap.put(name, value);
	        	}
	        	
	        }
	       
	    } catch(Exception e) {
	    	System.out.println("An Exception Occurred When Calling the Property Web Service");
	    	System.out.println("Error Details: " + e.getMessage());
	    	throw new IllegalStateException(e);
	    }
		
	}

	/**
	 * Returns null for a key that was not loaded, including every key when the service answered
	 * with a return value other than "0".
	 */
	public String getProperty(String key) {
		
		return hashMap.get(key);
		
	}

}
