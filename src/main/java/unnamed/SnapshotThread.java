package unnamed;

/**
 * Take snapshot in a seperate thread
 */
final class SnapshotThread extends Thread {
    /** The parent canvas */
    private final CameraScreen canvas;
    
    SnapshotThread(CameraScreen canvas) {
        this.canvas = canvas;
    }
    
    /**
     * Runs the snapshot off the event thread so commandAction returns at once.
     */
    public final void run() {
        canvas.takeSnapshot();
    }
}
