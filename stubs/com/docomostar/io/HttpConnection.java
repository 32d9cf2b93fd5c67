// Handset stand-in: an HTTP connection through java.net.
package com.docomostar.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.microedition.io.Connection;

/**
 * Forwards method, connect, input stream and close to one java.net HttpURLConnection.
 */
public class HttpConnection implements Connection{
	public static final String GET = "GET";
	private HttpURLConnection con;
	public HttpConnection(String url) throws IOException{
		con = (HttpURLConnection)new URL(url).openConnection();
	}
	public void setRequestMethod(String method) throws IOException{
		con.setRequestMethod(method);
	}
	public void connect() throws IOException{
		con.connect();
	}
	public InputStream openInputStream() throws IOException{
		return con.getInputStream();
	}
	public void close(){
		con.disconnect();
	}
}
