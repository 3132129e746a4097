package app.io;

import java.io.IOException;

/**
 * Thrown when stored state has a version or content that cannot be read.
 */
public class InvalidDataException extends IOException {
	public InvalidDataException() {
	}

	public InvalidDataException(String message) {
		super(message);
	}
}
