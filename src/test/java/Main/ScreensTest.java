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
	public void splashLeadsToPressKeyScreenOnKeyOrPointer() throws Exception {
		assertNotNull(Resources.splash);
		SplashScreen splash = (SplashScreen) firstScreen;
		H1N1SCAN.display.setCurrent(splash);
		shown(SplashScreen.class).keyPressed(KEY_NUM1);
		shown(PressKeyScreen.class);

		H1N1SCAN.display.setCurrent(new SplashScreen(midlet.navigator));
		shown(SplashScreen.class).pointerPressed(10, 10);
		shown(PressKeyScreen.class);
	}

	@Test
	public void pressKeyScreenLeadsToScanScreen() throws Exception {
		midlet.navigator.showScreen(6);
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
