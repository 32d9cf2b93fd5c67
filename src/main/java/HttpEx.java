/*
 * Starts the app by showing HttpCanvas and running its fetch and drawing on a new thread.
 */
import com.docomostar.StarApplication;
import com.docomostar.ui.Display;

/**
 * HTTP通信とメディアを読み込むサンプル。
 */
public class HttpEx extends StarApplication {

	/**
	 * アプリケーションマネージャからの開始時に呼び出される。
	 */
	public void started(int reason){
		HttpCanvas canvas = new HttpCanvas();		
		Display.setCurrent(canvas);
		//通信と描画は別スレッドで行う。
		new Thread(canvas).start();
	}


}
