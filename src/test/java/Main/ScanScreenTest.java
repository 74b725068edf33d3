package Main;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.ScanScreen;

/**
 * The scan: select starts the recording, then the sweep, then the verdict, after which a key
 * exits the MIDlet
 */
public class ScanScreenTest extends EmulatorTest {

	/**
	 * Colour of the start image, drawn until the scan starts
	 */
	private static final int START = 0x40a0e0;

	/**
	 * Colour of the sound image, drawn while the scanner sweeps; read left of where the scanner
	 * stops
	 */
	private static final int SOUND = 0xc04040;

	/**
	 * Off-screen image the test paints the screen into, as the emulator's window would
	 */
	private final Image frame = Image.createImage(240, 320);

	/**
	 * Paint the screen and read one pixel's colour
	 */
	private int paintAndRead(ScanScreen scan, int x, int y) {
		scan.paint(frame.getGraphics());
		int[] rgb = new int[1];
		frame.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	@Test
	public void selectStartsScanAndKeyExitsOnlyAfterVerdict() throws Exception {
		midlet.navigator.showScreen(5);
		final ScanScreen scan = shown(ScanScreen.class);

		scan.keyPressed(KEY_NUM1);
		assertTrue(paintAndRead(scan, 120, 300) == START);

		scan.keyPressed(-5);
		assertTrue(paintAndRead(scan, 120, 300) != START);
		Thread.sleep(1000);
		assertTrue(paintAndRead(scan, 75, 200) != SOUND);
		scan.keyPressed(KEY_NUM1);
		assertSame(midlet, MIDletBridge.getCurrentMIDlet());

		assertTrue(waitFor(new Condition() {
			public boolean holds() {
				return paintAndRead(scan, 75, 200) == SOUND;
			}
		}, 5000));
		scan.keyPressed(KEY_NUM1);
		assertSame(midlet, MIDletBridge.getCurrentMIDlet());

		assertTrue(waitFor(new Condition() {
			public boolean holds() {
				return paintAndRead(scan, 75, 200) != SOUND;
			}
		}, 8000));
		scan.keyPressed(KEY_NUM1);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
