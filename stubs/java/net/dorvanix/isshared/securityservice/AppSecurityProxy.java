package net.dorvanix.isshared.securityservice;

import java.net.MalformedURLException;

import net.dorvanix.isshared.ServiceDescriptor;

/**
 * Stands in for the IsShared service client (stubs/): sends the request as SOAP over HTTP to the
 * endpoint set on the descriptor.
 */
public class AppSecurityProxy {

	private final ServiceDescriptor<AppSecurity> descriptor =
			new ServiceDescriptor<>(AppSecurity.class, "AppSecurityService", "AppSecurityPort");

	public ServiceDescriptor<AppSecurity> _getDescriptor() {
		return descriptor;
	}

	public RetrieveSecurityRolesResponse retrieveSecurityRoles(RetrieveSecurityRolesRequest request) throws MalformedURLException {
		return descriptor.getPort().retrieveSecurityRoles(request);
	}
}
