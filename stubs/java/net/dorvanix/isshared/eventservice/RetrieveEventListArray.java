package net.dorvanix.isshared.eventservice;

/**
 * Stands in for the IsShared service client (stubs/): one event of the event list.
 */
public class RetrieveEventListArray {

	private String system;
	private String date;
	private String description;

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
