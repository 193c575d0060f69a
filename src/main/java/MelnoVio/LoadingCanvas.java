/*
 * Shows a loading screen: a progress bar that fills over the first paints, then the splash image,
 * and optionally a prompt on which a key or a touch opens the main menu through the midlet. The
 * constructor loads the splash and back images into static fields that other screens read, and
 * starts a timer that runs a LoadingTask every 500 ms after a 10 ms delay. paint both draws the
 * screen and advances the animation counters, so each call, whatever triggers it, moves the screen
 * on one frame.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash canvas. A timer task fires every 500 ms until the twelfth paint; the prompt waits for
 * any key or touch.
 */
public class LoadingCanvas extends Canvas {

    private TextWriter textWriter;
    private int progress = 0;
    private int frameCounter = 0;
    private int canvasWidth;
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private int canvasHeight;
    private int barOffset = 50;
    private int barBottomOffset = 80;
    private int progressStep = 4;
    private int textBottomOffset = 70;
    public boolean keyPrompt;
    private Timer timer;
    public static Image splashImage;
    private ApplicationMidlet midlet;
    /**
     * Other screens read this field and draw it in the bottom-right corner as a back button when
     * Constants.isTouch is set.
     */
    public static  Image back;

    public LoadingCanvas(ApplicationMidlet midlet, boolean keyPrompt) {
        setFullScreenMode(true);
        this.keyPrompt = keyPrompt;
        canvasHeight = getHeight();
        canvasWidth = getWidth();

        textWriter = new TextWriter();
        this.midlet = midlet;

        try {
            System.out.println("before loading");
            System.out.println("before loading2");

            splashImage = Image.createImage("/main.png");
            // The splash is scaled only when its size differs from the canvas. A failed load ends
            // the try block, so if main.png fails, back.png is not loaded either.
            if (splashImage.getHeight() != canvasHeight || splashImage.getWidth() != canvasWidth) {
               
                splashImage = Constants.scale(splashImage, canvasWidth, canvasHeight);
            }

            back = Image.createImage("/back.png");
            if (canvasHeight < 320) {
               
                back = Constants.scale(back, 25, 20);
            }
        } catch (Exception ex) {
            System.out.println("" + ex);
        }
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new LoadingTask(this), 10, 500);
        }

    }

    protected void sizeChanged(int w, int h) {
        // paint reads these fields on every call, so the next frame uses the new size.
        canvasWidth = w;
        canvasHeight = h;
    }

    public void paint(Graphics g) {

        // clear screen

        g.setColor(255, 255, 255);
        g.fillRect(0, 0, canvasWidth, canvasHeight);

        //progress bar
        g.setColor(255, 0, 0);
        // The fill is progress * 5 pixels wide inside a 100-pixel outline that starts 50 pixels
        // left of centre; progress stops at 20, so the fill ends up matching the outline.
        g.fillRect(canvasWidth / 2 - barOffset, canvasHeight - barBottomOffset,
                progress * 5, 5);
        g.setColor(0, 0, 0);
        g.drawRect(canvasWidth / 2 - barOffset, canvasHeight - barBottomOffset,
                100, 5);
        //progress text
        g.setColor(255, 0, 0);
        if (canvasWidth > 128) {
            textWriter.paint(g, ConfigValue.loadingText, (canvasWidth / 2), canvasHeight
                    - textBottomOffset, Graphics.HCENTER | Graphics.LEFT, 6);
        }
        //loading
        if (frameCounter < 6) {
            // Progress gains 4 on each early paint while it is below 20, reaching 4, 8, 12, 16 and
            // 20 after paints one to five; the sixth paint adds nothing. From the seventh paint
            // (frameCounter 6) the splash is drawn instead.
            if (progress < 20) {
                progress += progressStep;
            }

        } else if (frameCounter > 5) {
            //display logo  
            g.drawImage(splashImage, canvasWidth / 2, canvasHeight / 2, Graphics.VCENTER | Graphics.HCENTER);
        }
        if (frameCounter == 11) {
            if (frameCounter > 6 && timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        // key prompt
        if (keyPrompt) {
            if (canvasWidth > 128) {
                g.setColor(0);
                // The prompt strip is font height + 20 tall at the bottom edge, and its text
                // starts 10 pixels below the strip's top.
                g.fillRect(0, canvasHeight - (font.getHeight() + 20), canvasWidth, font.getHeight() + 20);
                g.setColor(0xFFFFFF);
                g.drawString("Press Any Key/Touch Screen", (canvasWidth / 2), canvasHeight - (font.getHeight() + 10), Graphics.HCENTER | Graphics.TOP);
            } else {
                g.setColor(0);
                g.fillRect(0, canvasHeight - (font.getHeight() + 20), canvasWidth, font.getHeight() + 20);
                g.setColor(0xFFFFFF);
                g.drawString("Press Any Key", (canvasWidth / 2), canvasHeight - (font.getHeight() + 10), Graphics.HCENTER | Graphics.TOP);

            }
        }

        frameCounter++;
    }

    public void mypaint() {
        // serviceRepaints waits until the queued paint has run, so the frame is drawn before this
        // method returns.
        repaint();
        serviceRepaints();
    }

    protected void pointerReleased(int x, int y) {
        // Input counts only once progress has passed 15, which is 16 from the fourth paint, and
        // only when keyPrompt is set. A touch also switches on touch mode.
        if (progress > 15 && keyPrompt) {
             Constants.isTouch = true;
            midlet.showMainMenu();
        }
    }

    protected void keyPressed(int keyCode) {
        // Keys pass the same progress gate as a touch but leave touch mode unchanged.
        if (progress > 15 && keyPrompt) {
            midlet.showMainMenu();

          
        }
    }
}
