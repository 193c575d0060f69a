/*
 * Wraps text into lines with a greedy word fit by the font's pixel width, and draws the visible
 * window starting at firstLine. setWidthHeight re-runs setText, so the text is rewrapped whenever
 * the box changes size. Both setText and setWidthHeight reset scrolling to the top.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text box: the text is wrapped to the box's width, the lines that fit its height are drawn,
 * and scrollUp/scrollDown move it a line at a time, no further than the text.
 */
public class ScrollableTextFieldExt {
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private int x, y, width, height;
    private String text = "";
    private Vector lines = new Vector();
    private int firstLine;

    public void setXYCordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
        setText(text);
    }

    public void setText(String text) {
        this.text = text;
        firstLine = 0;
        lines.removeAllElements();
        String line = "";
        int start = 0;
        // The <= takes the last word, the one after the final space. For "a b" the passes read "a"
        // and "b" and stop at start 4. Empty text gives one empty word and no line.
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            // A word is never split; if it alone is wider than the box, it still gets a line of
            // its own.
            if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = line.length() > 0 ? line + " " + word : word;
            }
            start = end + 1;
        }
        if (line.length() > 0) {
            lines.addElement(line);
        }
    }

    private int visibleLines() {
        // E.g. a height of 60 with a 15 px font gives 4 lines.
        return Math.max(0, height / font.getHeight());
    }

    public void scrollUp() {
        if (firstLine > 0) {
            firstLine--;
        }
    }

    public void scrollDown() {
        // With 10 lines and 4 visible, firstLine stops at 6. With no more lines than fit, it never
        // moves.
        if (firstLine < lines.size() - visibleLines()) {
            firstLine++;
        }
    }

    public void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.setFont(font);
        // Stops at the last line even when the box has room for more.
        int end = Math.min(lines.size(), firstLine + visibleLines());
        for (int i = firstLine; i < end; i++) {
            g.drawString((String) lines.elementAt(i), x, y + (i - firstLine) * font.getHeight(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }
}
