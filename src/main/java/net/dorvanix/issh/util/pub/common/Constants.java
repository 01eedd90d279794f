/*
 * Holds shared, read-only values: the character sets that ValidateUtilities checks input against,
 * three key names, and one endpoint per environment suffix (LOC, DEV, TST, STG, PRD, REV, QA) for
 * each of the property, security and event services. In validCharactersArray, indices 0 to 25 hold
 * the letters A to Z and indices 26 to 35 hold the digits 0 to 9. ValidateUtilities compares
 * against these positions by number, so inserting or reordering entries changes what it accepts.
 * Nothing here picks an endpoint for the running environment; callers make that choice.
 */
package net.dorvanix.issh.util.pub.common;

/**
 * Final, with only static members, so it acts as a plain holder of values and cannot be
 * subclassed.
 */
public final class Constants {

	// Valid Characters
	public static final String[] validCharactersArray = {"A","B","C","D","E","F","G","H",
		"I","J","K","L","M","N","O","P","Q","R","S","T","U",
		"V","W","X","Y","Z","0","1","2","3","4","5","6","7","8","9"};

	public static final String[] validWildCards = {"%"};
	
	/**
	 * ValidateUtilities reads index 9 as the hyphen and indices 13 and 14 as the angle brackets,
	 * so the order of this array is part of its meaning.
	 */
	public static final String[] validSpecialCharacters = {"!","&","@","#","$","^","*","(",")",
		"-","=","_","+","<",">","[","]","~","`","\"",":","?","/"};
	
	public static final String USER_SECURITY_OBJECT = "UserSecurityObject";

	public static final String IS_SHARED_SESSION_OBJECT = "IsSharedSessionObject";

	public static final String SERVER_ENVIRONMENT_VARIABLE = "IsSharedServerEnv";
	
	/**
	 * LOC uses plain http to a local server on port 9080, while every other suffix uses https on
	 * its own host with the same service path.
	 */
	public static final String PROPERTY_SERVICE_ENDPOINT_LOC = "http://localhost:9080/IsSharedPropertyService/AppProperty";
	public static final String PROPERTY_SERVICE_ENDPOINT_DEV = "https://isshareddev.internal.example/IsSharedPropertyService/AppProperty";
	public static final String PROPERTY_SERVICE_ENDPOINT_TST = "https://issharedtst.internal.example/IsSharedPropertyService/AppProperty";
	public static final String PROPERTY_SERVICE_ENDPOINT_STG= "https://issharedstg.internal.example/IsSharedPropertyService/AppProperty";
	public static final String PROPERTY_SERVICE_ENDPOINT_PRD = "https://isshared.internal.example/IsSharedPropertyService/AppProperty";
	public static final String PROPERTY_SERVICE_ENDPOINT_REV = "https://issharedrev.internal.example/IsSharedPropertyService/AppProperty";
	public static final String PROPERTY_SERVICE_ENDPOINT_QA = "https://issharedqa.internal.example/IsSharedPropertyService/AppProperty";
	
	/**
	 * Uses the same suffix scheme as the property endpoints above, with the security service path.
	 */
	public static final String SECURITY_SERVICE_ENDPOINT_LOC = "http://localhost:9080/IsSharedSecurityService/AppSecurity";
	public static final String SECURITY_SERVICE_ENDPOINT_DEV = "https://isshareddev.internal.example/IsSharedSecurityService/AppSecurity";
	public static final String SECURITY_SERVICE_ENDPOINT_TST = "https://issharedtst.internal.example/IsSharedSecurityService/AppSecurity";
	public static final String SECURITY_SERVICE_ENDPOINT_STG= "https://issharedstg.internal.example/IsSharedSecurityService/AppSecurity";
	public static final String SECURITY_SERVICE_ENDPOINT_PRD = "https://isshared.internal.example/IsSharedSecurityService/AppSecurity";
	public static final String SECURITY_SERVICE_ENDPOINT_REV = "https://issharedrev.internal.example/IsSharedSecurityService/AppSecurity";
	public static final String SECURITY_SERVICE_ENDPOINT_QA = "https://issharedqa.internal.example/IsSharedSecurityService/AppSecurity";
	
	public static final String EVENT_SERVICE_ENDPOINT_LOC = "http://localhost:9080/IsSharedPropertyService/AppProperty";
	public static final String EVENT_SERVICE_ENDPOINT_DEV = "https://isshareddev.internal.example/IsSharedPropertyService/AppProperty";
	public static final String EVENT_SERVICE_ENDPOINT_TST = "https://issharedtst.internal.example/IsSharedPropertyService/AppProperty";
	public static final String EVENT_SERVICE_ENDPOINT_STG= "https://issharedstg.internal.example/IsSharedPropertyService/AppProperty";
	public static final String EVENT_SERVICE_ENDPOINT_PRD = "https://isshared.internal.example/IsSharedPropertyService/AppProperty";
	public static final String EVENT_SERVICE_ENDPOINT_REV = "https://issharedrev.internal.example/IsSharedPropertyService/AppProperty";
	public static final String EVENT_SERVICE_ENDPOINT_QA = "https://issharedqa.internal.example/IsSharedPropertyService/AppProperty";
	
}
