/*
 * Deep-copies an object graph by serializing it into memory and reading it straight back.
 */
package option.gad.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectUtil
{
	/**
	 * A deep copy through serialization.
	 */
	public static Object deepCopy(Object object)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Closing the output stream first flushes its buffered data into the byte array.
			try (ObjectOutputStream out = new ObjectOutputStream(bytes))
			{
				out.writeObject(object);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
			{
				return in.readObject();
			}
		}
		catch (IOException | ClassNotFoundException e)
		{
			// A non-serializable member surfaces here as IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}
}
