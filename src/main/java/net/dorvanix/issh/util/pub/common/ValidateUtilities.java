package net.dorvanix.issh.util.pub.common;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Except for isValidateDate, every check calls methods on the input, so null throws
 * NullPointerException. The character checks upper-case and trim the input first, which means
 * lower-case letters pass and outer whitespace is ignored.
 */
public class ValidateUtilities {
	
	
	/**
	 * This method is used to validate the brackets.
	 * @param input
	 * @return
	 */
	public static boolean isValidateBrackets(String input) {

		// Returns false if the input contains "<" or ">", which are validSpecialCharacters[13] and
		// [14]. Empty input returns true.
		boolean returnCode = true;
		input = input.toUpperCase().trim();
		String x  = null;
		
		
		for (int i = 0; i< input.length(); i++) {
			x = input.substring(i, i + 1);
			if ((x.equals(Constants.validSpecialCharacters[13])) || x.equals(Constants.validSpecialCharacters[14])) {
				returnCode=false;
				break;
			} 
		}
		return returnCode;
	}
	
	/**
	 * This method is used to validate the script.
	 * @param input
	 * @return
	 */
	public static boolean isValidateScript(String input) {

		// Returns false if the upper-cased input contains "SCRIPT" anywhere, so ordinary words
		// such as "description" fail as well.
		boolean returnCode = true;
		List<String> list = new ArrayList<String>();
		
		input = input.toUpperCase().trim();
		
		list.add("<SCRIPT>");
		list.add("</SCRIPT>");
		list.add("SCRIPT");
		

		for (int i = 0; i< list.size(); i++) {
			if (input.indexOf(list.get(i)) >= 0) {
				returnCode=false;
				break;
			} 
		}
		return returnCode;
	}	

	/**
	 * This method searches through the passed string to see if any invalid characters exist.
	 * If it finds invalid characters then it will return false otherwise it returns true.
	 * @param input
	 * @return
	 */
	public static boolean isValidateCharactersWithoutWildcard(String input) {

		// Every character must be A to Z or 0 to 9 (array indexes 0 to 35), and checking stops at
		// the first one that is not. The result starts as false, so empty or all-blank input
		// fails. For example, "ab1" passes and "ab-1" fails.
		boolean returnCode = false;
		input = input.toUpperCase().trim();
		String x  = null;

		for (int i = 0; i< input.length(); i++) {
			x = input.substring(i, i + 1);

			//Fix this to go through array rather then manual entry
			if ((x.equals(Constants.validCharactersArray[0]))
					|| x.equals(Constants.validCharactersArray[1])
					|| x.equals(Constants.validCharactersArray[2])
					|| x.equals(Constants.validCharactersArray[3])
					|| x.equals(Constants.validCharactersArray[4])
					|| x.equals(Constants.validCharactersArray[5])
					|| x.equals(Constants.validCharactersArray[6])
					|| x.equals(Constants.validCharactersArray[7])
					|| x.equals(Constants.validCharactersArray[8])
					|| x.equals(Constants.validCharactersArray[9])
					|| x.equals(Constants.validCharactersArray[10])
					|| x.equals(Constants.validCharactersArray[11])
					|| x.equals(Constants.validCharactersArray[12])
					|| x.equals(Constants.validCharactersArray[13])
					|| x.equals(Constants.validCharactersArray[14])
					|| x.equals(Constants.validCharactersArray[15])
					|| x.equals(Constants.validCharactersArray[16])
					|| x.equals(Constants.validCharactersArray[17])
					|| x.equals(Constants.validCharactersArray[18])
					|| x.equals(Constants.validCharactersArray[19])
					|| x.equals(Constants.validCharactersArray[20])
					|| x.equals(Constants.validCharactersArray[21])
					|| x.equals(Constants.validCharactersArray[22])
					|| x.equals(Constants.validCharactersArray[23])
					|| x.equals(Constants.validCharactersArray[24])
					|| x.equals(Constants.validCharactersArray[25])
					|| x.equals(Constants.validCharactersArray[26])
					|| x.equals(Constants.validCharactersArray[27])
					|| x.equals(Constants.validCharactersArray[28])
					|| x.equals(Constants.validCharactersArray[29])
					|| x.equals(Constants.validCharactersArray[30])
					|| x.equals(Constants.validCharactersArray[31])
					|| x.equals(Constants.validCharactersArray[32])
					|| x.equals(Constants.validCharactersArray[33])
					|| x.equals(Constants.validCharactersArray[34])
					|| x.equals(Constants.validCharactersArray[35])
					) {
				returnCode=true;
			} else {
				returnCode=false;
				break;
			}
		} 
		return returnCode;
	}

	/**
	 * This method searches through the passed string to see if any invalid characters exist.
	 * If it finds invalid characters then it will return false otherwise it returns true.
	 * @param input
	 * @return
	 */
	public static boolean isValidateCharactersWithHyphen(String input) {

		// Same rule as isValidateCharactersWithoutWildcard, with "-" (validSpecialCharacters[9])
		// also allowed. Empty input returns false.
		boolean returnCode = false;

		input = input.toUpperCase().trim();
		String x  = null;

		for (int i = 0; i< input.length(); i++) {
			x = input.substring(i, i + 1);

			//Fix this to go through array rather then manual entry
			if ((x.equals(Constants.validCharactersArray[0]))
					|| x.equals(Constants.validCharactersArray[1])
					|| x.equals(Constants.validCharactersArray[2])
					|| x.equals(Constants.validCharactersArray[3])
					|| x.equals(Constants.validCharactersArray[4])
					|| x.equals(Constants.validCharactersArray[5])
					|| x.equals(Constants.validCharactersArray[6])
					|| x.equals(Constants.validCharactersArray[7])
					|| x.equals(Constants.validCharactersArray[8])
					|| x.equals(Constants.validCharactersArray[9])
					|| x.equals(Constants.validCharactersArray[10])
					|| x.equals(Constants.validCharactersArray[11])
					|| x.equals(Constants.validCharactersArray[12])
					|| x.equals(Constants.validCharactersArray[13])
					|| x.equals(Constants.validCharactersArray[14])
					|| x.equals(Constants.validCharactersArray[15])
					|| x.equals(Constants.validCharactersArray[16])
					|| x.equals(Constants.validCharactersArray[17])
					|| x.equals(Constants.validCharactersArray[18])
					|| x.equals(Constants.validCharactersArray[19])
					|| x.equals(Constants.validCharactersArray[20])
					|| x.equals(Constants.validCharactersArray[21])
					|| x.equals(Constants.validCharactersArray[22])
					|| x.equals(Constants.validCharactersArray[23])
					|| x.equals(Constants.validCharactersArray[24])
					|| x.equals(Constants.validCharactersArray[25])
					|| x.equals(Constants.validCharactersArray[26])
					|| x.equals(Constants.validCharactersArray[27])
					|| x.equals(Constants.validCharactersArray[28])
					|| x.equals(Constants.validCharactersArray[29])
					|| x.equals(Constants.validCharactersArray[30])
					|| x.equals(Constants.validCharactersArray[31])
					|| x.equals(Constants.validCharactersArray[32])
					|| x.equals(Constants.validCharactersArray[33])
					|| x.equals(Constants.validCharactersArray[34])
					|| x.equals(Constants.validCharactersArray[35])
					|| x.equals(Constants.validSpecialCharacters[9])
					) {
				returnCode=true;
			} else {
				returnCode=false;
				break;
			}
		} 
		return returnCode;
	}
	

	/**
	 * This method checks whether the passed string is a date in yyyy-MM-dd format.
	 * @param dateString
	 * @return
	 */
	public static boolean isValidateDate(String dateString) {

		// Keep the formatter local, because SimpleDateFormat instances hold parse state. The
		// parser is strict, so "2020-13-01" fails, and text after a valid date fails as well.
		// A null input is caught and returns false.
		SimpleDateFormat formatDf = new SimpleDateFormat("yyyy-MM-dd");
		formatDf.setLenient(false);
		boolean returnCode = true;
		
		try {
			ParsePosition position = new ParsePosition(0);
			if (formatDf.parse(dateString, position) == null || position.getIndex() != dateString.length()) {
				throw new ParseException(dateString, position.getIndex());
			}
		} catch (Exception e) {
			System.out.println("Invalid date:" + dateString);
			returnCode=false;
		}
		return returnCode;
	}
	
	
	/**
	 * This method searches through the passed string to see if any invalid characters exist.
	 * If it finds invalid characters then it will return false otherwise it returns true.
	 * @param input
	 * @return
	 */
	public static boolean isValidateAlpha(String input) {

		// Only A to Z is allowed (indexes 0 to 25), so digits fail. Empty input returns false.
		boolean returnCode = false;
		
		input = input.toUpperCase().trim();
		String x  = null;

		for (int i = 0; i< input.length(); i++) {
			x = input.substring(i, i + 1);

			//Fix this to go through array rather then manual entry
			if ((x.equals(Constants.validCharactersArray[0]))
					|| x.equals(Constants.validCharactersArray[1])
					|| x.equals(Constants.validCharactersArray[2])
					|| x.equals(Constants.validCharactersArray[3])
					|| x.equals(Constants.validCharactersArray[4])
					|| x.equals(Constants.validCharactersArray[5])
					|| x.equals(Constants.validCharactersArray[6])
					|| x.equals(Constants.validCharactersArray[7])
					|| x.equals(Constants.validCharactersArray[8])
					|| x.equals(Constants.validCharactersArray[9])
					|| x.equals(Constants.validCharactersArray[10])
					|| x.equals(Constants.validCharactersArray[11])
					|| x.equals(Constants.validCharactersArray[12])
					|| x.equals(Constants.validCharactersArray[13])
					|| x.equals(Constants.validCharactersArray[14])
					|| x.equals(Constants.validCharactersArray[15])
					|| x.equals(Constants.validCharactersArray[16])
					|| x.equals(Constants.validCharactersArray[17])
					|| x.equals(Constants.validCharactersArray[18])
					|| x.equals(Constants.validCharactersArray[19])
					|| x.equals(Constants.validCharactersArray[20])
					|| x.equals(Constants.validCharactersArray[21])
					|| x.equals(Constants.validCharactersArray[22])
					|| x.equals(Constants.validCharactersArray[23])
					|| x.equals(Constants.validCharactersArray[24])
					|| x.equals(Constants.validCharactersArray[25])
					) {
				returnCode=true;
			} else {
				returnCode=false;
				break;
			}
		} 
		return returnCode;
	}
	

	/**
	 * This method searches through the passed string to see if any invalid characters exist.
	 * If it finds invalid characters then it will return false otherwise it returns true.
	 * @param input
	 * @return
	 */
	public static boolean isValidateCharactersWithHyphenSpace(String input) {

		// Letters, digits, "-" and space are allowed. Spaces matter only inside the text, since
		// the outer ones are trimmed. Empty input returns false.
		boolean returnCode = false;
		
		input = input.toUpperCase().trim();
		String x  = null;

		for (int i = 0; i< input.length(); i++) {
			x = input.substring(i, i + 1);

			//Fix this to go through array rather then manual entry
			if ((x.equals(Constants.validCharactersArray[0]))
					|| x.equals(Constants.validCharactersArray[1])
					|| x.equals(Constants.validCharactersArray[2])
					|| x.equals(Constants.validCharactersArray[3])
					|| x.equals(Constants.validCharactersArray[4])
					|| x.equals(Constants.validCharactersArray[5])
					|| x.equals(Constants.validCharactersArray[6])
					|| x.equals(Constants.validCharactersArray[7])
					|| x.equals(Constants.validCharactersArray[8])
					|| x.equals(Constants.validCharactersArray[9])
					|| x.equals(Constants.validCharactersArray[10])
					|| x.equals(Constants.validCharactersArray[11])
					|| x.equals(Constants.validCharactersArray[12])
					|| x.equals(Constants.validCharactersArray[13])
					|| x.equals(Constants.validCharactersArray[14])
					|| x.equals(Constants.validCharactersArray[15])
					|| x.equals(Constants.validCharactersArray[16])
					|| x.equals(Constants.validCharactersArray[17])
					|| x.equals(Constants.validCharactersArray[18])
					|| x.equals(Constants.validCharactersArray[19])
					|| x.equals(Constants.validCharactersArray[20])
					|| x.equals(Constants.validCharactersArray[21])
					|| x.equals(Constants.validCharactersArray[22])
					|| x.equals(Constants.validCharactersArray[23])
					|| x.equals(Constants.validCharactersArray[24])
					|| x.equals(Constants.validCharactersArray[25])
					|| x.equals(Constants.validCharactersArray[26])
					|| x.equals(Constants.validCharactersArray[27])
					|| x.equals(Constants.validCharactersArray[28])
					|| x.equals(Constants.validCharactersArray[29])
					|| x.equals(Constants.validCharactersArray[30])
					|| x.equals(Constants.validCharactersArray[31])
					|| x.equals(Constants.validCharactersArray[32])
					|| x.equals(Constants.validCharactersArray[33])
					|| x.equals(Constants.validCharactersArray[34])
					|| x.equals(Constants.validCharactersArray[35])
					|| x.equals(Constants.validSpecialCharacters[9])
					|| x.equals(" ")
					) {
				returnCode=true;
			} else {
				returnCode=false;
				break;
			}
		} 
		return returnCode;
	}
	
	/**
	 * This method examines the size of the string and makes sure it contains the exact number of characters needed
	 * @param input
	 * @return
	 */
	public static boolean isValidateStringLength(String input, int length) {

		// The length is measured after trimming, so "  ab " has length 2.
		boolean returnCode = false;
		if (input.trim().length() == length) {
			returnCode=true;
		} 
		return returnCode;
	}
	
	
	/**
	 * This method examines the size of the string and makes sure it contains up to max number of characters  
	 * @param input
	 * @return
	 */
	public static boolean isValidateMaxStringLength(String input, int maxLength) {

		// The length is measured after trimming. An empty or all-blank input passes for any
		// maxLength of 0 or more.
		boolean returnCode = false;
		if (input.trim().length() <= maxLength) {
			returnCode=true;
		} 
		return returnCode;
	}

	/**
	 * This method determines if the string is Numeric or not
	 * @param input
	 * @return
	 */
	public static boolean isNumericInteger(String input) {

		// Same rule as IntegerUtilities.isNumeric, but this method declares no checked exception.
		boolean returnCode = false;

		if(input.length()>0){
			try {
				Integer.parseInt(input);
				returnCode = true;

			} catch(NumberFormatException nfe) {
				returnCode = false;
			}
		}
		return returnCode;
	}
	
	/**
	 * This method determines if the string is Numeric or not
	 * @param input
	 * @return
	 */
	public static boolean isNumericLong(String input) {

		// Accepts values in the long range, -9223372036854775808..9223372036854775807. Empty input
		// returns false.
		boolean returnCode = false;

		if(input.length()>0){
			try {
				Long.parseLong(input);
				returnCode = true;

			} catch(NumberFormatException nfe) {
				returnCode = false;
			}
		}
		return returnCode;
	}
	
	
	/**
	 * This method determines if the string is Numeric or not
	 * @param input
	 * @return
	 */
	public static boolean isNumericDouble(String input) {

		// Double.parseDouble trims whitespace and also accepts forms such as "NaN", "Infinity",
		// "1e3" and "1d". Empty input returns false.
		boolean returnCode = false;

		if(input.length()>0){
			try {
				Double.parseDouble(input);
				returnCode = true;

			} catch(NumberFormatException nfe) {
				returnCode = false;
			}
		}
		return returnCode;
	}
	
}
