/*
 * Stand-in for the old JDK's JPEG encoder, which Java 17 no longer has. It holds only the
 * members that MyCanvasOracle.saveJPG calls and encodes through javax.imageio (format "jpg").
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder {

	private OutputStream out;

	JPEGImageEncoder(OutputStream out) {
		this.out = out;
	}

	/** ImageIO takes its default JPEG parameters, so there is nothing to set up. */
	public void getDefaultJPEGEncodeParam(BufferedImage bi) {
	}

	/** Writes bi to the stream as a JPEG image. */
	public void encode(BufferedImage bi) throws IOException {
		ImageIO.write(bi, "jpg", out);
	}
}
