/*
 * Drives IsSharedJavaBean through a subclass written as an application DAO, reading a table in an
 * in-memory H2 database. The database is bound under two JNDI names in simple-jndi's memory
 * context. The shared flag lets every new InitialContext see the bindings made once in setup,
 * including contexts the bean creates. The tests check how initializeConnection turns a name and
 * an override into a JNDI name, how it records failure, and how closeConnections releases the
 * connection.
 */
package net.dorvanix.issh.util.pub.javabeans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A caller's DAO opens its data source through JNDI (simple-jndi in place of the application
 * server's context) and reads an H2 table that the test makes.
 */
class IsSharedJavaBeanTest {

	/**
	 * A caller's DAO, as the application writes one.
	 */
	static class CustomerDAO extends IsSharedJavaBean {

		/**
		 * Uses the connection, statement, result-set and count fields that the bean holds.
		 * initializeConnection must run first because it sets the connection the query uses.
		 */
		List<String> customersOfCity(String dataSource, String jndiOverride, String city) throws SQLException {
			List<String> names = new ArrayList<>();
			initializeConnection(dataSource, jndiOverride);
			dbFunctionSelect = true;
			preparedStatement = connection.prepareStatement("SELECT NAME FROM CUSTOMER WHERE CITY = ? ORDER BY NAME");
			preparedStatement.setString(1, city);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				names.add(resultSet.getString("NAME"));
				// Counting each row in updateCount lets the bean choose between its no-records and
				// results paths after the loop.
				updateCount++;
			}
			if (updateCount == 0) {
				processNoRecordsFound();
			} else {
				displayResults();
			}
			closeConnections();
			return names;
		}
	}

	@BeforeAll
	static void bindDataSource() throws Exception {
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database and its table alive after the setup
		// connection and each bean's connection close.
		dataSource.setURL("jdbc:h2:mem:customers;DB_CLOSE_DELAY=-1");
		InitialContext context = new InitialContext();
		// One name serves the default jdbc/ prefix and the other the jdbc/app/ override.
		context.bind("jdbc/CUSTOMERS", dataSource);
		context.bind("jdbc/app/CUSTOMERS", dataSource);
		try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
			statement.execute("CREATE TABLE CUSTOMER (NAME VARCHAR(40), CITY VARCHAR(40))");
			statement.execute("INSERT INTO CUSTOMER VALUES ('Ann', 'Oslo'), ('Bob', 'Rome'), ('Cid', 'Oslo')");
		}
	}

	@Test
	void daoReadsRowsThroughTheConnectionItOpened() throws SQLException {
		CustomerDAO dao = new CustomerDAO();

		assertEquals(List.of("Ann", "Cid"), dao.customersOfCity("CUSTOMERS", "", "Oslo"));
		// An empty override leaves the jdbc/ prefix in front of the name.
		assertEquals("jdbc/CUSTOMERS", dao.dataSourceName);
		assertEquals(2, dao.updateCount);
		assertTrue(dao.connection.isClosed());
	}

	@Test
	void overrideReplacesTheJdbcPrefix() throws SQLException {
		CustomerDAO dao = new CustomerDAO();

		assertEquals(List.of("Bob"), dao.customersOfCity("CUSTOMERS", "jdbc/app/", "Rome"));
		// The override replaces the prefix, so "jdbc/app/" plus "CUSTOMERS" is looked up.
		assertEquals("jdbc/app/CUSTOMERS", dao.dataSourceName);
	}

	@Test
	void closingWithoutAStatementClosesTheConnection() throws SQLException {
		CustomerDAO dao = new CustomerDAO();

		dao.initializeConnection("CUSTOMERS", "");
		dao.closeConnections();
		// closeConnections still closes the connection when no statement or result set was opened.
		assertTrue(dao.connection.isClosed());
	}

	@Test
	void unknownNameFailsAndLaterCallsSkipTheLookup() {
		CustomerDAO dao = new CustomerDAO();

		assertNull(dao.initializeConnection("MISSING", ""));
		assertTrue(dao.hasError);
		// Once hasError is set, a later call returns null even for a bound name, so a DAO object
		// that has failed opens nothing more.
		assertNull(dao.initializeConnection("CUSTOMERS", ""));
	}

	@Test
	void emptyNameOpensNothing() {
		CustomerDAO dao = new CustomerDAO();

		assertNull(dao.initializeConnection("", ""));
		assertTrue(dao.hasError);
		// An empty name fails before any JNDI name is built, so dataSourceName stays null.
		assertNull(dao.dataSourceName);
	}
}
