package net.dorvanix.issh.util.pub.event;

import java.util.ArrayList;
import java.util.HashMap;

import net.dorvanix.issh.util.pub.common.Constants;
import net.dorvanix.isshared.eventservice.AppEventPortProxy;
import net.dorvanix.isshared.eventservice.RetrieveEventListRequest;
import net.dorvanix.isshared.eventservice.RetrieveEventListResponse;
import net.dorvanix.isshared.eventservice.RetrieveEventRequest;
import net.dorvanix.isshared.eventservice.RetrieveEventResponse;

/**
 * Client for the IsShared Event web service.
 */
public class IsSharedEventObj {

	/**
	 * Used only to build log messages.
	 */
	String domainName = "Event";
	/**
	 * Read once, when the object is created; later changes to the system property are not seen by
	 * this instance.
	 */
	String environment = System.getProperty(Constants.SERVER_ENVIRONMENT_VARIABLE);
	/**
	 * Stays empty until calculateEndpoint finds a matching environment.
	 */
	String endpoint = "";

	AppEventPortProxy appEventPortProxy = new AppEventPortProxy();

	private HashMap<String, String> hashMap = new HashMap();
	
    /**
     * Each call sets the system and the two dates on this request before it is sent.
     */
    RetrieveEventListRequest retrieveEventListRequest = new RetrieveEventListRequest();
    RetrieveEventListResponse retrieveEventListResponse = new RetrieveEventListResponse();
    
    RetrieveEventRequest retrieveEventRequest = new RetrieveEventRequest();
    RetrieveEventResponse retrieveEventResponse = new RetrieveEventResponse();
	
	/**
	 * Calls the event list service and returns the items that it lists, or an empty list when it
	 * answers with a return value other than "0". A failed call is printed and rethrown unchecked.
	 * 
	 * @param system
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public ArrayList retrieveEventListBySystem(String system, String startDate, String endDate) {
		
		// Resolved before the descriptor is set, so the proxy always gets the endpoint matching
		// the stored environment.
		calculateEndpoint();
		
		ArrayList events = new ArrayList();
		retrieveEventListRequest.setSystem(system);
		retrieveEventListRequest.setStartDate(startDate);
		retrieveEventListRequest.setEndDate(endDate);
		
	    try {
	    	System.out.println("Calling " + domainName + "WebService Endpoint: " + endpoint);
	        appEventPortProxy._getDescriptor().setEndpoint(endpoint);
	        
	        retrieveEventListResponse = appEventPortProxy.retrieveEventList(retrieveEventListRequest);

	        // Only "0" counts as success. With the literal first, a null return value is simply
	        // not a match.
	        if("0".equalsIgnoreCase(retrieveEventListResponse.getReturnValue())) {

	        	events.addAll(retrieveEventListResponse.getItemArray());
	        	
	        }
	       
	    } catch(Exception e) {
	    	System.out.println("An Exception Occurred When Calling the " + domainName + "Web Service");
	    	System.out.println("Error Details: " + e.getMessage());
	    	throw new IllegalStateException(e);
	    }
		
		return events;
		
	}

	/**
	 * Returns the events of every system between the two dates, through the same call with no
	 * system.
	 * 
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public ArrayList retrieveEventList(String startDate, String endDate) {
		
		return retrieveEventListBySystem(null, startDate, endDate);
		
	}

	/**
	 * Determine the endpoint from the IsSharedServerEnv system property.
	 */
	private void calculateEndpoint(){
		
	      // An unset property gives null, which matches no branch. The endpoint then keeps its
	      // previous value, which is "" on the first call.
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
	      
	}
	
	
}
