package net.dorvanix.issh.util.pub.common;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mail through an SMTP server on localhost.
 */
public class SendEmail {
	
	public void sendEmail(String fromSender, String msg, String subject, String system, String[] recipientArray) {
		sendEmailFormatted(fromSender, msg, subject, system, recipientArray, false);
	}

	public void sendEmail(String fromSender, String msg, String subject, String system, String[] recipientArray, boolean isHTML) {
		sendEmailFormatted(fromSender, msg, subject, system, recipientArray, isHTML);
	}
	
	/**
	 * This writes mail.smtp.host into the JVM-wide system properties. Session.getDefaultInstance
	 * returns the shared default session, so properties from the first call in the JVM remain in
	 * effect.
	 */
	private void sendEmailFormatted(String fromSender, String msg, String subject, String system, String[] recipientArray, boolean isHTML) {

		  // Assuming you are sending email from localhost
		  String host = "localhost";

		  // Get system properties
		  Properties properties = System.getProperties();

		  // Setup mail server
		  properties.setProperty("mail.smtp.host", host);

		  // Get the default Session object.
		  Session mailSession = Session.getDefaultInstance(properties);

		  try {

			  MimeMessage message = new MimeMessage(mailSession);
			   
			  // Set From: header field of the header.
			  message.setFrom(new InternetAddress(fromSender));

			  // Each recipient is added as a TO address. A malformed address raises
			  // AddressException, which ends the method before anything is sent.
			  for (int q = 0; q < recipientArray.length ; q++) {

				  message.addRecipient(Message.RecipientType.TO, new InternetAddress(recipientArray[q]));

			  }

			  // Now set the actual message
			  if (system == null) {
				  system = "";
			  }

			  if (subject == null) {
				  subject = "";
			  }

			  // A null system or subject becomes empty first. For example, system "ABC" and
			  // subject "Hi" give the subject line: From: ABC - "Hi".
			  message.setSubject("From: " + system + " - " + "\"" + subject + "\"");

			  if (isHTML) {
				  message.setContent(msg, "text/html; charset=utf-8");
			  } else {
				  message.setText(msg);
			  }

			  // Address and messaging failures are rethrown unchecked, so the caller learns that
			  // nothing was sent.
			  javax.mail.Transport.send(message);

		  } catch (AddressException e) {
			  throw new IllegalStateException(e);
		  } catch (MessagingException e) {
			  throw new IllegalStateException(e);
		  }	
	}
}
