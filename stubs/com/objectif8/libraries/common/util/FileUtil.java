// Stand-in for the network library's FileUtil.
package com.objectif8.libraries.common.util;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HexFormat;

public class FileUtil {
	public static String compute(Class<?> c) throws Exception {
		try (InputStream in = c.getResourceAsStream("/" + c.getName().replace('.', '/') + ".class")) {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(in.readAllBytes()));
		}
	}
}
