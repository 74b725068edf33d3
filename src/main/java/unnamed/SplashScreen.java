package unnamed;

import Main.AppCanvas;
import Main.Navigator;

import javax.microedition.lcdui.Graphics;

/**
 * Screen to show the splashscreen
 */
public final class SplashScreen extends AppCanvas implements Runnable{

	/**
	 * reference to the navigator class
	 */
	private Navigator navigator = null;
	
	/**
	 * reference to the thread running
	 */
	private Thread t;
	
	/**
	 * Variable indicating whether to run the thread
	 */
	private volatile boolean doCountdown;
	
	/**
	 * Variable indicating the time the application is running
	 */
	private int ticks = 1;
	
	/**
	 * Constructor
	 * @param navigator reference navigator
	 */
	public SplashScreen(Navigator navigator){
		this.navigator = navigator;
		// The countdown starts in the constructor, before the screen is made current.
		t = new Thread(this);
		t.start();
	}
	
	/**
	 * Method runs the thread
	 */
	public final void run(){
		int timeShown = 0;
		
		doCountdown = true;
		
		// Each pass sleeps 500 ms, so 3000 passes is 1500 s; a key press ends it sooner.
		while (doCountdown) {
			try {
				Thread.sleep(500);
				timeShown++;
				ticks++;
				repaint();
				
				/*
				 * The countdown stops after 3000 passes or on a key press
				 */
				if(timeShown >= 3000){
					doCountdown = false;
				}
				
			} catch (InterruptedException ie) {
			}
		}
		
		// Runs on the countdown thread once the loop ends.
		navigator.showScreen(6);
	}

	/**
	 * Draw the splashscreen
	 */
	public final void paint(Graphics g) {
		g.drawImage(Resources.splash, 0, 0, Graphics.TOP|Graphics.LEFT);
	}
	
	
	/**
	 * Handle user input.
	 */
	public final void pointerPressed (int x, int y){
		navigator.showScreen(6);
	}
	
	public final void keyPressed(int key){
    	
		// The field is volatile so the loop sees this; it exits after its current sleep.
		doCountdown = false;
    	
    }
	
}
