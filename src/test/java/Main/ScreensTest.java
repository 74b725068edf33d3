/*
 * Checks each screen's way onward in the emulator: a splash ends on a key, a pointer press or its
 * own countdown, the press-key and explain screens move to the scan screen on a non-select key,
 * and the screens opened by showScreen(2), (3) and (7) ignore keys.
 */
package Main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import unnamed.BlankScreen;
import unnamed.ExitScreen;
import unnamed.ExplainScreen;
import unnamed.PlaceholderScreen;
import unnamed.PressKeyScreen;
import unnamed.Resources;
import unnamed.ScanScreen;
import unnamed.SplashScreen;

/**
 * The screens that lead on to the scan screen, and those that never move on
 */
public class ScreensTest extends EmulatorTest {

	@Test
	public void splashLeadsToPressKeyScreenOnKeyOrPointerOnce() throws Exception {
		assertNotNull(Resources.splash);
		H1N1SCAN.display.setCurrent(new SplashScreen(midlet.navigator));
		shown(SplashScreen.class).keyPressed(KEY_NUM1);
		shown(PressKeyScreen.class);

		H1N1SCAN.display.setCurrent(new SplashScreen(midlet.navigator));
		shown(SplashScreen.class).pointerPressed(10, 10);
		shown(PressKeyScreen.class);

		// The ended countdowns show no screen once the user has moved on
		midlet.navigator.showScreen(7);
		Displayable blank = shown(BlankScreen.class);
		// 3500 ms outlasts the countdowns of both splashes ended above, so a countdown that still
		// fired would replace the blank screen.
		Thread.sleep(3500);
		assertSame(blank, H1N1SCAN.display.getCurrent());
	}

	@Test
	public void splashLeadsToPressKeyScreenAfterThreeSeconds() throws Exception {
		H1N1SCAN.display.setCurrent(new SplashScreen(midlet.navigator));
		Displayable splash = shown(SplashScreen.class);
		// Still the splash after 2000 ms; shown then waits up to 2000 ms more, so the switch must
		// land between two and four seconds.
		Thread.sleep(2000);
		assertSame(splash, H1N1SCAN.display.getCurrent());
		shown(PressKeyScreen.class);
	}

	@Test
	public void pressKeyScreenLeadsToScanScreen() throws Exception {
		midlet.navigator.showScreen(6);
		// A non-select key is enough to move this screen on.
		shown(PressKeyScreen.class).keyPressed(KEY_NUM1);
		shown(ScanScreen.class);
	}

	@Test
	public void explainScreenLeadsToScanScreen() throws Exception {
		midlet.navigator.showScreen(1);
		shown(ExplainScreen.class).keyPressed(KEY_NUM1);
		shown(ScanScreen.class);
	}

	@Test
	public void placeholderExitAndBlankScreensIgnoreKeys() throws Exception {
		midlet.navigator.showScreen(2);
		Displayable screen = shown(PlaceholderScreen.class);
		((PlaceholderScreen) screen).keyPressed(KEY_NUM1);
		// The pause lets a switch queued on the display's event thread take effect before the
		// screen is compared.
		Thread.sleep(300);
		assertSame(screen, H1N1SCAN.display.getCurrent());

		midlet.navigator.showScreen(3);
		screen = shown(ExitScreen.class);
		((ExitScreen) screen).keyPressed(KEY_NUM1);
		Thread.sleep(300);
		assertSame(screen, H1N1SCAN.display.getCurrent());

		midlet.navigator.showScreen(7);
		screen = shown(BlankScreen.class);
		((BlankScreen) screen).keyPressed(KEY_NUM1);
		Thread.sleep(300);
		assertSame(screen, H1N1SCAN.display.getCurrent());
	}
}
