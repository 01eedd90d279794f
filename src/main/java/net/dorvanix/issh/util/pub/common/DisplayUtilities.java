/*
 * Writes console banners and trace lines to standard output, and works out the calling method's
 * name from a stack trace. The service and bean banners all go through buildNameTextLine, which
 * centres one trimmed name between asterisks. Method start and end lines print only when their
 * debug flag is true.
 */
package net.dorvanix.issh.util.pub.common;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.StringTokenizer;

public class DisplayUtilities {

	/**
	 * Protected, so callers use the static methods rather than creating instances.
	 */
	protected DisplayUtilities(){

	}

	public static void displayServiceStartBanner(String serviceName){
		buildNameTextLine(serviceName);
	}

	public static void displayBeanStartBanner(String beanName,String version){
		
		buildNameTextLine(beanName);
		buildNameTextLine(version);
	}

	public static void displayServiceEndBanner(String serviceName, boolean debugDisplayFlag){
		buildNameTextLine(serviceName);
	}

	public static void displayErrorBanner(String serviceName, String methodName, String errorMessage,boolean debugDisplayFlag){
		System.out.println("  Service Name:  " + serviceName);
		System.out.println("  Method Name:   " + methodName);
		System.out.println("  Error Message: " + errorMessage);
	}

	public static void displayEmailSentBanner(String serviceName, String emailList, boolean debugDisplayFlag){
		System.out.println("  Email Recipients: " + emailList);
	}

	/**
	 * A null name throws NullPointerException at trim. With an 11-character name, whiteSpace is
	 * (81 - 11) / 2 = 35, and each loop adds 34 spaces, giving a line of 3 + 34 + 11 + 34 + 1 = 83
	 * characters. A 10-character name gives 82, so line width varies by one with the name's
	 * parity.
	 */
	private static void buildNameTextLine(String serviceName){
		String serviceNameFullText = serviceName.trim();
		String displayText = "";
	
		// names longer than 64 characters are not printed
		if (serviceNameFullText.length() <= 64) {
			int whiteSpace = (81 - serviceNameFullText.length())/2;		
			
			displayText = "  *";
			
			for (int y = 1; y < whiteSpace ; y++) {
				displayText = displayText + " ";
			}
			
			displayText = displayText + serviceNameFullText;
			
			for (int y = 1; y < whiteSpace ; y++) {
				displayText = displayText + " ";
			}			
			displayText  = displayText + "*";
			System.out.println(displayText);
		}		
	}

	public static void displayMethodStartBanner(String methodName, boolean debugDisplayFlag){

		String methodNameFullTextLine = "";
		
		if (debugDisplayFlag) {

			methodNameFullTextLine = "  * Beginning Method: " + methodName;
			System.out.println(methodNameFullTextLine);
		}
	}

	public static void displayMethodEndBanner(String methodName, boolean debugDisplayFlag){

		String methodNameFullTextLine = "";
		
		if (debugDisplayFlag) {

			methodNameFullTextLine = "  * Ending Method: " + methodName;
			System.out.println(methodNameFullTextLine);
		}
	}
	
	public static String getCurrentMethodName() {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintWriter pw  = new PrintWriter(baos);

		(new Throwable()).printStackTrace(pw);
		// PrintWriter buffers what it writes, so without this flush the byte stream may still be
		// empty and nextToken below would throw NoSuchElementException.
		pw.flush();
		String stackTrace = baos.toString();
		pw.close();

		StringTokenizer tok = new StringTokenizer(stackTrace, "\n");
		String l = tok.nextToken(); // 'java.lang.Throwable'
		l = tok.nextToken(); // 'getCurrentMethodName'
		// The third line is the frame of whoever called this method, for example "at
		// pkg.Foo.bar(Foo.java:12)". Splitting on space, '<' and '(' yields "at" and then
		// "pkg.Foo.bar", and the text after the last dot is "bar".
		l = tok.nextToken(); // method you're interested in

		tok = new StringTokenizer(l.trim(), " <(");
		String t = tok.nextToken(); // 'at'
		t = tok.nextToken(); // 'fully.qualified.class.name.here'

		return t.substring(t.lastIndexOf(".")+1);
	}
}
