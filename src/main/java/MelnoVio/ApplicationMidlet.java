package MelnoVio;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * The MIDlet: the splash, then the main menu, the riddle list and detail pages, and the share by
 * SMS page.
 */
public class ApplicationMidlet extends MIDlet implements CommandListener {
    private MenuCanvas menu;
    private TutorialCanvas riddles;
    private TextField number;
    private String smsText;
    private Command send = new Command("Send", Command.OK, 1);
    private Command back = new Command("Back", Command.BACK, 1);

    protected void startApp() {
        Display.getDisplay(this).setCurrent(new LoadingCanvas(this, true));
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void showMainMenu() {
        // Created once; every later call shows the same instance.
        if (menu == null) {
            menu = new MenuCanvas(this);
        }
        Display.getDisplay(this).setCurrent(menu);
    }

    public void showList() {
        if (riddles == null) {
            riddles = new TutorialCanvas(this);
        }
        Display.getDisplay(this).setCurrent(riddles);
    }

    /** A page with the text to share and a field for the number to send it to. */
    public void callSmsEnterPage(String text) {
        smsText = text;
        // A fresh field on each call, so every share page starts empty; it takes up to 20
        // characters of a phone number.
        number = new TextField("Phone number", "", 20, TextField.PHONENUMBER);
        Form page = new Form("Share by SMS");
        page.append(text);
        page.append(number);
        page.addCommand(send);
        page.addCommand(back);
        page.setCommandListener(this);
        Display.getDisplay(this).setCurrent(page);
    }

    public void commandAction(Command command, Displayable page) {
        if (command == send) {
            try {
                MessageConnection connection = (MessageConnection) Connector.open("sms://" + number.getString());
                TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
                message.setPayloadText(smsText);
                connection.send(message);
                connection.close();
            } catch (IOException ex) {
                // A failed send is only printed, and the user still returns to the riddle canvas
                // below.
                System.out.println("" + ex);
            }
        }
        // Both commands reach this line, and the canvas keeps its state, so the detail page that
        // started the share shows again.
        Display.getDisplay(this).setCurrent(riddles);
    }
}
