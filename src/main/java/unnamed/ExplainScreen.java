package unnamed;

import Main.AppCanvas;
import Main.Navigator;

import javax.microedition.lcdui.Graphics;

/**
 * Screen that explains the usage of the application
 */
public final class ExplainScreen extends AppCanvas implements Runnable{

	/**
	 * reference to the navigator class
	 */
	private Navigator navigator = null;
	
	/**
	 * Constructor
	 * @param navigator reference navigator
	 */
	public ExplainScreen(Navigator navigator){
		this.navigator = navigator;
	}
	
	/**
	 * The constructor starts no thread, so this never runs here.
	 */
	public final void run(){
		
	}
	
	/**
	 * Draw the explanation screen
	 */
	public final void paint(Graphics g) {
		
		g.drawImage(Resources.explainScreen, 0, 0, Graphics.TOP|Graphics.LEFT);
		
	}
	
	

	public final void pointerPressed (int x, int y){
	}
    
    public final void pointerReleased (int x, int y){
    	
    }
    
    /**
     * Any key goes to the scan screen, id 5.
     */
    public final void keyPressed(int key){
    	navigator.showScreen(5);
    }

}
