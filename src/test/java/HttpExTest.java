/*
 * Runs the HttpEx application against a local HTTP server and checks what it leaves behind: the
 * screen saved as screen.png and any text printed to standard output. Both tests serve a line of
 * text plus either a GIF or a 404 for every other path. They then launch HttpEx through the
 * application manager in its own thread group and wait until that group has no live threads.
 * screen.png is deleted before each run, so its absence afterwards means nothing was saved.
 */
import static org.junit.Assert.*;

import com.docomostar.StarApplicationManager;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.util.concurrent.FutureTask;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import org.junit.Test;

public class HttpExTest{

	private final File screen = new File("screen.png");

	// Serves a line of text and gif (404 when null), starts HttpEx as the application manager
	// does and waits for the threads it starts.
	private void startApplication(byte[] gif) throws IOException, InterruptedException{
		// Port 0 picks a free port, which the sourceURL property then hands to getSourceURL.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			// Only /test.txt gets the text; every other path gets the picture bytes.
			byte[] body = ex.getRequestURI().getPath().equals("/test.txt") ? "A line of text".getBytes() : gif;
			// A length of -1 sends no body, so a null picture gives an empty 404.
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null){
				ex.getResponseBody().write(body);
			}
			ex.close();
		});
		server.start();
		System.setProperty("sourceURL", "http://localhost:" + server.getAddress().getPort() + "/");
		screen.delete();
		ThreadGroup app = new ThreadGroup("app");
		// Threads the application starts join this group by default, so the loop below also waits
		// for them.
		new Thread(app, new FutureTask<>(() -> {
			StarApplicationManager.main(new String[]{"HttpEx"});
			return null;
		})).start();
		while (app.activeCount() > 0){
			Thread.sleep(10);
		}
		server.stop(0);
	}

	@Test
	public void drawsTextAndPicture() throws IOException, InterruptedException{
		BufferedImage red = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		red.setRGB(0, 0, 0xFF0000);
		ByteArrayOutputStream gif = new ByteArrayOutputStream();
		ImageIO.write(red, "gif", gif);
		startApplication(gif.toByteArray());
		BufferedImage shot = ImageIO.read(screen);
		assertEquals(0xFF0000, shot.getRGB(0, 120) & 0xFFFFFF);
		// Some pixel in the first 60 columns of row 44 must have blue below 0x80, which shows that
		// text was drawn there.
		assertTrue(IntStream.range(0, 60).anyMatch(x -> (shot.getRGB(x, 44) & 0xFF) < 0x80));
		assertEquals(0xFFFFFF, shot.getRGB(shot.getWidth() - 1, 44) & 0xFFFFFF);
	}

	@Test
	public void showsErrorDialogWhenPictureIsMissing() throws IOException, InterruptedException{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try{
			startApplication(null);
		} finally {
			System.setOut(out);
		}
		// The stub Dialog prints its title and text, so the error dialog appears in the captured
		// output.
		assertTrue(printed.toString("UTF-8").contains("通信失敗"));
		// The stub unlock is what writes screen.png, so a missing file means unlock never ran.
		assertFalse(screen.exists());
	}
}
