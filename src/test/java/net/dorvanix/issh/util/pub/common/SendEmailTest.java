/*
 * Tests SendEmail against a GreenMail SMTP server on ServerSetupTest's port, which the test hands
 * on through the mail.smtp.port system property before any test sends. The server starts once for
 * the class and stops after it. Every mailbox is emptied before each test, so the receive counts
 * and the check for no mail belong to that test alone.
 */
package net.dorvanix.issh.util.pub.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

/**
 * SendEmail against GreenMail's SMTP server on localhost.
 */
class SendEmailTest {

	private static final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);

	@BeforeAll
	static void startSmtpServer() {
		greenMail.start();
		System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
	}

	@AfterAll
	static void stopSmtpServer() {
		greenMail.stop();
	}

	@BeforeEach
	void emptyMailboxes() throws Exception {
		greenMail.purgeEmailFromAllMailboxes();
	}

	@Test
	void plainTextToTwoRecipients() throws Exception {
		new SendEmail().sendEmail("app@example.com", "Hello", "Hi", "ABC", new String[] {"a@example.com", "b@example.com"});

		// Waits up to five seconds for two receptions; one message to two recipients arrives once
		// in each mailbox, and each copy still lists both recipients.
		assertTrue(greenMail.waitForIncomingEmail(5000, 2));
		for (MimeMessage message : greenMail.getReceivedMessages()) {
			// The argument order is sender, body, subject, system name, recipients; SendEmail
			// builds the subject from the system name and the given subject in this form.
			assertEquals("From: ABC - \"Hi\"", message.getSubject());
			assertTrue(message.getContentType().startsWith("text/plain"), message.getContentType());
			assertEquals(2, message.getAllRecipients().length);
		}
	}

	@Test
	void isHtmlPicksTheContentType() throws Exception {
		new SendEmail().sendEmail("app@example.com", "<b>Hello</b>", "Hi", "ABC", new String[] {"a@example.com"}, true);
		new SendEmail().sendEmail("app@example.com", "Hello", "Hi", "ABC", new String[] {"b@example.com"}, false);

		assertTrue(greenMail.waitForIncomingEmail(5000, 2));
		assertTrue(greenMail.getReceivedMessagesForDomain("a@example.com")[0].getContentType().startsWith("text/html"));
		assertTrue(greenMail.getReceivedMessagesForDomain("b@example.com")[0].getContentType().startsWith("text/plain"));
	}

	@Test
	void malformedAddressSendsNothingAndThrows() {
		assertThrows(IllegalStateException.class, () -> new SendEmail().sendEmail("app@example.com", "Hello", "Hi", "ABC",
				new String[] {"a@example.com", "a@@example.com"}));

		// The malformed second address fails the whole send, so the valid first address receives
		// nothing either.
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
}
