package Main;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.Resources;

/**
 * Starts the MIDlet in MicroEmulator's headless emulator, once per test class (surefire gives
 * each class its own JVM)
 */
public abstract class EmulatorTest {

	/**
	 * A key that is not select
	 */
	protected static final int KEY_NUM1 = 49;

	/**
	 * The MIDlet started by the emulator
	 */
	protected static H1N1SCAN midlet = null;

	/**
	 * The screen startApp shows
	 */
	protected static Displayable firstScreen = null;

	/**
	 * Start the MIDlet and wait until startApp has shown its screen and loaded its images
	 */
	@BeforeClass
	public static void startMidlet() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Main.H1N1SCAN"});
		midlet = (H1N1SCAN) MIDletBridge.getCurrentMIDlet();
		firstScreen = shown(Displayable.class);
		assertTrue(waitFor(new Condition() {
			public boolean holds() {
				return Resources.scanner != null;
			}
		}, 5000));
	}

	/**
	 * A state the test waits for
	 */
	protected interface Condition {
		boolean holds();
	}

	/**
	 * Wait until the condition holds, at most the given milliseconds
	 * @return whether it holds
	 */
	protected static boolean waitFor(Condition condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(20);
		}
		return true;
	}

	/**
	 * Wait until the display shows a screen of the given class; the display sets it on its own
	 * event thread
	 * @return that screen
	 */
	protected static <T> T shown(final Class<T> screenClass) throws InterruptedException {
		assertTrue("not shown: " + screenClass.getName(), waitFor(new Condition() {
			public boolean holds() {
				return screenClass.isInstance(H1N1SCAN.display.getCurrent());
			}
		}, 2000));
		return screenClass.cast(H1N1SCAN.display.getCurrent());
	}
}
