/*
 * Shows a live camera preview full screen through a capture player and its VideoControl. Navigator
 * builds it, makes it current, then calls startCapture. The photo command (via SnapshotThread) or
 * the fire key calls takeSnapshot, which scales the picture to 240 pixels wide and then shows
 * screen 5; the back command shows screen 1. Once releasePlayer clears player, startCapture and
 * takeSnapshot do nothing, and message and detail carry errors for paint.
 */
package unnamed;

import Main.H1N1SCAN;
import Main.Navigator;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;

public final  class CameraScreen extends Canvas implements CommandListener
{
    private Navigator navigator = null;
    
    /** Command to go back */
    private final Command backCommand;
    private Command photoCommand = null;
	private Player player = null;
	private VideoControl videoControl = null;
	/**
	 * Set by startCapture even when starting fails, so a second call does not retry; stopCapture
	 * acts only while it is true.
	 */
	private boolean started = false;
	private String message = null;
	private String detail = null;

    
    public CameraScreen(H1N1SCAN app, Navigator navigator) {
    	
    	this.navigator = navigator;
    	
    	backCommand = new Command("Terug", Command.BACK, 1);
    	
    	addCommand(backCommand);
        setCommandListener(this);
        
        try {
    		
			// An exception during setup frees the camera and leaves the screen with its message and
			// without the photo command.
			player = Manager.createPlayer("capture://video");
			player.realize();
			// Grab the video control and set it to the current display.
			videoControl = (VideoControl)
			player.getControl("VideoControl");

			// A realized player without a video control cannot preview, so it is closed at once
			// and the photo command is never added.
			if (videoControl == null) {
				releasePlayer();
				message = "Unsupported";
				detail = "Can't get video control";
				return;
			}

			// Direct video draws the preview onto this canvas itself, sized to the canvas from its
			// top-left corner.
			videoControl.initDisplayMode (VideoControl.USE_DIRECT_VIDEO,this);
			videoControl.setDisplayLocation(0, 0);
			videoControl.setDisplaySize(getWidth(), getHeight());

			// Show the video full screen and offer the photo command.
			videoControl.setDisplayFullScreen(true);
			photoCommand = new Command("Foto", Command.SCREEN, 1);
			addCommand(photoCommand);

		} catch (Exception e) {
			releasePlayer();
			message = "Error";
			detail = e.toString();
		}
    }
    
   
    
    /**
     * Frees the camera; startCapture, stopCapture and takeSnapshot check player for null before
     * use.
     */
    private void releasePlayer() {
		if (player != null) {
			player.close();
			player = null;
		}
		videoControl = null;
	}
    
    protected final void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (message != null) {
			g.setColor(0xffffff);
			g.drawString(message, 1, 1, Graphics.TOP|Graphics.LEFT);
			g.drawString(detail, 1, 1+g.getFont().getHeight(),
			Graphics.TOP|Graphics.LEFT);
		}
	}
    
    public final void startCapture () {
    	if (player != null && !started) {
    		try {
    			player.start();
				videoControl.setVisible(true);
    		} catch (Exception e) {
				message = "Error";
				detail = e.toString();
				repaint();
			}
    		started = true;
    	}
    }
    
    
    private void stopCapture() {
		if (player != null && started) {
			try {
				videoControl.setVisible(false);
				player.stop();
			} catch (Exception e) {}
			started = false;
		}
	}
    
    /** Perform command action */
    public final void commandAction(Command c, Displayable d) {
    	if (c == backCommand) {
    		navigator.showScreen(1);
    		stopCapture();
    		releasePlayer();
    	}else if (c == photoCommand) {
    		// The snapshot runs on its own thread rather than inside this command callback.
    		SnapshotThread t = new SnapshotThread(this);
            t.start();
    	}
    }
    
    /**
     * Unlike the photo command, the fire key calls takeSnapshot on the thread delivering the key
     * event.
     */
    public final void keyPressed(int keyCode) {
        int gameAction = getGameAction(keyCode);
        
        // Handle select -button press
        if (gameAction == Canvas.FIRE) {
            takeSnapshot();
        }
    }
    
	/**
	 * Package-private so SnapshotThread can call it. player is non-null only when videoControl was
	 * set, so the null check covers both.
	 */
	void takeSnapshot() {
		if (player != null) {
			try {
				byte[] imgBytes = videoControl.getSnapshot(null);
				Image img = null;
				if (imgBytes != null && imgBytes.length > 0) {		
					//Create Image
					img = Image.createImage(imgBytes, 0, imgBytes.length);
					
					int scalewidth = 240;
					Image strip;
					Image scaled = null;
					
					// Height over width; a 320x240 snapshot gives 0.75 and a 240x180 target.
					float ratio = (float) img.getHeight() / img.getWidth();
					int height = (int) (scalewidth * ratio);
					int origwidth = img.getWidth();
					int origheight = img.getHeight();

					// Horizontal scaling 
					strip = Image.createImage(scalewidth, origheight);
					Graphics tempg = strip.getGraphics();
					// Source columns per target column in 16.16 fixed point: 320 wide gives
					// (320<<16)/240 = 87381, about 1.33.
					int step = ((origwidth << 16) / scalewidth);
					// Starting half a step in samples the middle of each source span: target
					// columns 0, 1 and 2 take source columns 0, 1 and 3.
					int cursor = (step / 2);
					for (int i = 0; i < scalewidth; i++) {
					    // Clipping to one column and shifting the source left draws exactly one
					    // source column into column i.
					    tempg.setClip(i, 0, 1, origheight);
					    tempg.drawImage(img, i - (cursor >> 16), 0, Graphics.TOP | Graphics.LEFT);
					    cursor += step;
					}
					
					// Vertical scaling 
					scaled = Image.createImage(scalewidth, height);
					tempg = scaled.getGraphics();
					step = ((origheight << 16) / height);
					cursor = (step / 2);
					for (int i = 0; i < height; i++) {
					    tempg.setClip(0, i, scalewidth, 1);
					    tempg.drawImage(strip, 0, i - (cursor >> 16), Graphics.TOP | Graphics.LEFT);
					    cursor += step;
					}
														
				}
				
				// Reached even without image bytes; the finally block frees the camera whether or
				// not this succeeds, and a failure is shown on this screen.
				navigator.showScreen(5);
			} catch (Exception e) {
				message = "Error";
				detail = e.toString();
				repaint();
			} finally {
				stopCapture();
				releasePlayer();
			}
		}
    }

}
