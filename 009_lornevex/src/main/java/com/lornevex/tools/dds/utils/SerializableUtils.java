/*
 * Makes a deep copy of a Serializable object by writing it to an in-memory byte array with Java
 * serialization and reading it back. On any serialization or deserialization failure it logs the
 * error and returns null instead of throwing.
 */
package com.lornevex.tools.dds.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class SerializableUtils {
	private static final Logger logger = Logger.getLogger(SerializableUtils.class);
	
	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T createCopy(T original) {
		T copy = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// This try closes the ObjectOutputStream before toByteArray runs, which flushes its
		// buffered data into baos. A non-serializable object anywhere in the graph fails here as
		// an IOException.
		try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
			oos.writeObject(original);
		} catch (IOException e) {
			logger.error("Unable to serailize.", e);
			return null;
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		try (ObjectInputStream ois = new ObjectInputStream(bais)) {
			copy = (T) ois.readObject();
		} catch (IOException | ClassNotFoundException e) {
			logger.error("Unable to deserailize.", e);
			return null;
		}
		return copy;
	}
}
