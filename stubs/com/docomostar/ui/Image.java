// Handset stand-in: an image.
package com.docomostar.ui;

public class Image{
	final java.awt.Image picture;
	public Image(java.awt.Image picture){
		this.picture = picture;
	}
}
