/*
 * Stand-in for the phone's media manager: the emulator's own Manager gives no player for
 * "capture://video". This one, ahead of the emulator's jar on the class path, has only the
 * member the MIDlet calls and gives the camera stand-in, CameraPlayer.
 */
package javax.microedition.media;

/**
 * Creates players for media locators
 */
public final class Manager {

	/**
	 * Locator of the phone's camera
	 */
	private static final String CAMERA_LOCATOR = "capture://video";

	/**
	 * Create a player for a locator
	 * @param locator the media locator; only the camera's is known
	 * @return the camera stand-in, its picture the file named by the system property camera.image
	 * @throws MediaException for any other locator, or when camera.image is not set
	 */
	public static Player createPlayer(String locator) throws MediaException {
		if (!CAMERA_LOCATOR.equals(locator)) {
			throw new MediaException("Unsupported locator: " + locator);
		}
		String image = System.getProperty("camera.image");
		if (image == null) {
			throw new MediaException("No camera: camera.image is not set");
		}
		return new CameraPlayer(image);
	}
}
