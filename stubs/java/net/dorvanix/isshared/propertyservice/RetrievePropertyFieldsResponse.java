package net.dorvanix.isshared.propertyservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands in for the IsShared service client (stubs/): the Property service's answer. Return value
 * "0" means the fields were found; nameAndValue alternates property names and values.
 * Its fields are bound, so that the list without a setter is sent too, and its XML type name is
 * capitalized so that it differs from the operation's own response wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrievePropertyFieldsResponse")
public class RetrievePropertyFieldsResponse {

	private String returnValue;
	private List<String> nameAndValue;

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public List<String> getNameAndValue() {
		if (nameAndValue == null) {
			nameAndValue = new ArrayList<>();
		}
		return nameAndValue;
	}
}
