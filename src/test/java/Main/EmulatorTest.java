package Main;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.PressKeyScreen;
import unnamed.Resources;
import unnamed.SplashScreen;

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
	 * Start the MIDlet, wait until startApp has shown the splash and loaded its images, then end
	 * the splash with a key so that its countdown shows no screen later
	 */
	@BeforeClass
	public static void startMidlet() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Main.H1N1SCAN"});
		midlet = (H1N1SCAN) MIDletBridge.getCurrentMIDlet();
		SplashScreen splash = shown(SplashScreen.class);
		assertTrue(waitFor(new Condition() {
			public boolean holds() {
				return Resources.scanner != null;
			}
		}, 5000));
		splash.keyPressed(KEY_NUM1);
		shown(PressKeyScreen.class);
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
