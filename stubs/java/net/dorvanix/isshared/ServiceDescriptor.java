package net.dorvanix.isshared;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

/**
 * Stands in for the IsShared service client (stubs/, not the real client): the descriptor that a
 * proxy's _getDescriptor() returns. It holds the endpoint and makes a JAX-WS port of the service
 * interface for it, from the WSDL that the endpoint publishes.
 */
public class ServiceDescriptor<T> {

	public static final String NAMESPACE = "http://isshared.dorvanix.net/";

	private final Class<T> serviceInterface;
	private final String serviceName;
	private final String portName;
	private String endpoint = "";

	public ServiceDescriptor(Class<T> serviceInterface, String serviceName, String portName) {
		this.serviceInterface = serviceInterface;
		this.serviceName = serviceName;
		this.portName = portName;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	/**
	 * An empty endpoint throws MalformedURLException; an endpoint where no service answers throws
	 * javax.xml.ws.WebServiceException.
	 */
	public T getPort() throws MalformedURLException {
		Service service = Service.create(new URL(endpoint + "?wsdl"), new QName(NAMESPACE, serviceName));
		return service.getPort(new QName(NAMESPACE, portName), serviceInterface);
	}
}
