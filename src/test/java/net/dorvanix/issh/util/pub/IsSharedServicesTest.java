/*
 * Runs the library's clients against the services that IsSharedServicesStandIn publishes once for
 * the class at the LOC addresses, answering from the data file. The server-environment property is
 * set to loc before the services start, matching those LOC addresses. Two tests clear that
 * property to see how each client behaves without an environment, and restore it in finally. JUnit
 * does not fix test order, so the property must be set again before any other test runs. The
 * expected values come from the data file, so editing that file changes what these assertions
 * need.
 */
package net.dorvanix.issh.util.pub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dorvanix.isshared.eventservice.RetrieveEventListArray;
import net.dorvanix.isshared.standin.IsSharedServicesStandIn;
import net.dorvanix.issh.util.pub.common.Constants;
import net.dorvanix.issh.util.pub.common.IsSharedApplicationDataObject;
import net.dorvanix.issh.util.pub.event.IsSharedEventObj;
import net.dorvanix.issh.util.pub.property.IsSharedPropertyObj;
import net.dorvanix.issh.util.pub.security.IsSharedSecurityObj;

/**
 * The Security, Property, application-settings and event clients against the stand-in IsShared
 * services and their data file.
 */
class IsSharedServicesTest {

	@BeforeAll
	static void startStandIn() throws IOException {
		System.setProperty(Constants.SERVER_ENVIRONMENT_VARIABLE, "loc");
		// The relative path is resolved against the working directory, so the tests must run from
		// a directory holding stubs/. The endpoints are not stopped here and keep serving for the
		// rest of the JVM run.
		IsSharedServicesStandIn.start("stubs/isshared-data.properties");
	}

	@Test
	void rolesOfAUserForTheSystem() {
		IsSharedSecurityObj security = new IsSharedSecurityObj("ABC", "jsmith", "secret1");

		assertTrue(security.isAuthenticated());
		assertEquals(List.of("ADMIN", "USER"), security.getRoleArrayList());
	}

	@Test
	void wrongPasswordIsNotAuthenticatedAndHasNoRoles() {
		IsSharedSecurityObj security = new IsSharedSecurityObj("ABC", "jsmith", "secret2");

		assertFalse(security.isAuthenticated());
		// A failed login leaves the client's role list null rather than empty.
		assertNull(security.getRoleArrayList());
	}

	@Test
	void unsetEnvironmentCallsNoServiceAndIsNotAuthenticated() {
		// With the property cleared, the security client reports not authenticated instead of
		// throwing, unlike the property and event clients in the next test.
		System.clearProperty(Constants.SERVER_ENVIRONMENT_VARIABLE);
		try {
			assertFalse(new IsSharedSecurityObj("ABC", "jsmith", "secret1").isAuthenticated());
		} finally {
			// Restoring in finally keeps a failing assertion from leaving the property cleared for
			// the tests that follow.
			System.setProperty(Constants.SERVER_ENVIRONMENT_VARIABLE, "loc");
		}
	}

	@Test
	void unsetEnvironmentFailsThePropertyAndEventCalls() {
		System.clearProperty(Constants.SERVER_ENVIRONMENT_VARIABLE);
		try {
			assertThrows(IllegalStateException.class, () -> new IsSharedPropertyObj("ABC", "abc-key", "abc-phrase"));
			// The application-settings object does not throw like IsSharedPropertyObj; it only
			// reports the settings link as hidden.
			assertFalse(new IsSharedApplicationDataObject("ABC", "abc-key", "abc-phrase").isShowSettingsLink());
			assertThrows(IllegalStateException.class, () -> new IsSharedEventObj().retrieveEventList("2026-01-01", "2026-12-31"));
		} finally {
			System.setProperty(Constants.SERVER_ENVIRONMENT_VARIABLE, "loc");
		}
	}

	@Test
	void propertiesOfTheSystemWithItsKey() {
		IsSharedPropertyObj properties = new IsSharedPropertyObj("XYZ", "xyz-key", "xyz-phrase");

		assertEquals("XYZSCHEMA", properties.getProperty("db2Schema"));
		assertEquals("XYZ Billing", properties.getProperty("applicationName"));
		// A name the service did not send gives null, not an empty string.
		assertNull(properties.getProperty("sessionTimeoutInterval"));
	}

	@Test
	void wrongPassPhraseLoadsNoProperties() {
		assertNull(new IsSharedPropertyObj("XYZ", "xyz-key", "abc-phrase").getProperty("db2Schema"));
	}

	@Test
	void applicationSettingsOfTheSystem() {
		IsSharedApplicationDataObject settings = new IsSharedApplicationDataObject("ABC", "abc-key", "abc-phrase");

		assertEquals("ABCSCHEMA", settings.getDb2Schema());
		assertEquals("LOC", settings.getServerEnvironment());
		assertEquals("ABC Orders", settings.getApplicationName());
		assertEquals("ABCDB2", settings.getDb2JndiName());
		assertEquals("ABCORAHA", settings.getOracleHaJndiName());
		assertEquals("ABCORABA", settings.getOracleBaJndiName());
		assertEquals("1800", settings.getSessionTimeoutInterval());
		assertEquals("1500", settings.getSessionWarningInterval());
		assertEquals("DB2LOC", settings.getEnvironmentDb2());
		assertEquals("ORALOC", settings.getEnvironmentOracle());
		assertEquals("", settings.getWebServerStaticFiles());
		assertTrue(settings.isShowSettingsLink());
		assertTrue(settings.getMessageArrayList().isEmpty());
		assertTrue(settings.getAlertArrayList().isEmpty());
	}

	@Test
	void eventsOfOneSystemFromTheStartDateOn() {
		// The start bound equals the first expected event's date, and the end bound stops a day
		// before the next ABC event, which shows that both ends are inclusive.
		ArrayList events = new IsSharedEventObj().retrieveEventListBySystem("ABC", "2026-01-05", "2026-03-19");

		assertEquals(List.of("ABC 2026-01-05 Release 1.0", "ABC 2026-02-10 Database upgrade"), describe(events));
	}

	@Test
	void eventsOfEverySystemUpToTheEndDate() {
		ArrayList events = new IsSharedEventObj().retrieveEventList("2026-02-10", "2026-04-01");

		assertEquals(List.of("ABC 2026-02-10 Database upgrade", "XYZ 2026-02-14 Billing run",
				"ABC 2026-03-20 Release 1.1", "XYZ 2026-04-01 Audit"), describe(events));
	}

	/**
	 * Turns each event into "system date description" so that whole lists compare in one
	 * assertEquals. The cast is needed because the list arrives without a usable element type, and
	 * any other element type would throw ClassCastException.
	 */
	private static List<String> describe(ArrayList<?> events) {
		List<String> described = new ArrayList<>();
		for (Object item : events) {
			RetrieveEventListArray event = (RetrieveEventListArray) item;
			described.add(event.getSystem() + " " + event.getDate() + " " + event.getDescription());
		}
		return described;
	}
}
