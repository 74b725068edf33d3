/*
 * Stand-in for the phone's JSR-135 video control interface, which the emulator's API jar
 * lacks: only the members that CameraScreen calls.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

/**
 * Controls the display of video and takes snapshots
 */
public interface VideoControl extends Control {

	/**
	 * Display mode in which the video is drawn directly onto a Canvas
	 */
	int USE_DIRECT_VIDEO = 1;

	/**
	 * Set how the video is shown
	 * @param mode the display mode
	 * @param arg the Canvas to draw on, in USE_DIRECT_VIDEO mode
	 * @return null in USE_DIRECT_VIDEO mode
	 */
	Object initDisplayMode(int mode, Object arg);

	/**
	 * Set the video's location on the canvas
	 * @param x left edge
	 * @param y top edge
	 */
	void setDisplayLocation(int x, int y);

	/**
	 * Set the video's size on the canvas
	 * @param width width
	 * @param height height
	 * @throws MediaException when the size cannot be set
	 */
	void setDisplaySize(int width, int height) throws MediaException;

	/**
	 * Show the video full screen or not
	 * @param fullScreenMode true for full screen
	 * @throws MediaException when the mode cannot be set
	 */
	void setDisplayFullScreen(boolean fullScreenMode) throws MediaException;

	/**
	 * Show or hide the video
	 * @param visible true to show
	 */
	void setVisible(boolean visible);

	/**
	 * Take a snapshot of the video
	 * @param imageType the encoding, null for the default
	 * @return the encoded image
	 * @throws MediaException when no snapshot can be taken
	 */
	byte[] getSnapshot(String imageType) throws MediaException;
}
