/*
 * Plays a mock scan: a thread wakes every 100 ms, adds 2 to frame and repaints, while paint picks
 * a stage from started, scanning and flashing. Before the fire key it shows the start image; then
 * RECORDING with cycling dots for 2500 ms; then the scanner image sweeps across the sound image;
 * then the result text. A key press after the result exits the application through navigator id
 * -1.
 */
package unnamed;

import Main.AppCanvas;
import Main.Navigator;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Screen to show the scanner
 */
public final class ScanScreen extends AppCanvas implements Runnable{

	/**
	 * reference to the navigator class
	 */
	private Navigator navigator = null;
	
	/**
	 * Variable indicating whether to run the thread
	 */
	private boolean doCountdown = true;
	
	/**
	 * Milliseconds elapsed since the scan started
	 */
	private int ticks = 0;
	
	/**
	 * Current frame to show
	 */
	private int frame = 0;
	
	/**
	 * Indicate whether the scan has started
	 */
	private boolean started = false;
	
	/**
	 * Indicate whether the scan is running
	 */
	private boolean scanning = true;
	
	/**
	 * Indicate whether the flash is running
	 */
	private boolean flashing = true;
	
	/**
	 * Constructor
	 * @param navigator reference navigator
	 */
	public ScanScreen(Navigator navigator){
		this.navigator = navigator;
		Thread t = new Thread(this);
		t.start();
	}
	
	/**
	 * Draw the scanscreen
	 */
	public final void paint(Graphics g) {
		int scannerPos = 120;
		g.setColor(0);
		g.fillRect(0, 0, getWidth(),getHeight());
		
		g.drawImage(Resources.menu,0,0,Graphics.TOP|Graphics.LEFT);
		
		if(!started){
			g.drawImage(Resources.start,120,320,Graphics.BOTTOM|Graphics.HCENTER);
		}else{
				if(scanning){
				// frame/2 counts ticks, so the dots change every 100 ms and cycle every 400 ms;
				// frame 6 gives 3, three dots.
				switch(frame / 2 % 4){
					case 0:
						drawCenteredText("RECORDING", 260, g);
						break;
					case 1:
						drawCenteredText("RECORDING.", 260, g);
						break;
					case 2:
						drawCenteredText("RECORDING..", 260, g);
						break;
					case 3:
						drawCenteredText("RECORDING...", 260, g);
						break;
				}
			}else if(flashing){
				
				//Draw Sound
				g.drawImage(Resources.sound,120,200,Graphics.VCENTER|Graphics.HCENTER);
				
				// The sweep starts at the sound image's left edge and moves 2 pixels per tick; a
				// 200-wide sound image starts it at x 20.
				scannerPos = 120 - (Resources.sound.getWidth()/2) + frame ;
				g.drawImage(Resources.scanner,scannerPos,200,Graphics.VCENTER|Graphics.LEFT);
				
				// Paint itself ends the sweep once the scanner's right edge reaches the sound
				// image's right edge.
				if((scannerPos+Resources.scanner.getWidth()) >= (120+Resources.sound.getWidth()/2)){
					flashing = false;
				}
				
				
			}else {
				drawOutlinedText("YOU MAY BE", 115, g);
				// Rows step by the default font height plus one pixel.
				drawOutlinedText("INFECTED WITH", 115 + Font.getDefaultFont().getHeight() + 1, g);
				drawOutlinedText("SWINEFLU, BUT", 115 + 2 * (Font.getDefaultFont().getHeight() + 1), g);
				
				drawOutlinedText("YOU SURE AS", 115 + 3 * (Font.getDefaultFont().getHeight() + 1), g);
				drawOutlinedText("HELL SOUND", 115 + 4 * (Font.getDefaultFont().getHeight() + 1), g);
				drawOutlinedText("LIKE A PIG!", 115 + 5 * (Font.getDefaultFont().getHeight() + 1), g);
				
				// Factor 7 leaves one empty row before the exit prompt.
				drawOutlinedText("Press key to exit", 115 + 7 * (Font.getDefaultFont().getHeight() + 1), g);
				
			}
		}
	}

	
	/**
	 * Method prints the text to the display
	 * @param text the text to print
	 * @param y the y location of the text
	 * @param g reference to the graphics element
	 */
	private static final void drawOutlinedText(String text, int y, Graphics g) {
		// Black copies shifted one pixel right, down, left and up form an outline under the white
		// text.
		Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		g.setColor(0);

		g.setFont(f);

		g.drawString(text, 121, y, Graphics.HCENTER | Graphics.TOP);

		g.drawString(text, 120, y + 1, Graphics.HCENTER | Graphics.TOP);
		g.drawString(text, 119, y, Graphics.HCENTER | Graphics.TOP);
		g.drawString(text, 120, y - 1, Graphics.HCENTER | Graphics.TOP);

		g.setColor(0xFFFFFF);
		g.drawString(text, 120, y, Graphics.HCENTER | Graphics.TOP);
	}
	
	private final static void drawCenteredText(String text, int y, Graphics g){
		Font f = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		g.setFont(f);
		g.setColor(0);
		// The left edge comes from a fixed label rather than text, so RECORDING keeps its place as
		// dots are added.
		int x = 120 - f.stringWidth("CALCULATING...") / 2;
		
		g.drawString(text, x+1, y, Graphics.TOP | Graphics.LEFT);

		g.drawString(text, x, y + 1, Graphics.TOP | Graphics.LEFT);
		g.drawString(text, x-1, y, Graphics.TOP | Graphics.LEFT);
		g.drawString(text, x, y - 1, Graphics.TOP | Graphics.LEFT);

		g.setColor(0xFFFFFF);
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public final void run(){
		boolean firstRun = true;
		while(doCountdown){
			try {
				Thread.sleep(100);
				if(started){
					ticks += 100;
					// Reached 25 ticks after the start; frame is reset only once so the sweep
					// begins at the left edge.
					if(ticks >= 2500){
						scanning = false;
						if(firstRun){
							frame = 0;
							firstRun = false;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Runs before started too, and after a failed sleep.
			frame += 2;
			repaint();
		}
	}
	
	public final void pointerPressed (int x, int y){
		
    }
    
    
    public final void pointerReleased (int x, int y){
    	
    }
    
    public final void keyPressed(int key){
    	
    	switch(getGameAction(key)){
    	case FIRE: // select key
    		started = true;
    		repaint();
    		break;
    	default:
    		break;
    	}
    	
    	// Checked after the switch, so any key, fire included, exits once the result shows; keys
    	// during recording or the sweep do not.
    	if(started && !scanning && !flashing){
    		navigator.showScreen(-1);
    	}
    	
    	
    }

}
