package unnamed;

import Main.AppCanvas;

/**
 * Screen to show a blank screen
 */
public final class BlankScreen extends AppCanvas implements Runnable{

	/**
	 * Empty, with keys ignored, so this screen never moves on.
	 */
	public final void run(){
		
	}
	
	public final void keyPressed(int key){
		
	}
}
