package net.dorvanix.isshared.propertyservice;

/**
 * Stands in for the IsShared service client (stubs/): the Property service's request.
 */
public class RetrievePropertyFieldsRequest {

	private String system;
	private String authKey;
	private String passPhrase;

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	public String getPassPhrase() {
		return passPhrase;
	}

	public void setPassPhrase(String passPhrase) {
		this.passPhrase = passPhrase;
	}
}
