/*
 * Calls the library's three IsShared clients with one system code and prints what they return. It
 * prints the application settings loaded with the auth key and pass phrase, then whether the user
 * and password authenticate and with which roles, then the system's events between two dates. The
 * steps run in that order and share only the system code. With fewer than five arguments the run
 * stops with ArrayIndexOutOfBoundsException at the first missing index, after the earlier steps
 * have printed.
 */
import java.util.List;

import net.dorvanix.isshared.eventservice.RetrieveEventListArray;
import net.dorvanix.issh.util.pub.common.IsSharedApplicationDataObject;
import net.dorvanix.issh.util.pub.event.IsSharedEventObj;
import net.dorvanix.issh.util.pub.security.IsSharedSecurityObj;

/**
 * Loads a system's settings, a user's roles and the system's events through the library.
 * Arguments: system authKey passPhrase userId password [startDate endDate]
 * Run with -DIsSharedServerEnv=loc against the stand-in services (see README.md).
 */
public class Example {

	/**
	 * Covers the unchecked assignment of the event call's result to the typed List further down.
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		String system = args[0];
		IsSharedApplicationDataObject settings = new IsSharedApplicationDataObject(system, args[1], args[2]);
		System.out.println("db2Schema: " + settings.getDb2Schema());
		System.out.println("serverEnvironment: " + settings.getServerEnvironment());
		System.out.println("applicationName: " + settings.getApplicationName());
		System.out.println("db2JndiName: " + settings.getDb2JndiName());
		System.out.println("oracleHaJndiName: " + settings.getOracleHaJndiName());
		System.out.println("oracleBaJndiName: " + settings.getOracleBaJndiName());
		System.out.println("sessionTimeoutInterval: " + settings.getSessionTimeoutInterval());
		System.out.println("sessionWarningInterval: " + settings.getSessionWarningInterval());
		System.out.println("environmentDb2: " + settings.getEnvironmentDb2());
		System.out.println("environmentOracle: " + settings.getEnvironmentOracle());
		System.out.println("showSettingsLink: " + settings.isShowSettingsLink());

		IsSharedSecurityObj security = new IsSharedSecurityObj(system, args[3], args[4]);
		System.out.println(security.isAuthenticated()
				? args[3] + " is authenticated, roles: " + security.getRoleArrayList()
				: args[3] + " is not authenticated");

		// Both dates are taken only when seven or more arguments are given; with six, the lone
		// start date is ignored and both defaults apply.
		String startDate = args.length > 6 ? args[5] : "2026-01-01";
		String endDate = args.length > 6 ? args[6] : "2026-12-31";
		List<RetrieveEventListArray> events = new IsSharedEventObj().retrieveEventListBySystem(system, startDate, endDate);
		System.out.println("Events of " + system + " from " + startDate + " to " + endDate + ":");
		for (RetrieveEventListArray event : events) {
			System.out.println("  " + event.getDate() + " " + event.getDescription());
		}
	}
}
