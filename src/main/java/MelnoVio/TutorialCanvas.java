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
    public ListScreen LSrceen;
    public InfoScreen ISrceen;

    public TutorialCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        LSrceen = new ListScreen(this);
        LSrceen.loadImages();
        ISrceen = new InfoScreen(this);
        ISrceen.loadImages();
    }

    protected void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        if (currentState == infoState) {
            ISrceen.paint(g);
        } else {
            LSrceen.paint(g);
        }
    }

    protected void keyPressed(int keyCode) {
        if (currentState == infoState) {
            ISrceen.handleCommand(keyCode);
        } else {
            LSrceen.handleCommand(keyCode);
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        if (currentState == infoState) {
            ISrceen.handlePointerPressed(x, y);
        } else {
            LSrceen.handlePointerPressed(x, y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (currentState != infoState) {
            LSrceen.handlePointerReleased(x, y);
        }
        repaint();
    }

    protected void pointerDragged(int x, int y) {
        if (currentState == infoState) {
            ISrceen.updateScroll(y);
        } else {
            LSrceen.updateScroll(y);
        }
        repaint();
    }

    public void openTopAd() {
        AdService.open("top");
    }

    public void openBottomAd() {
        AdService.open("bottom");
    }
}
