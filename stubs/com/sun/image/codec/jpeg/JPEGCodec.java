/*
 * Stand-in for the old JDK's JPEG codec, which Java 17 no longer has. It holds only the
 * member that MyCanvasOracle.saveJPG calls and hands the work on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

	/** Encoder that writes JPEG images to out. */
	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
