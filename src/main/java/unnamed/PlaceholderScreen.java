/*
 * Navigator shows this canvas for id 2; empty run and keyPressed bodies mean key presses do
 * nothing.
 */
package unnamed;

import Main.AppCanvas;

/**
 * A placeholder screen.
 */
public final class PlaceholderScreen extends AppCanvas implements Runnable {

    
    /**
     * Constructor
     */
    public PlaceholderScreen() {
    }
    
    public final void run() {
    	
    }
    
    
    public final void keyPressed(int key) {
        
    }
}
