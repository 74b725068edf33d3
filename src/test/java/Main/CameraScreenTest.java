/*
 * Checks the camera screen in the emulator: with camera.image naming a PNG file, select or the
 * Foto command leads to the scan screen and Terug to the explain screen; with the property
 * cleared, the screen has no Foto command and select leaves it in place.
 */
package Main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import unnamed.CameraScreen;
import unnamed.ExplainScreen;
import unnamed.ScanScreen;

/**
 * The camera screen, with the camera stand-in's picture set by camera.image
 */
public class CameraScreenTest extends EmulatorTest {

	/**
	 * The screen's command with the given label, as the emulator's soft keys offer it
	 * @return the command, or null
	 */
	private static Command command(CameraScreen camera, String label) throws Exception {
		// Displayable keeps its commands behind a non-public getCommands, read here by reflection;
		// the first command whose label matches is returned.
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		for (Object command : (Vector<?>) getCommands.invoke(camera)) {
			if (((Command) command).getLabel().equals(label)) {
				return (Command) command;
			}
		}
		return null;
	}

	@Test
	public void snapshotLeadsToScanScreenAndBackToExplainScreen() throws Exception {
		File picture = File.createTempFile("camera", ".png");
		picture.deleteOnExit();
		// The picture's content is not checked, only that a readable image file exists when the
		// snapshot reads it.
		ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", picture);
		System.setProperty("camera.image", picture.getPath());

		midlet.navigator.showScreen(4);
		CameraScreen camera = shown(CameraScreen.class);
		assertNotNull(command(camera, "Foto"));
		assertNotNull(command(camera, "Terug"));
		camera.keyPressed(-5);
		shown(ScanScreen.class);

		midlet.navigator.showScreen(4);
		camera = shown(CameraScreen.class);
		camera.commandAction(command(camera, "Foto"), camera);
		shown(ScanScreen.class);

		midlet.navigator.showScreen(4);
		camera = shown(CameraScreen.class);
		camera.commandAction(command(camera, "Terug"), camera);
		shown(ExplainScreen.class);

		// Without the property, creating the camera player throws, so no snapshot can be taken.
		System.clearProperty("camera.image");
		midlet.navigator.showScreen(4);
		camera = shown(CameraScreen.class);
		assertNull(command(camera, "Foto"));
		camera.keyPressed(-5);
		// Gives the event thread time to switch screens, so the check below catches a wrong move.
		Thread.sleep(300);
		assertSame(camera, H1N1SCAN.display.getCurrent());
	}
}
