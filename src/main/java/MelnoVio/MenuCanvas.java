/*
 * Draws a full-screen menu whose focus is one int: 0 is the top ad band, 1 to entries.length are
 * the entries, and entries.length + 1 is the bottom ad band. Up and Down move focus within that
 * range. Fire opens an ad, asks the MIDlet for the riddle list, or switches currentScreen to help.
 * While help is current, paint, keys and drags are handed to the HelpScreen. The background and
 * the HelpScreen are created once, in the constructor.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import ads.AdService;

/**
 * Main menu: the riddle list and Help, with the top ad slot (upFocus) above the first entry and
 * the bottom ad slot (downFocus) below the last. While Help is shown, keys and drags go to it.
 */
public class MenuCanvas extends Canvas {
    private static final String[] entries = { "Riddles", "Help" };
    private int bandHeight = 40;
    int width;
    int height;
    Image background;
    int upFocus = 0;
    /**
     * With two entries this is 3: 0 top band, 1 Riddles, 2 Help, 3 bottom band.
     */
    int downFocus = entries.length + 1;
    /**
     * Focus starts on Riddles.
     */
    int focusState = 1;
    int menuScreen = 0;
    int helpScreen = 1;
    int currentScreen = menuScreen;
    int previousScreen = menuScreen;
    private ApplicationMidlet midlet;
    private HelpScreen help;

    public MenuCanvas(ApplicationMidlet midlet) {
        setFullScreenMode(true);
        this.midlet = midlet;
        // Read once, after full-screen mode is set; paint uses these cached sizes.
        width = getWidth();
        height = getHeight();
        try {
            background = Image.createImage("/background.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        help = new HelpScreen(this);
    }

    protected void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, width, height);
        if (currentScreen == helpScreen) {
            help.paint(g);
            return;
        }
        g.drawImage(background, width / 2, height / 2, Graphics.VCENTER | Graphics.HCENTER);
        g.setColor(0, 0, 0);
        if (focusState == upFocus) {
            // The focused band gets an outline 40 px tall, at the top or flush with the bottom
            // edge.
            g.drawRect(0, 0, width - 1, bandHeight);
        } else if (focusState == downFocus) {
            g.drawRect(0, height - bandHeight - 1, width - 1, bandHeight);
        }
        int rowHeight = g.getFont().getHeight() + 10;
        // Centres the rows vertically: with a 16 px font, rowHeight is 26 and y starts at height/2
        // - 26.
        int y = height / 2 - entries.length * rowHeight / 2;
        for (int i = 0; i < entries.length; i++) {
            if (focusState == i + 1) {
                g.fillRect(10, y, width - 20, rowHeight);
                // The focused row is filled black and its text drawn white; the next line resets
                // black for the following row.
                g.setColor(255, 255, 255);
            }
            g.drawString(entries[i], width / 2, y + 5, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0, 0, 0);
            y += rowHeight;
        }
    }

    protected void keyPressed(int keyCode) {
        if (currentScreen == helpScreen) {
            help.handleCommand(keyCode);
        } else if (keyCode == -1 && focusState > upFocus) {
            focusState--;
        } else if (keyCode == -2 && focusState < downFocus) {
            focusState++;
        } else if (keyCode == -5) {
            if (focusState == upFocus) {
                handleUpAction();
            } else if (focusState == downFocus) {
                handleDownAction();
            } else if (focusState == 1) {
                midlet.showList();
            } else {
                // Only focus 2, Help, reaches this branch.
                previousScreen = currentScreen;
                currentScreen = helpScreen;
            }
        }
        repaint();
    }

    protected void pointerDragged(int x, int y) {
        if (currentScreen == helpScreen) {
            // Drags matter only while help is shown.
            help.updateScroll(y);
            repaint();
        }
    }

    void handleUpAction() {
        AdService.open("top");
    }

    void handleDownAction() {
        AdService.open("bottom");
    }
}
