// Handset stand-in: the application manager.
package com.docomostar;

import com.docomostar.io.HttpConnection;
import java.io.IOException;
import javax.microedition.io.Connection;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public class StarApplicationManager{
	static{
		ImplFactory.registerGCF("http", new ConnectorAdapter(){
			public Connection open(String url, int mode, boolean timeouts) throws IOException{
				return new HttpConnection(url);
			}
		});
	}
	/**
	 * A handset gives the download URL; this reads the sourceURL property instead.
	 */
	public static String getSourceURL(){
		return System.getProperty("sourceURL", "http://localhost:8000/");
	}
	public static void main(String[] args) throws Exception{
		((StarApplication)Class.forName(args[0]).getDeclaredConstructor().newInstance()).started(0);
	}
}
