package net.dorvanix.issh.util.pub.common;

import java.io.File;
import java.util.UUID;

public class FileUtilities {

	protected FileUtilities(){

	}

	/**
	 * Returns the text after the only dot in the file's name, or null if the name has no dot or
	 * more than one. Dots in directory names do not count: "/tmp/a.txt" and "/tmp/x.d/a.txt" give
	 * "txt", while "/tmp/a.b.txt" gives null.
	 */
	public static String findExtension(File f) {

		String extension;

		String[] nameParts = f.getName().split("\\.");

		if (nameParts.length == 2) {
			extension = nameParts[1]; // extension of the file
		} else {
			extension = null;
		}
		return	extension;
	}

	/**
	 * The name is a random UUID, a dot, and then the extension as given, so a null extension is
	 * appended as the text "null".
	 */
	public static String generateRandomFileName(String extension) {

		//generate random UUID
		UUID uuid = UUID.randomUUID();
		//Concatenate with extension
		String randomUUIDString = uuid.toString() + "." + extension;
		System.out.println("Random File Name Generated: " + randomUUIDString);
		return randomUUIDString;
	}

}
