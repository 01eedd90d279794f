/*
 * Carries application settings for one system. They are filled once from an IsSharedPropertyObj
 * built with the given system name, key and pass phrase, and are then read and changed through
 * plain getters and setters. The constructor reads ten named properties in turn. The fields it
 * does not load (serverName, pageName, appErrorNotifyDistroGrp) stay null until a setter is
 * called. Two raw lists, for messages and alerts, start empty and are handed out by reference.
 */
package net.dorvanix.issh.util.pub.common;

import java.util.ArrayList;

import net.dorvanix.issh.util.pub.property.IsSharedPropertyObj;

public class IsSharedApplicationDataObject {

	/**
	 * Each of these fields keeps the raw string that the property lookup returned; values such as
	 * the session intervals are never parsed into numbers.
	 */
	private String db2Schema;
	private String serverEnvironment;
	private String applicationName;
	private String db2JndiName;
	private String oracleHaJndiName;
	private String oracleBaJndiName;
	private String sessionTimeoutInterval;
	private String sessionWarningInterval;
	private String appErrorNotifyDistroGrp;
	private String webServerStaticFiles;
	private String environmentDb2;
	private String environmentOracle;
	private String serverName;
	
	/**
	 * Defaults to false; the constructor sets it to true only as its final step.
	 */
	private boolean showSettingsLink;
	
	private String pageName;

	/**
	 * Package-private and created before the constructor body runs, so the getters return an empty
	 * list rather than null unless a setter passes null.
	 */
	ArrayList messageArrayList = new ArrayList();
	ArrayList	alertArrayList = new ArrayList();

	/**
	 * Properties are copied in a fixed order. If any step throws, including a failed call to the
	 * Property service, the stack trace is printed and the rest are skipped without rethrowing:
	 * fields already set keep their values, later ones stay null, and showSettingsLink stays false.
	 */
	public IsSharedApplicationDataObject(String systemName, String authKey, String passPhrase){
		try{
			IsSharedPropertyObj isSharedPropertyObj = new IsSharedPropertyObj(systemName, authKey, passPhrase);

			// Each lookup uses a literal key equal to the name of the field it fills.
			this.setDb2Schema(isSharedPropertyObj.getProperty("db2Schema"));
			this.setServerEnvironment(isSharedPropertyObj.getProperty("serverEnvironment"));
			this.setApplicationName(isSharedPropertyObj.getProperty("applicationName"));
			this.setDb2JndiName(isSharedPropertyObj.getProperty("db2JndiName"));
			this.setOracleHaJndiName(isSharedPropertyObj.getProperty("oracleHaJndiName"));
			this.setOracleBaJndiName(isSharedPropertyObj.getProperty("oracleBaJndiName"));
			this.setSessionTimeoutInterval(isSharedPropertyObj.getProperty("sessionTimeoutInterval"));
			this.setSessionWarningInterval(isSharedPropertyObj.getProperty("sessionWarningInterval"));

			// Not taken from the property service: it is set to an empty string whenever
			// construction reaches this step.
			this.setWebServerStaticFiles("");
			
			this.setEnvironmentDb2(isSharedPropertyObj.getProperty("environmentDb2"));

			this.setEnvironmentOracle(isSharedPropertyObj.getProperty("environmentOracle"));

			this.setShowSettingsLink(true);

		} catch(Exception e){
			e.printStackTrace();
		}
	}

	public String getDb2Schema() {
		return db2Schema;
	}

	public void setDb2Schema(String db2Schema) {
		this.db2Schema = db2Schema;
	}

	public String getServerEnvironment() {
		return serverEnvironment;
	}

	public void setServerEnvironment(String serverEnvironment) {
		this.serverEnvironment = serverEnvironment;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getDb2JndiName() {
		return db2JndiName;
	}

	public void setDb2JndiName(String db2JndiName) {
		this.db2JndiName = db2JndiName;
	}

	public String getOracleHaJndiName() {
		return oracleHaJndiName;
	}

	public void setOracleHaJndiName(String oracleHaJndiName) {
		this.oracleHaJndiName = oracleHaJndiName;
	}

	public String getOracleBaJndiName() {
		return oracleBaJndiName;
	}

	public void setOracleBaJndiName(String oracleBaJndiName) {
		this.oracleBaJndiName = oracleBaJndiName;
	}

	public String getSessionTimeoutInterval() {
		return sessionTimeoutInterval;
	}

	public void setSessionTimeoutInterval(String sessionTimeoutInterval) {
		this.sessionTimeoutInterval = sessionTimeoutInterval;
	}

	public String getSessionWarningInterval() {
		return sessionWarningInterval;
	}

	public void setSessionWarningInterval(String sessionWarningInterval) {
		this.sessionWarningInterval = sessionWarningInterval;
	}

	public String getAppErrorNotifyDistroGrp() {
		return appErrorNotifyDistroGrp;
	}

	public void setAppErrorNotifyDistroGrp(String appErrorNotifyDistroGrp) {
		this.appErrorNotifyDistroGrp = appErrorNotifyDistroGrp;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	/**
	 * Returns the stored list itself, so any items a caller adds appear in this object.
	 */
	public ArrayList getMessageArrayList() {
		return messageArrayList;
	}

	/**
	 * Replaces the list reference, so this object no longer holds the earlier list.
	 */
	public void setMessageArrayList(ArrayList messageArrayList) {
		this.messageArrayList = messageArrayList;
	}

	public ArrayList getAlertArrayList() {
		return alertArrayList;
	}

	public void setAlertArrayList(ArrayList alertArrayList) {
		this.alertArrayList = alertArrayList;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getWebServerStaticFiles() {
		return webServerStaticFiles;
	}

	public void setWebServerStaticFiles(String webServerStaticFiles) {
		this.webServerStaticFiles = webServerStaticFiles;
	}

	public String getEnvironmentDb2() {
		return environmentDb2;
	}

	public void setEnvironmentDb2(String environmentDb2) {
		this.environmentDb2 = environmentDb2;
	}

	public String getEnvironmentOracle() {
		return environmentOracle;
	}

	public void setEnvironmentOracle(String environmentOracle) {
		this.environmentOracle = environmentOracle;
	}

	public boolean isShowSettingsLink() {
		return showSettingsLink;
	}

	public void setShowSettingsLink(boolean showSettingsLink) {
		this.showSettingsLink = showSettingsLink;
	}

	
}
