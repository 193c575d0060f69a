package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Writes one line of text. Graphics.drawString refuses the anchors the screens pass
 * (HCENTER | LEFT, VCENTER | HCENTER), so the writer places the text itself.
 */
public class TextWriter {
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * The text is centred on x when it fits the clip there; else it starts at x and is cut margin
     * pixels short of the clip's right edge. With VCENTER it is centred on y, else its top is at y.
     */
    public void paint(Graphics g, String text, int x, int y, int anchor, int margin) {
        int right = g.getClipX() + g.getClipWidth();
        int half = font.stringWidth(text) / 2;
        // The text is centred when both halves fit inside the clip: text 100 px wide at x 120,
        // with the clip at 0..240, is drawn from x 70.
        if (x - half >= g.getClipX() && x + half <= right) {
            x -= half;
        } else {
            // The text is cut one character at a time, possibly to nothing, and x stays its left
            // edge.
            while (text.length() > 0 && x + font.stringWidth(text) > right - margin) {
                text = text.substring(0, text.length() - 1);
            }
        }
        // Only VCENTER is read from the anchor; any other anchor puts the top at y.
        if ((anchor & Graphics.VCENTER) != 0) {
            y -= font.getHeight() / 2;
        }
        g.setFont(font);
        g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
