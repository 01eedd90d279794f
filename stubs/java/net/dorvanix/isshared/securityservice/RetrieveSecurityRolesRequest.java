package net.dorvanix.isshared.securityservice;

/**
 * Stands in for the IsShared service client (stubs/): the Security service's request.
 */
public class RetrieveSecurityRolesRequest {

	private String system;
	private String userId;
	private String password;

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
