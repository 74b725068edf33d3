package unnamed;

import Main.AppCanvas;
import Main.Navigator;

import javax.microedition.lcdui.Graphics;

/**
 * Screen to show PressKey
 */
public final class PressKeyScreen extends AppCanvas implements Runnable{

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
	private volatile boolean doCountdown = true;
	
	/**
	 * Variable containing the ticks to the next image
	 */
	private int ticks = 0;
	
	/**
	 * Constructor
	 * @param navigator reference navigator
	 */
	public PressKeyScreen(Navigator navigator){
		this.navigator = navigator;
		t = new Thread(this);
		t.start();
	}
	
	/**
	 * Method runs the thread
	 */
	public final void run(){
		// ticks advances every 250 ms and drives the blinking prompt.
		while(doCountdown){
			try {
				Thread.sleep(250);
				ticks++;
				repaint();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Draw the press key screen
	 */
	public final void paint(Graphics g) {
		
		g.drawImage(Resources.explainScreen, 0, 0, Graphics.TOP|Graphics.LEFT);
		
		// True only when ticks % 4 is 3, so the prompt shows for 250 ms of every second.
		if(ticks % 4 > 2){
			g.drawImage(Resources.pressKey,120,234,Graphics.BOTTOM|Graphics.HCENTER);
		}
	}
	
	

	public final void pointerPressed (int x, int y){
	}
    
    public final void pointerReleased (int x, int y){
    	
    }
    
    /**
     * Any key stops the blinking and goes to the scan screen.
     */
    public final void keyPressed(int key){
    	doCountdown = false;
    	navigator.showScreen(5);
    }

}
