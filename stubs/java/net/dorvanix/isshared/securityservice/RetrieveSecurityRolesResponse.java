package net.dorvanix.isshared.securityservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands in for the IsShared service client (stubs/): the Security service's answer.
 * Its fields are bound, so that the list without a setter is sent too, and its XML type name is
 * capitalized so that it differs from the operation's own response wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveSecurityRolesResponse")
public class RetrieveSecurityRolesResponse {

	private boolean authenticated;
	private List<String> availableRoles;

	public boolean isAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}

	public List<String> getAvailableRoles() {
		if (availableRoles == null) {
			availableRoles = new ArrayList<>();
		}
		return availableRoles;
	}
}
