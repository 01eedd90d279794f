/*
 * Checks whether a string parses as an int or as any decimal number. Both methods return false for
 * an empty string, and a null input throws from length().
 */
package net.dorvanix.issh.util.pub.common;

import java.math.BigDecimal;

public class IntegerUtilities {

	protected IntegerUtilities(){

	}

	public static boolean isNumeric(String input) throws Exception {
		boolean isNumeric = false;
		
		
		if(input.length()>0){
			try {
				Integer.parseInt(input);
				isNumeric = true;
						
			} catch(NumberFormatException nfe) {
				isNumeric = false;
				//  Integer could not be found
			}
		}
		return isNumeric;
	}

	/**
	 * BigDecimal also accepts "-1.5", "1E5" and values beyond the int range.
	 */
	public static boolean isLargeNumeric(String input) throws Exception {
		boolean isNumeric = false;
		
		if(input.length()>0){
			try {
				new BigDecimal(input);
				isNumeric = true;
						
			} catch(Exception nfe) {
				isNumeric = false;
				//  Number could not be parsed
			}
		}
		return isNumeric;
	}

}
