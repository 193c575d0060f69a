package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts ApplicationMidlet in MicroEmulator's headless mode and uses it as a person would. */
class Phone {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    final DisplayAccess display;

    /** Starts the MIDlet at the given size, or at the default device's size when none is given. */
    Phone(String... size) throws Exception {
        // isTouch is static and lasts across tests in one JVM, so each Phone starts with it off
        // (key mode).
        Constants.isTouch = false;
        final PrintStream console = System.out;
        // Each write goes both into the buffer that printed() reads and out to the real console.
        System.setOut(new PrintStream(printed, true) {
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                console.write(b, off, len);
            }
        });
        // The system class loader is the one the tests use, so the casts to MenuCanvas and the
        // reads of Constants.isTouch see the MIDlet's own classes.
        String[] args = size.length == 0 ? new String[] { "--usesystemclassloader", "MelnoVio.ApplicationMidlet" }
                : new String[] { "--usesystemclassloader", "--resizableDevice", size[0], size[1], "MelnoVio.ApplicationMidlet" };
        Headless.main(args);
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Waits up to 100 × 20 ms, that is 2 s, for the first screen to show.
        for (int i = 0; i < 100 && display.getCurrent() == null; i++) {
            Thread.sleep(20);
        }
    }

    /** Presses keys on the splash until the main menu shows (keys count once the bar passes 15). */
    MenuCanvas menu() throws Exception {
        // Tries for up to 50 × 100 ms, that is 5 s, pressing select each time.
        for (int i = 0; i < 50 && !(current() instanceof MenuCanvas); i++) {
            Thread.sleep(100);
            key(-5);
        }
        return (MenuCanvas) current();
    }

    /** From the menu, opens the riddle list. */
    TutorialCanvas riddles() throws Exception {
        menu();
        // A fresh menu has Riddles selected, so select opens the list.
        key(-5);
        return (TutorialCanvas) current();
    }

    Displayable current() {
        return display.getCurrent();
    }

    void key(int... codes) throws Exception {
        for (int code : codes) {
            display.keyPressed(code);
            display.keyReleased(code);
            settle();
        }
    }

    void tap(int x, int y) throws Exception {
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
        settle();
    }

    void drag(int x, int... ys) throws Exception {
        for (int y : ys) {
            display.pointerDragged(x, y);
            settle();
        }
    }

    /** Chooses the command with this label on the current screen, as its soft key does. */
    void command(String label) throws Exception {
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getLabel().equals(label)) {
                // Every command with this label is handed to the screen's listener.
                display.commandAction(command, current());
            }
        }
        settle();
    }

    /** The current screen painted as it would show. */
    Image screen() {
        Image image = Image.createImage(current().getWidth(), current().getHeight());
        display.paint(image.getGraphics());
        return image;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The alpha byte is dropped so results compare as 0xRRGGBB.
        return rgb[0] & 0xFFFFFF;
    }

    /** What the program printed since the last call. */
    String printed() {
        String text = printed.toString();
        printed.reset();
        return text;
    }

    /** The ads opened since the last call to printed(), top or bottom, in order. */
    String ads() {
        StringBuffer ads = new StringBuffer();
        String[] lines = printed().split("\n");
        for (int i = 0; i < lines.length; i++) {
            // These lines come from the AdService stub's println.
            if (lines[i].startsWith("Ad opened: ")) {
                ads.append(ads.length() > 0 ? " " : "").append(lines[i].substring("Ad opened: ".length()));
            }
        }
        return ads.toString();
    }

    /** Waits until the events sent so far have been handled. */
    void settle() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        // callSerially runs after the events queued before it, so the latch opening means those
        // events have been handled.
        display.getDisplay().callSerially(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        // After 5 s the wait gives up without failing the test.
        done.await(5, TimeUnit.SECONDS);
        Thread.sleep(20);
    }
}
