package Main;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.Resources;
import unnamed.SplashScreen;

/**
 * Main class
 */
public class H1N1SCAN extends MIDlet {

	/**
	 * Provides a frame work to show images
	 */
	public Navigator navigator = null;
	
	/**
	 * Display Object
	 */
	public static Display display = null;
	
	/**
	 * String containing the snapshot file format
	 */
	public String snapshotFileFormat = null;
	
	/**
	 * Start the application
	 */
	public void startApp() {
		
		// startApp runs again when the MIDlet resumes from pause; the current screen stays.
		if(navigator != null){
			return;
		}
		
		// Set before the Navigator and splash screen are built, since every screen is made current
		// through this display.
		display = Display.getDisplay(this);
		navigator = new Navigator(this);
		
		try{
			// Loaded before SplashScreen is shown because its paint draws this image; a failed
			// load is ignored.
			Resources.splash = Image.createImage("/images/240x320/splash.png");
		}catch(Exception e){
			
		}
		
		display.setCurrent(new SplashScreen(navigator));
		
		/*
		 * Get the snapshot file format from the platform
		 */
		try{
			// If the property is absent, getProperty returns null and the field stays null.
			snapshotFileFormat = System.getProperty("video.snapshot.encodings");
		}catch(Exception e){
			
		}
		
		/*
		 * Get the resources for the screens
		 */
		try{
			// Loaded after the splash is shown; the first failed load skips the rest of this
			// block.
			Resources.explainScreen = Image.createImage("/images/240x320/explainscreen.png");
			Resources.menu = Image.createImage("/images/240x320/menu.png");
			Resources.pressKey = Image.createImage("/images/240x320/press_key.png");
			Resources.start = Image.createImage("/images/240x320/start.png");
			Resources.sound = Image.createImage("/images/240x320/sound.png");
			Resources.scanner = Image.createImage("/images/240x320/scanner.png");
		}catch(Exception e){
			System.out.println("holla");
		}
	}

	/**
	 * Pause the application
	 */
	public void pauseApp() {

	}

	/**
	 * Destroy the application
	 */
	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}
}
