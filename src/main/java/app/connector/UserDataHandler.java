package app.connector;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Copies, writes and reads the user data of an element.
public interface UserDataHandler {
	Object copyUserData(Object source, Object data, Object target);

	void writeUserData(Object element, Object data, ObjectOutputStream out) throws IOException;

	Object readUserData(Object element, ObjectInputStream in) throws IOException, ClassNotFoundException;
}
