/*
 * Provides a base for JNDI-backed DAO classes. initializeConnection looks up a DataSource by name
 * and opens the shared connection field. Subclasses then work through the protected statement,
 * result set and flag fields, and closeConnections closes the prepared statement and the
 * connection. Failures are printed through the processException overloads and recorded in hasError
 * rather than thrown. The dbFunction flags and updateCount feed displayResults, while the return
 * codes and recordFound are only held for callers through getters and setters.
 */
package net.dorvanix.issh.util.pub.javabeans;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import net.dorvanix.issh.util.pub.common.DisplayUtilities;

/**
 * IsSharedJavaBean is a base class for data source DAO classes.  It contains methods that
 * initialize and close connections and report exceptions and results.
 */
public class IsSharedJavaBean implements IsSharedDAO{

    /**
     * Tell displayResults which label to print; when several are true, the first in select,
     * insert, update, delete order wins.
     */
    protected boolean dbFunctionSelect = false;
    protected boolean dbFunctionInsert = false;
    protected boolean dbFunctionUpdate = false;
    protected boolean dbFunctionDelete = false;
    /**
     * Return codes start at 100 and change only through their setters.
     */
    private int selectReturnCode = 100;
    private int insertReturnCode = 100;
    private int deleteReturnCode = 100;
    private boolean recordFound = false;
    /**
     * Row count that displayResults prints after the label.
     */
    protected int updateCount = 0;
    protected String dataSourceName;
    protected PreparedStatement preparedStatement = null;
    protected CallableStatement callableStmt = null;
    protected Connection connection = null;
    protected StringBuilder sqlStatement = new StringBuilder();
    protected ResultSet resultSet = null;
    protected long startTime = 0;
    protected long endTime = 0;
    protected long timeElapsed = 0;
    /**
     * Set by any failure in initializeConnection or closeConnections and never cleared here; once
     * true, initializeConnection skips the lookup and returns whatever connection is already held,
     * which may be null.
     */
    protected boolean hasError = false;    

    /**
     * Creates a connection to a DB pool using a JNDI lookup of the data source.
     * 
     * @param dataSource The name of the data source to look up
     * @param jndiOverride Prefix used instead of "jdbc/" when not empty
     * @return Connection A connection to the associated jdbc connection pool.
     */
    public Connection initializeConnection(String dataSource, String jndiOverride) {
		
    	// A null or empty name sets hasError and skips the lookup, so the method returns the
    	// current connection field.
    	if("".equalsIgnoreCase(dataSource) || dataSource == null){
    		hasError = true;
    	} else {
    		// Example: dataSource "ORDERS" with override "" becomes "jdbc/ORDERS"; with override
    		// "java:comp/env/jdbc/" it becomes "java:comp/env/jdbc/ORDERS".
    		if("".equalsIgnoreCase(jndiOverride)){
    			dataSource = "jdbc/" + dataSource;
    		} else {
    			dataSource = jndiOverride + dataSource;
    		}
    		dataSourceName = dataSource;
    	}
              
		if(hasError == false){
			try {
				InitialContext ctx = new InitialContext();
				DataSource ds = (DataSource)ctx.lookup(dataSourceName);
				connection = ds.getConnection();	
				// Logs the driver's ClientUser and ClientHostname client info properties; an
				// absent property prints as null.
				System.out.println("Connection Opened - ClientUser: " + connection.getClientInfo().getProperty("ClientUser") + " - ClientHostname: " + connection.getClientInfo().getProperty("ClientHostname"));
			} catch(NamingException ne) {
				processException(ne);
				hasError = true;
			} catch (SQLException se) {
				processException(se);
				hasError = true;
			}
		}
		
		return connection;
	}
	
    /**
     * Prints the runtime class's simple name, so each subclass logs its own name when created.
     */
    public IsSharedJavaBean(){
    	
    	System.out.println("Current Class Initialized: " + this.getClass().getSimpleName());
    	
    }
    
	/**
	 * The statement, if one was prepared, is closed before its connection. The connection is
	 * closed even if closing the statement throws.
	 */
	protected void closeConnections() {
		// The outer catch handles a SQLException from either close; if both throw, the one from
		// connection.close replaces the first, and "Connection Closed" prints only when both
		// succeed.
		try{
			try{
				if(preparedStatement != null){
					preparedStatement.close();
				}
			} finally {
				connection.close();
			}
			System.out.println("Connection Closed");
		} catch(SQLException se) {
			processException(se);
			hasError = true;
		}
	}
	
	/**
	 * Fallback for other exceptions; a plain Exception has no SQL state, so its cause is printed
	 * on that line.
	 */
	protected void processException(Exception e) {
		System.out.println("SQL Exception Thrown");
		System.out.println("SQLSTATE: " + e.getCause());		
		System.out.println("SQL Message: " + e.getMessage());
		e.printStackTrace();
	}
	
	/**
	 * Chosen for NamingException arguments, such as a failed lookup in initializeConnection;
	 * prints the cause where a SQL state would go.
	 */
	protected void processException(NamingException ne) {
		System.out.println("SQL Exception Thrown");
		System.out.println("SQLSTATE: " + ne.getCause());		
		System.out.println("SQL Message: " + ne.getMessage());
		ne.printStackTrace();
	}
	
	/**
	 * Chosen for SQLException arguments; prints the vendor SQL state and error code along with the
	 * message and stack trace.
	 */
	protected void processException(SQLException se) {
		System.out.println("SQL Exception Thrown");
		System.out.println("SQLSTATE: " + se.getSQLState());
		System.out.println("Error Code: " + se.getErrorCode());
		System.out.println("SQL Message: " + se.getMessage());
		se.printStackTrace();
	}

	protected void processNoRecordsFound(){
		System.out.println(DisplayUtilities.getCurrentMethodName() + "No Records Returned from Query");
	}
	
	protected void displayResults() {

		// Example: with dbFunctionSelect true and updateCount 3 this prints "Records Read: 3";
		// with no flag set, only the bare count is printed.
		String msg = "";
		if (this.dbFunctionSelect) {
			msg = "Records Read: ";
		} else if (this.dbFunctionInsert) {
			msg = "Records Inserted: ";
		} else if (this.dbFunctionUpdate) {
			msg = "Records Updated: ";
		} else if (this.dbFunctionDelete) {
			msg = "Records Deleted: ";
		}
		System.out.println(msg  + updateCount);
		
	}	
	
	/**
	 * The accessors below store and return values as given, with no checks.
	 */
	public int getSelectReturnCode() {
		return selectReturnCode;
	}

	public void setSelectReturnCode(int selectReturnCode) {
		this.selectReturnCode = selectReturnCode;
	}

	public int getInsertReturnCode() {
		return insertReturnCode;
	}

	public void setInsertReturnCode(int insertReturnCode) {
		this.insertReturnCode = insertReturnCode;
	}

	public int getDeleteReturnCode() {
		return deleteReturnCode;
	}

	public void setDeleteReturnCode(int deleteReturnCode) {
		this.deleteReturnCode = deleteReturnCode;
	}

	public boolean isRecordFound() {
		return recordFound;
	}

	public void setRecordFound(boolean recordFound) {
		this.recordFound = recordFound;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public boolean isDbFunctionSelect() {
		return dbFunctionSelect;
	}

	public void setDbFunctionSelect(boolean dbFunctionSelect) {
		this.dbFunctionSelect = dbFunctionSelect;
	}

	public boolean isDbFunctionInsert() {
		return dbFunctionInsert;
	}

	public void setDbFunctionInsert(boolean dbFunctionInsert) {
		this.dbFunctionInsert = dbFunctionInsert;
	}

	public boolean isDbFunctionUpdate() {
		return dbFunctionUpdate;
	}

	public void setDbFunctionUpdate(boolean dbFunctionUpdate) {
		this.dbFunctionUpdate = dbFunctionUpdate;
	}

	public boolean isDbFunctionDelete() {
		return dbFunctionDelete;
	}

	public void setDbFunctionDelete(boolean dbFunctionDelete) {
		this.dbFunctionDelete = dbFunctionDelete;
	}
	
	
	
	
}
