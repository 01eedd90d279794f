package net.dorvanix.isshared.eventservice;

import javax.jws.WebService;

import net.dorvanix.isshared.ServiceDescriptor;

/**
 * Stands in for the IsShared service client (stubs/): the event list operation, which the
 * Property service's address serves, so it bears that service's interface name.
 */
@WebService(name = "AppProperty", targetNamespace = ServiceDescriptor.NAMESPACE)
public interface AppEventPort {

	RetrieveEventListResponse retrieveEventList(RetrieveEventListRequest request);
}
