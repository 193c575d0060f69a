/*
 * One canvas shows either the riddle list or the detail page, as currentState is listState (0) or
 * infoState (1). Each event goes to the matching screen object and is followed by a repaint. The
 * state fields are public, and both screens are handed this canvas. Nothing in this class changes
 * currentState. Both screens are built and load their images once, in the constructor.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import ads.AdService;

/**
 * Holds the riddle list and the detail page and draws the one whose state is current; keys and
 * pointer events go to that screen.
 */
public class TutorialCanvas extends Canvas {
    public ApplicationMidlet midlet;
    public TextWriter textWrite = new TextWriter();
    public int listState = 0;
    public int infoState = 1;
    public int currentState = listState;
    public int previousState = listState;
    public ListScreen listScreen;
    public InfoScreen infoScreen;

    public TutorialCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        listScreen = new ListScreen(this);
        listScreen.loadImages();
        infoScreen = new InfoScreen(this);
        infoScreen.loadImages();
    }

    protected void paint(Graphics g) {
        g.setColor(255, 255, 255);
        // Each screen paints on a white canvas, starting with black.
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        if (currentState == infoState) {
            infoScreen.paint(g);
        } else {
            listScreen.paint(g);
        }
    }

    protected void keyPressed(int keyCode) {
        if (currentState == infoState) {
            infoScreen.handleCommand(keyCode);
        } else {
            listScreen.handleCommand(keyCode);
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        if (currentState == infoState) {
            infoScreen.handlePointerPressed(x, y);
        } else {
            listScreen.handlePointerPressed(x, y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        // Releases reach the list only; the detail page gets none.
        if (currentState != infoState) {
            listScreen.handlePointerReleased(x, y);
        }
        repaint();
    }

    protected void pointerDragged(int x, int y) {
        if (currentState == infoState) {
            infoScreen.updateScroll(y);
        } else {
            listScreen.updateScroll(y);
        }
        repaint();
    }

    /**
     * Ad openers that the screens can call through the canvas they hold.
     */
    public void openTopAd() {
        AdService.open("top");
    }

    public void openBottomAd() {
        AdService.open("bottom");
    }
}
