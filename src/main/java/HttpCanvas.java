/*
 * Fetches a text file and a GIF from the directory the application was downloaded from, then draws
 * both on this canvas from a background thread. run pulls each resource through readByte, which
 * buffers the whole HTTP GET body in memory, and readText and readImage decode those bytes.
 * Drawing happens directly between lock and unlock instead of in paint, and any failure during
 * fetching or drawing ends in a single error dialog.
 */
import com.docomostar.StarApplicationManager;
import com.docomostar.io.HttpConnection;
import com.docomostar.media.MediaImage;
import com.docomostar.media.MediaManager;
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Dialog;
import com.docomostar.ui.Graphics;
import com.docomostar.ui.Image;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;

/**
 * HTTP通信とメディア(画像)の読み込みのサンプルキャンバス。
 **/
public class HttpCanvas extends Canvas implements Runnable{

	/**
	 *	描画はrunメソッドで行うため、何もしない。
	 */
	public void paint(Graphics g){
	}

	
	/**
	 * 標準実行
	 */
	public void run(){
		
		Graphics g = getGraphics();
		try {
			//サーバーからテキストを取得
			String text = readText( StarApplicationManager.getSourceURL() + "test.txt");
			//サーバーからgifを取得
			Image image = readImage( StarApplicationManager.getSourceURL() + "jyagi.gif" );
			
			//取得したテキストと画像を表示
			g.lock();
			// Filling the whole canvas with white first clears whatever was shown before, so the
			// text and image sit on a blank background.
			g.setColor(Graphics.getColorOfName(Graphics.WHITE));
			g.fillRect(0,0,this.getWidth(),this.getHeight());					
			g.setColor(Graphics.getColorOfName(Graphics.BLACK));					
			g.drawString("テキスト：",0, 24);
			g.drawString(text,0,48);
			g.drawString("画像：",0, 96);
			g.drawImage(image,0,120);
			g.unlock(true);
		} catch (Exception e){
			showDialog("通信失敗");
		}
	}
	

	/**
	 * HTTPでbyte配列を取得
	 * @param url
	 * @return HTTPにより取得されたbyte配列
	 * @throws Exception 何らかの例外が発生した場合
	 */
	private byte[] readByte(String url) throws Exception{
		HttpConnection con = null;
		InputStream in = null;
		ByteArrayOutputStream out = null;
			try{
				con = (HttpConnection)Connector.open(url,Connector.READ,true);
				con.setRequestMethod(HttpConnection.GET);
				
				con.connect();
				in = con.openInputStream();
				out = new ByteArrayOutputStream();
				// Reads in 10240-byte chunks, and the loop ends when read returns -1 at end of
				// stream or 0, so a body of any length is collected.
				byte[] b = new byte[1024*10];
				while(true){
					int len = in.read(b);
					if (len <= 0){
						break;
					}
					out.write(b, 0, len);
				}
				out.close();
				in.close();
				
				con.close();
				return out.toByteArray();
			} catch (Exception e){
				try{
					if (out!=null) out.close();
					if (in!=null) in.close();
					if (con!=null) con.close();
				} catch (Exception ex) {
					//何もしない。
				}
				// Rethrowing after cleanup lets the catch in run turn any network failure into the
				// error dialog.
				throw e;
			} 
	}	
	
	/**
	 * HTTPでテキストを取得
	 * @param url
	 * @return HTTPにより取得された文字列
	 * @throws Exception 何らかの例外が発生した場合
	 */
	private String readText(String url) throws Exception{
		byte[] data = readByte(url);		
		// The bytes are decoded with the platform default character encoding.
		return new String(data);
	}

	
	/**
	 * HTTPでイメージを取得
	 * @param url
	 * @return HTTPにより取得された画像
	 * @throws Exception 何らかの例外が発生した場合
	 */
	private Image readImage(String url) throws Exception{
		byte[] data = readByte(url);				
		MediaImage mi = MediaManager.getImage(data);
		//画像を１度使うことを明示。
		mi.use();
		return mi.getImage();		
	}

	
	/**
	* ダイアログ表示。
	*/
	private void showDialog(String msg){
		Dialog d = new Dialog(Dialog.DIALOG_ERROR, "エラー");
		d.setText(msg);
		d.show();
	}	
	
	
}
