package net.dorvanix.issh.util.pub.common;

public class StringUtilities {

	protected StringUtilities(){
	}

	/**
	 * Returns the text between the <tag> and the first </tag> after it. split treats the open tag
	 * as a regular expression. For "<id>42</id>" and "id", the pieces are "" and "42</id>", which
	 * makes 2 pieces and a result of "42".
	 */
	public static String retrieveXmlTagValue(String xmlInput, String searchTag) {
		int openTagIndex;
		int closeTagIndex;

		//Safety Checks
		//If the tag occurs too often or not at all then return null
		if(xmlInput.split("<" + searchTag + ">", -1).length > 2){
			return null;
		}
		if(xmlInput.split("<" + searchTag + ">", -1).length == 1){
			return null;
		}
		
		String openTag = "<" + searchTag + ">";
		String closeTag = "</" + searchTag + ">";
		openTagIndex =  xmlInput.indexOf(openTag);
		closeTagIndex  = xmlInput.indexOf(closeTag, openTagIndex);
		if(closeTagIndex < 0){
			return null;
		}
		return xmlInput.substring(openTagIndex + openTag.length(), closeTagIndex);
	}

	/**
	 * Returns null when the tag is absent, the value is not an int, or the value has surrounding
	 * spaces. A null value from retrieveXmlTagValue throws inside isNumeric and is caught here.
	 */
	public static Integer retrieveXmlTagValueInt(String xmlInput, String searchTag) {
		Integer xmlTagValue = 0;

		//Returns null if the tag value is missing or not numeric
		try {
			if(!IntegerUtilities.isNumeric(retrieveXmlTagValue(xmlInput, searchTag))){
				return null;
			} else {
				xmlTagValue = Integer.parseInt(retrieveXmlTagValue(xmlInput, searchTag));
			}
		} catch (Exception e) {
			return null;
		}
		return xmlTagValue;
	}

}
