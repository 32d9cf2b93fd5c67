// Handset stand-in: the display, one fixed-size screen.
package com.docomostar.ui;

import java.awt.image.BufferedImage;

public class Display{
	static final BufferedImage SCREEN = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
	public static void setCurrent(Canvas canvas){
		canvas.paint(canvas.getGraphics());
	}
}
