/*
 * Covers the splash delay, the switch to touch mode, menu focus across entries and ad slots, and
 * help scrolling, using taps, keys, drags, painted pixels and printed ads.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartAndMenuTest {

    @Test
    public void splashWaitsForTheBarThenATouchOpensTheMenuInTouchMode() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.current() instanceof LoadingCanvas);
        // A tap right after start is ignored while the bar is at 15 or below.
        phone.tap(50, 50);
        assertTrue("input before the bar passes 15 is ignored", phone.current() instanceof LoadingCanvas);
        Image splash = phone.screen();
        assertEquals("the bar", 0xFF0000, Phone.pixel(splash, 40, 142));
        assertEquals("the prompt's band", 0, Phone.pixel(splash, 0, 219));
        int[] text = new int[100 * 15];
        splash.getRGB(text, 0, 100, 38, 150, 100, 15);
        // -65536 is 0xFFFF0000 as a signed int, opaque red, so some red text lies in the box under
        // the bar.
        assertTrue("the loading text under the bar", Arrays.toString(text).contains("-65536"));
        // Waits until the bar has passed 15; the tap then opens the menu and turns on touch mode.
        Thread.sleep(1600);
        phone.tap(50, 50);
        assertTrue(phone.current() instanceof MenuCanvas);
        assertTrue(Constants.isTouch);
    }

    @Test
    public void menuMovesBetweenItsEntriesAndAdSlots() throws Exception {
        Phone phone = new Phone();
        MenuCanvas menu = phone.menu();
        // menu() presses keys only, so touch mode stays off.
        assertFalse(Constants.isTouch);
        // From Riddles, one Up reaches 0 and the second is clamped; fire opens the top ad.
        phone.key(-1, -1, -5);
        assertEquals(menu.upFocus, menu.focusState);
        assertEquals("top", phone.ads());
        // Downs go 0, 1, 2, 3, and the fourth is clamped at 3; fire opens the bottom ad.
        phone.key(-2, -2, -2, -2, -5);
        assertEquals(menu.downFocus, menu.focusState);
        assertEquals("bottom", phone.ads());
        // Up moves to Help (2) and fire shows it.
        phone.key(-1, -5);
        assertEquals(menu.helpScreen, menu.currentScreen);
        // -7 leaves help, Up moves from 2 to Riddles, and fire opens the list.
        phone.key(-7, -1, -5);
        assertTrue(phone.current() instanceof TutorialCanvas);
    }

    @Test
    public void helpScrollsOpensTheAdsAndReturns() throws Exception {
        Phone phone = new Phone("128", "160"); // a screen on which the help text is taller than its box
        MenuCanvas menu = phone.menu();
        // Down from Riddles to Help, then fire.
        phone.key(-2, -5);
        Image top = phone.screen();
        phone.key(-2);
        Image scrolled = phone.screen();
        assertFalse("Down scrolls the help text", same(top, scrolled));
        // Eleven more Downs reach the end of the text; one more changes nothing.
        phone.key(-2, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2);
        Image end = phone.screen();
        phone.key(-2);
        assertTrue("no further than the text", same(end, phone.screen()));
        // Fire in help opens the bottom ad at the end of the text, and the top ad after the drag
        // below has scrolled back to the top.
        phone.key(-5);
        assertEquals("bottom", phone.ads());
        phone.drag(50, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130);
        assertTrue("a rising drag scrolls back up", same(top, phone.screen()));
        phone.key(-5);
        assertEquals("top", phone.ads());
        phone.key(-7);
        assertEquals(menu.menuScreen, menu.currentScreen);
    }

    private static boolean same(Image a, Image b) {
        // Compares every pixel, reading b with a's size, so both images must be the same size.
        int[] pa = new int[a.getWidth() * a.getHeight()];
        int[] pb = new int[pa.length];
        a.getRGB(pa, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        b.getRGB(pb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return Arrays.equals(pa, pb);
    }
}
