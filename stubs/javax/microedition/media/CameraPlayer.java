/*
 * Stand-in for the phone's camera: a player whose picture is an image file. It draws no video;
 * a snapshot gives the file's bytes, read when the snapshot is taken.
 */
package javax.microedition.media;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.media.control.VideoControl;

/**
 * Camera player and its video control
 */
final class CameraPlayer implements Player, VideoControl {

	/**
	 * Path of the image file that is the camera's picture
	 */
	private String imagePath = null;

	/**
	 * State of the player
	 */
	private int state = UNREALIZED;

	/**
	 * Constructor
	 * @param imagePath path of the camera's picture
	 */
	CameraPlayer(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * Realize the player
	 */
	public void realize() {
		state = REALIZED;
	}

	public void prefetch() {
	}

	/**
	 * Start the player
	 */
	public void start() {
		state = STARTED;
	}

	/**
	 * Stop the player
	 */
	public void stop() {
		state = PREFETCHED;
	}

	public void deallocate() {
	}

	/**
	 * Close the player
	 */
	public void close() {
		state = CLOSED;
	}

	public long setMediaTime(long now) {
		return 0;
	}

	public long getMediaTime() {
		return TIME_UNKNOWN;
	}

	public int getState() {
		return state;
	}

	public long getDuration() {
		return TIME_UNKNOWN;
	}

	public String getContentType() {
		return null;
	}

	public void setLoopCount(int count) {
	}

	public void addPlayerListener(PlayerListener playerListener) {
	}

	public void removePlayerListener(PlayerListener playerListener) {
	}

	public Control[] getControls() {
		return new Control[] {this};
	}

	/**
	 * @return this player for "VideoControl", else null
	 */
	public Control getControl(String controlType) {
		return "VideoControl".equals(controlType) ? this : null;
	}

	public Object initDisplayMode(int mode, Object arg) {
		return null;
	}

	public void setDisplayLocation(int x, int y) {
	}

	public void setDisplaySize(int width, int height) {
	}

	public void setDisplayFullScreen(boolean fullScreenMode) {
	}

	public void setVisible(boolean visible) {
	}

	/**
	 * Take a snapshot
	 * @param imageType ignored, the file is given as it is
	 * @return the bytes of the camera's picture
	 * @throws MediaException when the player is not started or the file cannot be read
	 */
	public byte[] getSnapshot(String imageType) throws MediaException {
		if (state != STARTED) {
			throw new MediaException("Player not started");
		}
		try {
			return Files.readAllBytes(Paths.get(imagePath));
		} catch (IOException e) {
			throw new MediaException(e.toString());
		}
	}
}
