package net.dorvanix.isshared.standin;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import net.dorvanix.isshared.ServiceDescriptor;
import net.dorvanix.isshared.eventservice.AppEventPort;
import net.dorvanix.isshared.eventservice.RetrieveEventListArray;
import net.dorvanix.isshared.eventservice.RetrieveEventListRequest;
import net.dorvanix.isshared.eventservice.RetrieveEventListResponse;
import net.dorvanix.isshared.propertyservice.AppProperty;
import net.dorvanix.isshared.propertyservice.RetrievePropertyFieldsRequest;
import net.dorvanix.isshared.propertyservice.RetrievePropertyFieldsResponse;
import net.dorvanix.isshared.securityservice.AppSecurity;
import net.dorvanix.isshared.securityservice.RetrieveSecurityRolesRequest;
import net.dorvanix.isshared.securityservice.RetrieveSecurityRolesResponse;
import net.dorvanix.issh.util.pub.common.Constants;

/**
 * Stand-in for the IsShared services (stubs/, not the real servers): publishes the Property
 * service, with its event list operation, and the Security service at their LOC addresses, and
 * answers from a data file (stubs/isshared-data.properties by default, whose comments give its
 * form).
 */
public class IsSharedServicesStandIn {

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? args[0] : "stubs/isshared-data.properties");
		System.out.println("IsShared stand-in services answering at " + Constants.PROPERTY_SERVICE_ENDPOINT_LOC
				+ " and " + Constants.SECURITY_SERVICE_ENDPOINT_LOC);
	}

	public static void start(String dataFile) throws IOException {
		Properties data = new Properties();
		try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
			data.load(reader);
		}
		Endpoint.publish(Constants.PROPERTY_SERVICE_ENDPOINT_LOC, new PropertyService(data));
		Endpoint.publish(Constants.SECURITY_SERVICE_ENDPOINT_LOC, new SecurityService(data));
	}

	/**
	 * True when the data file holds the key with exactly this value.
	 */
	static boolean matches(Properties data, String key, String value) {
		String expected = data.getProperty(key);
		return expected != null && expected.equals(value);
	}

	@WebService(name = "AppProperty", serviceName = "AppPropertyService", portName = "AppPropertyPort",
			targetNamespace = ServiceDescriptor.NAMESPACE)
	public static class PropertyService implements AppProperty, AppEventPort {

		private final Properties data;

		public PropertyService(Properties data) {
			this.data = data;
		}

		/**
		 * Return value "0" with the system's properties when its authKey and passPhrase match,
		 * otherwise "8" with none.
		 */
		@Override
		public RetrievePropertyFieldsResponse retrievePropertyFields(RetrievePropertyFieldsRequest request) {
			RetrievePropertyFieldsResponse response = new RetrievePropertyFieldsResponse();
			String system = "system." + request.getSystem() + ".";
			if (matches(data, system + "authKey", request.getAuthKey())
					&& matches(data, system + "passPhrase", request.getPassPhrase())) {
				String prefix = "property." + request.getSystem() + ".";
				for (String name : data.stringPropertyNames()) {
					if (name.startsWith(prefix)) {
						response.getNameAndValue().add(name.substring(prefix.length()));
						response.getNameAndValue().add(data.getProperty(name));
					}
				}
				response.setReturnValue("0");
			} else {
				response.setReturnValue("8");
			}
			return response;
		}

		/**
		 * The events dated from startDate to endDate, both included, of the system, or of every
		 * system when none is given.
		 */
		@Override
		public RetrieveEventListResponse retrieveEventList(RetrieveEventListRequest request) {
			RetrieveEventListResponse response = new RetrieveEventListResponse();
			boolean everySystem = request.getSystem() == null || request.getSystem().isEmpty();
			for (String name : new TreeSet<>(data.stringPropertyNames())) {
				if (name.startsWith("event.")) {
					String[] fields = data.getProperty(name).split(",", 3);
					if ((everySystem || fields[0].equals(request.getSystem()))
							&& fields[1].compareTo(request.getStartDate()) >= 0
							&& fields[1].compareTo(request.getEndDate()) <= 0) {
						RetrieveEventListArray item = new RetrieveEventListArray();
						item.setSystem(fields[0]);
						item.setDate(fields[1]);
						item.setDescription(fields[2]);
						response.getItemArray().add(item);
					}
				}
			}
			response.setReturnValue("0");
			return response;
		}
	}

	@WebService(name = "AppSecurity", serviceName = "AppSecurityService", portName = "AppSecurityPort",
			targetNamespace = ServiceDescriptor.NAMESPACE)
	public static class SecurityService implements AppSecurity {

		private final Properties data;

		public SecurityService(Properties data) {
			this.data = data;
		}

		/**
		 * Authenticated, with the user's roles for the system, only when user and password match.
		 */
		@Override
		public RetrieveSecurityRolesResponse retrieveSecurityRoles(RetrieveSecurityRolesRequest request) {
			RetrieveSecurityRolesResponse response = new RetrieveSecurityRolesResponse();
			String user = "user." + request.getUserId() + ".";
			if (matches(data, user + "password", request.getPassword())) {
				response.setAuthenticated(true);
				String roles = data.getProperty(user + "roles." + request.getSystem(), "");
				if (!roles.isEmpty()) {
					response.getAvailableRoles().addAll(Arrays.asList(roles.split(",")));
				}
			}
			return response;
		}
	}
}
