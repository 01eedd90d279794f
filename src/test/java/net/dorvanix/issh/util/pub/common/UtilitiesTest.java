/*
 * Pins the static helpers by example: the validators' character, markup, date, length and numeric
 * rules, the XML tag lookup, the file-name helpers and the console banners. The banner tests swap
 * System.out for an in-memory stream through printed and compare exactly what was written. Those
 * tests therefore depend on each banner's spacing, widths and line breaks.
 */
package net.dorvanix.issh.util.pub.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * ValidateUtilities, IntegerUtilities, StringUtilities, FileUtilities and DisplayUtilities.
 */
class UtilitiesTest {

	@Test
	void characterChecksAcceptOnlyTheirCharacters() {
		// Surrounding spaces pass, while a hyphen or the % wildcard fails; each of these character
		// checks rejects the empty string.
		assertTrue(ValidateUtilities.isValidateCharactersWithoutWildcard(" ab1 "));
		assertFalse(ValidateUtilities.isValidateCharactersWithoutWildcard("ab-1"));
		assertFalse(ValidateUtilities.isValidateCharactersWithoutWildcard("ab%"));
		assertFalse(ValidateUtilities.isValidateCharactersWithoutWildcard(""));

		assertTrue(ValidateUtilities.isValidateCharactersWithHyphen("jsmith-01"));
		assertFalse(ValidateUtilities.isValidateCharactersWithHyphen("j smith"));
		assertFalse(ValidateUtilities.isValidateCharactersWithHyphen(""));

		assertTrue(ValidateUtilities.isValidateCharactersWithHyphenSpace("New York-2"));
		assertFalse(ValidateUtilities.isValidateCharactersWithHyphenSpace("New_York"));
		assertFalse(ValidateUtilities.isValidateCharactersWithHyphenSpace(""));

		assertTrue(ValidateUtilities.isValidateAlpha("Oslo"));
		assertFalse(ValidateUtilities.isValidateAlpha("Oslo2"));
		assertFalse(ValidateUtilities.isValidateAlpha(""));
	}

	@Test
	void markupChecksRejectBracketsAndScript() {
		assertTrue(ValidateUtilities.isValidateBrackets("a+b"));
		assertFalse(ValidateUtilities.isValidateBrackets("a<b"));
		assertFalse(ValidateUtilities.isValidateBrackets("b>"));
		// The markup checks, unlike the character checks, accept the empty string.
		assertTrue(ValidateUtilities.isValidateBrackets(""));

		assertTrue(ValidateUtilities.isValidateScript("hello"));
		assertFalse(ValidateUtilities.isValidateScript("<script>alert(1)</script>"));
		// Rejected because the word contains the letters "script", so the check looks for that
		// text anywhere and not only in tags.
		assertFalse(ValidateUtilities.isValidateScript("Description"));
		assertTrue(ValidateUtilities.isValidateScript(""));
	}

	@Test
	void dateAndLengthChecks() {
		// A date must be a real yyyy-MM-dd date with nothing after it: month 13 and a trailing
		// letter fail, and null gives false rather than throwing.
		assertTrue(ValidateUtilities.isValidateDate("2026-12-17"));
		assertFalse(ValidateUtilities.isValidateDate("17.12.2026"));
		assertFalse(ValidateUtilities.isValidateDate("2026-13-01"));
		assertFalse(ValidateUtilities.isValidateDate("2026-12-17x"));
		assertFalse(ValidateUtilities.isValidateDate(""));
		assertFalse(ValidateUtilities.isValidateDate(null));

		// Lengths are counted after trimming: "  ab " counts as 2, and a single space counts as 0
		// against a maximum of 0.
		assertTrue(ValidateUtilities.isValidateStringLength("  ab ", 2));
		assertFalse(ValidateUtilities.isValidateStringLength("abc", 2));
		assertTrue(ValidateUtilities.isValidateStringLength("", 0));

		assertTrue(ValidateUtilities.isValidateMaxStringLength("abc", 3));
		assertFalse(ValidateUtilities.isValidateMaxStringLength("abcd", 3));
		assertTrue(ValidateUtilities.isValidateMaxStringLength(" ", 0));
	}

	@Test
	void numericChecksKeepToTheirRange() throws Exception {
		assertTrue(ValidateUtilities.isNumericInteger("-12"));
		// This is one past Integer.MAX_VALUE; the long check's rejected value is one past
		// Long.MAX_VALUE.
		assertFalse(ValidateUtilities.isNumericInteger("2147483648"));
		assertFalse(ValidateUtilities.isNumericInteger(""));

		assertTrue(ValidateUtilities.isNumericLong("2147483648"));
		assertFalse(ValidateUtilities.isNumericLong("9223372036854775808"));
		assertFalse(ValidateUtilities.isNumericLong(""));

		// Exponent notation counts as a double, while a comma as the decimal mark does not.
		assertTrue(ValidateUtilities.isNumericDouble("1e3"));
		assertFalse(ValidateUtilities.isNumericDouble("1,5"));
		assertFalse(ValidateUtilities.isNumericDouble(""));

		assertTrue(IntegerUtilities.isNumeric("+2147483647"));
		assertFalse(IntegerUtilities.isNumeric("2147483648"));
		assertFalse(IntegerUtilities.isNumeric("1.5"));
		assertFalse(IntegerUtilities.isNumeric(""));

		// The large check accepts values beyond int, signs, decimals and exponents, but fails on a
		// trailing letter.
		assertTrue(IntegerUtilities.isLargeNumeric("2147483648"));
		assertTrue(IntegerUtilities.isLargeNumeric("-1.5"));
		assertTrue(IntegerUtilities.isLargeNumeric("1E5"));
		assertFalse(IntegerUtilities.isLargeNumeric("12a"));
		assertFalse(IntegerUtilities.isLargeNumeric(""));
	}

	@Test
	void xmlTagValue() {
		// The tag must appear exactly once and be closed, or the result is null. The name is
		// matched whole, so userid does not count as id.
		assertEquals("42", StringUtilities.retrieveXmlTagValue("<order><id>42</id></order>", "id"));
		assertNull(StringUtilities.retrieveXmlTagValue("<order><id>42</id></order>", "name"));
		assertNull(StringUtilities.retrieveXmlTagValue("<id>1</id><id>2</id>", "id"));
		assertEquals("42", StringUtilities.retrieveXmlTagValue("<userid>7</userid><id>42</id>", "id"));
		assertNull(StringUtilities.retrieveXmlTagValue("the id is 42", "id"));
		assertNull(StringUtilities.retrieveXmlTagValue("<id>42", "id"));

		// The int variant gives null both for a non-numeric value and for a missing tag.
		assertEquals(42, StringUtilities.retrieveXmlTagValueInt("<order><id>42</id></order>", "id"));
		assertNull(StringUtilities.retrieveXmlTagValueInt("<id>x1</id>", "id"));
		assertNull(StringUtilities.retrieveXmlTagValueInt("<order/>", "id"));
	}

	@Test
	void fileNames() {
		// Only the file name's own dots count: one dot gives the extension, and two dots or none
		// give null.
		assertEquals("txt", FileUtilities.findExtension(new File("/tmp/x.d/a.txt")));
		assertNull(FileUtilities.findExtension(new File("/tmp/a.b.txt")));
		assertNull(FileUtilities.findExtension(new File("/tmp/readme")));

		assertTrue(FileUtilities.generateRandomFileName("pdf")
				.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.pdf"));
	}

	@Test
	void bannersOfAServiceRun() {
		String printed = printed(() -> {
			DisplayUtilities.displayBeanStartBanner("OrderBean", "1.0");
			DisplayUtilities.displayErrorBanner("OrderService", "save", "timeout", true);
			DisplayUtilities.displayEmailSentBanner("OrderService", "a@example.com", true);
			DisplayUtilities.displayServiceEndBanner("OrderService", true);
		});

		// The four calls print seven lines between them; the test pins only the lines it reads.
		String[] lines = printed.split("\n");
		assertEquals(7, lines.length);
		// The substring cuts the leading "  *" and the closing "*", and trim then drops the
		// centring padding around the name.
		assertEquals("OrderBean", lines[0].substring(3, lines[0].length() - 1).trim());
		assertEquals("1.0", lines[1].substring(3, lines[1].length() - 1).trim());
		assertEquals("  Method Name:   save", lines[3]);
		assertEquals("  Email Recipients: a@example.com", lines[5]);
	}

	@Test
	void bannerLineCentresTheTrimmedName() {
		String name = "ABCDEFGHIJKLMNOPQRST";
		// The name is trimmed before centring; the inner width is 78, so a 20-character name gets
		// (78 − 20) / 2 = 29 spaces on each side.
		String margin = " ".repeat(29);

		assertEquals("  *" + margin + name + margin + "*\n", printed(() -> DisplayUtilities.displayServiceStartBanner(" " + name + " ")));
		String longest = "x".repeat(64);
		// At 64 characters the margin shrinks to 7 on each side; a 65-character name prints
		// nothing at all.
		assertEquals("  *       " + longest + "       *\n", printed(() -> DisplayUtilities.displayServiceStartBanner(longest)));
		assertEquals("", printed(() -> DisplayUtilities.displayServiceStartBanner("x".repeat(65))));
	}

	@Test
	void methodBannersOnlyWithTheDebugFlag() {
		assertEquals("", printed(() -> {
			DisplayUtilities.displayMethodStartBanner("save", false);
			DisplayUtilities.displayMethodEndBanner("save", false);
		}));
		assertEquals("  * Beginning Method: save\n  * Ending Method: save\n", printed(() -> {
			DisplayUtilities.displayMethodStartBanner("save", true);
			DisplayUtilities.displayMethodEndBanner("save", true);
		}));
	}

	@Test
	void currentMethodNameIsTheCallers() {
		// The name returned is that of the method that makes the call, not getCurrentMethodName
		// itself.
		assertEquals("currentMethodNameIsTheCallers", DisplayUtilities.getCurrentMethodName());
	}

	/**
	 * Restoring System.out in finally keeps a throwing call from leaving console output captured.
	 * The autoflush stream makes sure the text is in the buffer before it is read.
	 */
	private static String printed(Runnable calls) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			calls.run();
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}
}
