// Handset stand-in: a canvas on the screen.
package com.docomostar.ui;

public abstract class Canvas{
	public abstract void paint(Graphics g);
	public Graphics getGraphics(){
		return new Graphics();
	}
	public int getWidth(){
		return Display.SCREEN.getWidth();
	}
	public int getHeight(){
		return Display.SCREEN.getHeight();
	}
}
