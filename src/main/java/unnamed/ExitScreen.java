/*
 * Navigator shows this for id 3; its run and key handler are empty, so keys do nothing.
 */
package unnamed;

import Main.AppCanvas;

/**
 * A exit screen.
 */
public final class ExitScreen extends AppCanvas implements Runnable {

    
    /**
     * Constructor
     */
    public ExitScreen() {
    }
    
    public final void run() {
    	
    }
    
    
    public final void keyPressed(int key) {
        
    }
}
