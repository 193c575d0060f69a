/*
 * Drives the app at 240x320 through Phone. It reads painted pixels and the public state of
 * TutorialCanvas and its screens to check what a user sees and where each key and tap leads. The
 * constants are the RGB colours the screens must draw. dark checks a region for text.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The riddle list and the detail page at 240x320, as a person sees and taps them. */
public class RiddlesTest {
    /**
     * Plain RGB without alpha, matching Phone.pixel, which masks to 0xFFFFFF.
     */
    static final int BAR = 0xEBEBEB, SELECTED = 0x96C8FF, ICON = 0xFAAA00, BUTTON = 0x009600, SHARE = 0x0078DC,
            BACK = 0x787878;

    @Test
    public void listDrawsItsRowsMovesTheSelectionAndOpensARiddle() throws Exception {
        Phone phone = new Phone("240", "320");
        TutorialCanvas riddles = phone.riddles();
        Image screen = phone.screen();
        // Rows are 40 px tall from y 40, so row 2 covers 120 to 159. Each row needs its bar at x 2
        // and x 237, the icon colour at x 20, text from x 45, and nothing dark between x 36 and
        // 43.
        for (int row = 0; row < 6; row++) {
            int y = 40 + row * 40;
            assertEquals(row == 0 ? SELECTED : BAR, Phone.pixel(screen, 2, y + 2));
            assertEquals("the bar spans the row", Phone.pixel(screen, 2, y + 2), Phone.pixel(screen, 237, y + 2));
            assertEquals(ICON, Phone.pixel(screen, 20, y + 20));
            assertTrue("title right of the icon", dark(screen, 45, y + 5, 190, 30));
            assertFalse(dark(screen, 36, y, 8, 40));
        }
        // The six rows end at y 280, so y 290 lies in the bottom band.
        assertEquals("no row in the bottom band", 0xFFFFFF, Phone.pixel(screen, 2, 290));
        phone.key(-2);
        assertEquals(SELECTED, Phone.pixel(phone.screen(), 2, 82));
        // Seven Downs from index 0 reach riddle 7. The highlight stays on row 5 at y 242, so the
        // list has scrolled two rows.
        phone.key(-2, -2, -2, -2, -2, -2);
        assertEquals("the selection stays on the last row", SELECTED, Phone.pixel(phone.screen(), 2, 242));
        phone.key(-5);
        assertEquals(riddles.infoState, riddles.currentState);
        assertEquals(7, riddles.infoScreen.currentitem);
        // -7 steps back, from the detail page to the list and then from the list to the menu.
        phone.key(-7);
        assertEquals(riddles.listState, riddles.currentState);
        phone.key(-7);
        assertTrue(phone.current() instanceof MenuCanvas);
    }

    @Test
    public void listTapsOpenTheRowTheAdsAndTheMenu() throws Exception {
        Phone phone = new Phone("240", "320");
        phone.menu();
        // Sets touch mode by hand, skipping the splash tap, so the list draws its back image at
        // 230,310.
        Constants.isTouch = true;
        phone.key(-5);
        TutorialCanvas riddles = (TutorialCanvas) phone.current();
        assertEquals(BACK, Phone.pixel(phone.screen(), 230, 310));
        // y 140 lies in row 2, so riddle 2 opens.
        phone.tap(100, 140);
        assertEquals(riddles.infoState, riddles.currentState);
        assertEquals(2, riddles.infoScreen.currentitem);
        phone.key(-7);
        // y 10 is in the top band and y 290 in the bottom band.
        phone.tap(100, 10);
        assertEquals("top", phone.ads());
        phone.tap(100, 290);
        assertEquals("bottom", phone.ads());
        phone.drag(100, 200);
        int selected = riddles.listScreen.selectedIndex;
        // The drag at 200 sets the start; the points at 150 and 100 together move the selection
        // two rows down.
        phone.drag(100, 150, 100);
        assertEquals("a falling drag moves the selection down", selected + 2, riddles.listScreen.selectedIndex);
        phone.tap(230, 310);
        assertTrue(phone.current() instanceof MenuCanvas);
    }

    @Test
    public void detailStepsThroughTheRiddlesAndActsOnItsButtons() throws Exception {
        Phone phone = new Phone("240", "320");
        TutorialCanvas riddles = phone.riddles();
        phone.key(-5);
        Image screen = phone.screen();
        // Detail page layout: title near y 130, the text box from y 150, and buttons at y 255 for
        // previous (x 47), share (x 120) and next (x 193).
        assertTrue("title", dark(screen, 20, 130, 200, 15));
        assertTrue("detail text in its box", dark(screen, 20, 150, 200, 15));
        assertEquals(BUTTON, Phone.pixel(screen, 47, 255));
        assertEquals(SHARE, Phone.pixel(screen, 120, 255));
        assertEquals(BUTTON, Phone.pixel(screen, 193, 255));
        // A black pixel at 90,250 is the outline of the selected share button.
        assertEquals("share is selected", 0, Phone.pixel(screen, 90, 250));
        // -4 goes to the next riddle and -3 to the previous one. From 1, two Lefts reach 0 and
        // then wrap to 24, and Right from 24 wraps to 0.
        phone.key(-4);
        assertEquals(1, riddles.infoScreen.currentitem);
        phone.key(-3, -3);
        assertEquals("Left wraps to the last riddle", 24, riddles.infoScreen.currentitem);
        phone.key(-4);
        assertEquals(0, riddles.infoScreen.currentitem);
        phone.tap(193, 255);
        assertEquals(1, riddles.infoScreen.currentitem);
        phone.tap(47, 255);
        assertEquals(0, riddles.infoScreen.currentitem);
        // y 300 is the bottom ad slot.
        phone.tap(100, 300);
        assertEquals("bottom", phone.ads());
        phone.key(-2);
        // After Down the outline is gone, and the share colour shows at 90,250.
        assertEquals("the selection left share", SHARE, Phone.pixel(phone.screen(), 90, 250));
        phone.key(-7);
        assertEquals(riddles.listState, riddles.currentState);
    }

    /** Whether the box holds a dark (text) pixel. */
    static boolean dark(Image image, int x, int y, int width, int height) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        for (int i = 0; i < rgb.length; i++) {
            // Dark means R, G and B are all below 128: 0x7F7F7F passes, 0x808080 does not.
            if ((rgb[i] & 0x808080) == 0) {
                return true;
            }
        }
        return false;
    }
}
