package net.dorvanix.isshared.eventservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands in for the IsShared service client (stubs/): the event list answer.
 * Its fields are bound, so that the list without a setter is sent too, and its XML type name is
 * capitalized so that it differs from the operation's own response wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveEventListResponse")
public class RetrieveEventListResponse {

	private String returnValue;
	private List<RetrieveEventListArray> itemArray;

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public List<RetrieveEventListArray> getItemArray() {
		if (itemArray == null) {
			itemArray = new ArrayList<>();
		}
		return itemArray;
	}
}
