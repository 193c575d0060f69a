/*
 * Uses the default device size and checks console output: sent SMS appear as "SMS to" lines and
 * opened ads are read through Phone.ads.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class ShareAndAdsTest {

    @Test
    public void shareSendsTheRiddleBySmsToTheNumberEntered() throws Exception {
        Phone phone = new Phone();
        TutorialCanvas riddles = phone.riddles();
        // Down to riddle 1, fire to open it, then fire again on share, which is selected when the
        // page opens.
        phone.key(-2, -5, -5);
        Form page = (Form) phone.current();
        // Expected page text: title, a space, a newline, then the detail.
        String riddle = ItemNameAndDetail.items[1][0] + " \n" + ItemNameAndDetail.items[1][1];
        assertEquals(riddle, ((StringItem) page.get(0)).getText());
        ((TextField) page.get(1)).setString("5551234");
        // Clears earlier output so that only this send is checked.
        phone.printed();
        phone.command("Send");
        assertTrue(phone.printed().contains("SMS to 5551234: " + riddle + "\n"));
        // Send returns to the same canvas, still on the detail page.
        assertTrue(phone.current() == riddles && riddles.currentState == riddles.infoState);

        // Right to riddle 2, then share again. Back must send nothing, and the page reopened by
        // fire has a new empty field, so the number is typed again.
        phone.key(-4, -5);
        ((TextField) ((Form) phone.current()).get(1)).setString("5559876");
        phone.command("Back");
        assertFalse(phone.printed().contains("SMS to"));
        assertTrue(phone.current() == riddles);
        phone.key(-5);
        ((TextField) ((Form) phone.current()).get(1)).setString("5559876");
        phone.command("Send");
        assertTrue(phone.printed().contains("SMS to 5559876: " + ItemNameAndDetail.items[2][0] + " \n"));
    }

    @Test
    public void adSlotsOfTheListAndTheDetailPageOpenTheirAds() throws Exception {
        Phone phone = new Phone();
        TutorialCanvas riddles = phone.riddles();
        // On the list, Up and Down also step through the ad slots; the expected output fixes which
        // slot each key sequence reaches, on the list and then on the detail page.
        phone.key(-1, -5);
        assertEquals("bottom", phone.ads());
        phone.key(-1, -5);
        assertEquals("top", phone.ads());
        phone.key(-2, -2, -5, -1, -5);
        assertEquals(riddles.infoState, riddles.currentState);
        assertEquals("top", phone.ads());
        phone.key(-2, -2, -5);
        assertEquals("bottom", phone.ads());
    }
}
