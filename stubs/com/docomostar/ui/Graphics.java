// Handset stand-in: graphics that draw on the screen.
package com.docomostar.ui;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class Graphics{
	public static final int BLACK = 0x000000;
	public static final int WHITE = 0xFFFFFF;
	private java.awt.Graphics g = Display.SCREEN.getGraphics();
	public static int getColorOfName(int name){
		return name;
	}
	public void lock(){
	}
	/**
	 * Unlike the handset, unlock writes the screen to screen.png, not the display.
	 */
	public void unlock(boolean forced) throws IOException{
		ImageIO.write(Display.SCREEN, "png", new File("screen.png"));
	}
	public void setColor(int color){
		g.setColor(new Color(color));
	}
	public void fillRect(int x, int y, int width, int height){
		g.fillRect(x, y, width, height);
	}
	public void drawString(String str, int x, int y){
		g.drawString(str, x, y);
	}
	public void drawImage(Image image, int x, int y){
		g.drawImage(image.picture, x, y, null);
	}
}
