package net.dorvanix.isshared.propertyservice;

import javax.jws.WebService;

import net.dorvanix.isshared.ServiceDescriptor;

/**
 * Stands in for the IsShared service client (stubs/): the SOAP interface of the Property service.
 */
@WebService(name = "AppProperty", targetNamespace = ServiceDescriptor.NAMESPACE)
public interface AppProperty {

	RetrievePropertyFieldsResponse retrievePropertyFields(RetrievePropertyFieldsRequest request);
}
