package net.dorvanix.isshared.eventservice;

import java.net.MalformedURLException;

import net.dorvanix.isshared.ServiceDescriptor;

/**
 * Stands in for the IsShared service client (stubs/): sends the request as SOAP over HTTP to the
 * endpoint set on the descriptor.
 */
public class AppEventPortProxy {

	private final ServiceDescriptor<AppEventPort> descriptor =
			new ServiceDescriptor<>(AppEventPort.class, "AppPropertyService", "AppPropertyPort");

	public ServiceDescriptor<AppEventPort> _getDescriptor() {
		return descriptor;
	}

	public RetrieveEventListResponse retrieveEventList(RetrieveEventListRequest request) throws MalformedURLException {
		return descriptor.getPort().retrieveEventList(request);
	}
}
