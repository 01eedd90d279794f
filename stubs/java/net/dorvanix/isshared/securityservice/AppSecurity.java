package net.dorvanix.isshared.securityservice;

import javax.jws.WebService;

import net.dorvanix.isshared.ServiceDescriptor;

/**
 * Stands in for the IsShared service client (stubs/): the SOAP interface of the Security service.
 */
@WebService(name = "AppSecurity", targetNamespace = ServiceDescriptor.NAMESPACE)
public interface AppSecurity {

	RetrieveSecurityRolesResponse retrieveSecurityRoles(RetrieveSecurityRolesRequest request);
}
