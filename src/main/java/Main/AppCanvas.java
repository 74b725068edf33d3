package Main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Base class of the application's screens
 */
public abstract class AppCanvas extends Canvas {

	/**
	 * Constructor, the screens draw the full 240x320 display
	 */
	protected AppCanvas() {
		setFullScreenMode(true);
	}

	/**
	 * Clear the screen in one colour
	 */
	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
