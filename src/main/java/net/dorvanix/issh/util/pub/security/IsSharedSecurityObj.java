/*
 * Authenticates a user and loads their roles with one remote call made during construction, after
 * which the object only holds the result. The constructor builds a roles request from the system,
 * user id and password, picks the service address from a system property, and stores the roles
 * only when the response reports the user authenticated. Any failure is printed and swallowed, so
 * callers must check isAuthenticated rather than expect an exception.
 */
package net.dorvanix.issh.util.pub.security;

import java.util.List;

import net.dorvanix.issh.util.pub.common.Constants;
import net.dorvanix.isshared.securityservice.AppSecurityProxy;
import net.dorvanix.isshared.securityservice.RetrieveSecurityRolesRequest;
import net.dorvanix.isshared.securityservice.RetrieveSecurityRolesResponse;

public class IsSharedSecurityObj {
	
	/**
	 * Stays null unless authentication succeeds, so callers should check isAuthenticated before
	 * reading roles.
	 */
	private List<String> roleArrayList = null;
	private boolean isAuthenticated = false;
	

	public IsSharedSecurityObj(String system, String userId, String password){
		    
			AppSecurityProxy proxy = new AppSecurityProxy();
		    RetrieveSecurityRolesRequest request = new RetrieveSecurityRolesRequest();
		    
		    request.setSystem(system);
		    request.setUserId(userId);
		    request.setPassword(password);  
		    
		    
		    // The property value is matched case-insensitively, so "DEV" selects the same address
		    // as "dev"; any other value, or an unset property, leaves the endpoint empty.
		    String serverEnv = System.getProperty(Constants.SERVER_ENVIRONMENT_VARIABLE);
		    String endpoint = "";
		    
		    if("loc".equalsIgnoreCase(serverEnv)){
		      	endpoint = "http://localhost:9080/IsSharedSecurityService/AppSecurity";
		    }
		    else if ("dev".equalsIgnoreCase(serverEnv)){
		    	endpoint = "https://dev.security.example/SecurityService/AppSecurity";
		    }
		    else if ("tst".equalsIgnoreCase(serverEnv)){
		    	endpoint = "https://tst.security.example/SecurityService/AppSecurity";
		    }
		    else if ("stg".equalsIgnoreCase(serverEnv)){
		    	endpoint = "https://stg.security.example/SecurityService/AppSecurity";
		    }
		    else if ("prd".equalsIgnoreCase(serverEnv)){
		    	endpoint = "https://security.example/SecurityService/AppSecurity";
		    }	
		    else if ("rev".equalsIgnoreCase(serverEnv)){
		    	endpoint = "https://rev.security.example/SecurityService/AppSecurity";
		    }	
		    else if ("qa".equalsIgnoreCase(serverEnv)){
		    	endpoint = "https://qa.security.example/SecurityService/AppSecurity";
		    }	
		    
		    // Any exception from the call, including a null response failing at isAuthenticated,
		    // is caught here, leaving the object unauthenticated with no roles.
		    try {
		    	System.out.println("Calling Security WebService Endpoint: " + endpoint);
		    	  proxy._getDescriptor().setEndpoint(endpoint);
		          RetrieveSecurityRolesResponse response = proxy.retrieveSecurityRoles(request);
		          if (response.isAuthenticated() == true){
		        	  isAuthenticated = true;
		        	  roleArrayList = response.getAvailableRoles();
		          }
		      } catch (Exception e) {
		    	  System.out.println("An Exception Occurred When Calling the Security Web Service");
		    	  System.out.println("Error Details: "+ e.getMessage());
		      }
		      		
	}//end constructor

	
	//getters and setters
	public boolean isAuthenticated() {
		return isAuthenticated;
	}

	public void setAuthenticated(boolean isAuthenticated) {
		this.isAuthenticated = isAuthenticated;
	}

	public List<String> getRoleArrayList() {
		return roleArrayList;
	}//end getter

	public void setRoleArrayList(List<String> roleArrayList) {
		this.roleArrayList = roleArrayList;
	}
	
}
