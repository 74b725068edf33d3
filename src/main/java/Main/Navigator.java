package Main;

import javax.microedition.lcdui.Display;

import unnamed.BlankScreen;
import unnamed.CameraScreen;
import unnamed.ExitScreen;
import unnamed.ExplainScreen;
import unnamed.PlaceholderScreen;
import unnamed.PressKeyScreen;
import unnamed.ScanScreen;

/**
 * 
 * Class provides a frame work to show the screens 
 */
public final class Navigator {


	/**
	 * MIDlet for this application
	 */
	private static H1N1SCAN midlet = null;

	/**
	 * The canvas to view
	 */
	private AppCanvas screen = null;
		
	/**
	 * Constructor
	 * @param midlet Midlet
	 */
	public Navigator(H1N1SCAN midlet) {
		// The field is static, so the most recent Navigator constructed sets the MIDlet for all of
		// them.
		Navigator.midlet = midlet; 
	}

	/**
	 * Shows Screen
	 * @param screenId Screen id
	 */
	public final void showScreen(int screenId) {
		// The old screen reference is dropped below before the next screen is built.
		System.gc();

		this.screen = null;

		// Case 4 and -1 leave screen null, so the block at the end does nothing; unknown ids leave
		// the display unchanged.
		switch (screenId) {
		
		case 1: // explain screen
			this.screen = new ExplainScreen(this);
			break;
		
		case 4: // camera screen
			CameraScreen cameraScreen = new CameraScreen(midlet, this);
			Display.getDisplay(midlet).setCurrent(cameraScreen);
			// Capture starts only after the camera canvas is current.
			cameraScreen.startCapture();
			break;
			
		case 5: // scan screen
			this.screen = new ScanScreen(this);
			break;

		case 6: // press key screen
			this.screen = new PressKeyScreen(this);
			break;
			
		case 2: 
			this.screen = new PlaceholderScreen(); 
			break; 

		case 3: 
			this.screen = new ExitScreen(); 
			break; 
			
		case 7:
			this.screen = new BlankScreen();
			break;

		case -1: // exit the application
			System.out.println("Hallo");
			try{
				midlet.destroyApp(true);
			}catch (Exception e) {
				System.out.println("kanniet");
			}
			
			break;

		default:
			break;

		}

		if (this.screen != null) {
			try {
				Display.getDisplay(midlet).setCurrent(this.screen);
				// Forces the first paint of the new screen.
				this.screen.repaint();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
