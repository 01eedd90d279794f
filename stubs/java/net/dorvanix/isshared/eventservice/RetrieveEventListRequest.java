package net.dorvanix.isshared.eventservice;

/**
 * Stands in for the IsShared service client (stubs/): the event list request. Dates are
 * yyyy-MM-dd; an empty system asks for every system.
 */
public class RetrieveEventListRequest {

	private String system;
	private String startDate;
	private String endDate;

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
