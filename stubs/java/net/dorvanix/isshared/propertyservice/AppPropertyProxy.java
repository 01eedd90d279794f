package net.dorvanix.isshared.propertyservice;

import java.net.MalformedURLException;

import net.dorvanix.isshared.ServiceDescriptor;

/**
 * Stands in for the IsShared service client (stubs/): sends the request as SOAP over HTTP to the
 * endpoint set on the descriptor.
 */
public class AppPropertyProxy {

	private final ServiceDescriptor<AppProperty> descriptor =
			new ServiceDescriptor<>(AppProperty.class, "AppPropertyService", "AppPropertyPort");

	public ServiceDescriptor<AppProperty> _getDescriptor() {
		return descriptor;
	}

	public RetrievePropertyFieldsResponse retrievePropertyFields(RetrievePropertyFieldsRequest request) throws MalformedURLException {
		return descriptor.getPort().retrievePropertyFields(request);
	}
}
