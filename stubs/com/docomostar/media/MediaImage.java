// Handset stand-in: a media image; use decodes it.
package com.docomostar.media;

import com.docomostar.ui.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * use decodes the stored bytes with ImageIO, failing with IOException.
 */
public class MediaImage{
	private byte[] data;
	private Image image;
	MediaImage(byte[] data){
		this.data = data;
	}
	public void use() throws IOException{
		java.awt.Image picture = ImageIO.read(new ByteArrayInputStream(data));
		if (picture == null){
			throw new IOException("not an image");
		}
		image = new Image(picture);
	}
	public Image getImage(){
		return image;
	}
}
