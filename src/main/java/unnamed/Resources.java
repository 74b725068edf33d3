package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Images shared by the screens, loaded by the MIDlet at start
 */
public final class Resources {

	/**
	 * Splash screen image
	 */
	public static Image splash = null;

	/**
	 * Explain screen image
	 */
	public static Image explainScreen = null;

	/**
	 * Scan screen background image
	 */
	public static Image menu = null;

	/**
	 * Press key prompt image
	 */
	public static Image pressKey = null;

	/**
	 * Start prompt image
	 */
	public static Image start = null;

	/**
	 * Sound image the scanner sweeps over
	 */
	public static Image sound = null;

	/**
	 * Scanner image
	 */
	public static Image scanner = null;
}
