package MelnoVio;

import java.util.TimerTask;

/**
 * Repaints the splash each time the timer fires.
 */
public class LoadingTask extends TimerTask {
    private LoadingCanvas canvas;

    public LoadingTask(LoadingCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        // Runs on the timer's thread, not on the event thread.
        canvas.mypaint();
    }
}
