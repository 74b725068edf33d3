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
		
		// Each pass sleeps 500 ms, so the splash shows for 3 s; a key press or tap ends it sooner.
		while (doCountdown) {
			try {
				Thread.sleep(500);
				timeShown += 500;
				ticks++;
				repaint();
				
				/*
				 * The countdown stops after 3000 ms or on a key press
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
		// As a key press: the countdown thread then shows the press key screen once.
		doCountdown = false;
	}
	
	public final void keyPressed(int key){
    	
		// The field is volatile so the loop sees this; it exits after its current sleep.
		doCountdown = false;
    	
    }
	
}
