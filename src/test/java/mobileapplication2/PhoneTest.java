package mobileapplication2;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.ui.EventDispatcher;

/** Starts the MIDlet on MicroEmulator's headless 240x400 phone, once for each test class (each runs in a JVM of its own). */
public abstract class PhoneTest {

    static Midlet midlet;

    @BeforeClass
    public static void startPhone() throws Exception {
        EventDispatcher.maxFps = 60; // as the start command sets it
        Headless.main(new String[] {"--resizableDevice", "240", "400", "--usesystemclassloader", "mobileapplication2.Midlet"});
        midlet = Midlet.Jigsaw;
        waitFor("the start ad", () -> current() == midlet.wrapperAd);
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    // the screen is read while it may be being painted: a condition is asked once a round
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give up after about 10 seconds.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail(what);
    }

    // the start ad's command: loading, then the menu
    static void startToMenu() throws InterruptedException {
        // The command is called directly rather than through a key press.
        midlet.wrapperAd.commandAction(midlet.wrapperAd.startCommand, midlet.wrapperAd);
        waitFor("the menu", () -> current() == midlet.MC);
    }

    // the colour of a pixel of the phone's screen
    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getRGB(rgb, 0, 1, x, y, 1, 1);
        // The alpha byte is dropped, so colours compare as 0xRRGGBB.
        return rgb[0] & 0xFFFFFF;
    }

    /** A Graphics that keeps the strings drawn, and how far left and right they reach. */
    static class TextRecorder extends Graphics {
        Font font = Font.getDefaultFont();
        StringBuffer text = new StringBuffer();
        /**
         * The extremes start reversed, so the first string sets both.
         */
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;

        public void drawString(String s, int x, int y, int anchor) {
            // Only HCENTER is handled; any other anchor is measured from x as if LEFT.
            int start = (anchor & HCENTER) != 0 ? x - font.stringWidth(s) / 2 : x;
            left = Math.min(left, start);
            right = Math.max(right, start + font.stringWidth(s));
            // The space keeps the words of joined lines apart.
            text.append(s).append(' ');
        }

        public void setFont(Font f) {
            font = f;
        }

        /**
         * Drawing other than strings is ignored.
         */
        public void setColor(int rgb) {
        }

        public void setClip(int x, int y, int width, int height) {
        }

        public void fillRect(int x, int y, int width, int height) {
        }

        public void drawImage(Image img, int x, int y, int anchor) {
        }

        public void drawRegion(Image img, int xSrc, int ySrc, int width, int height, int transform, int x, int y, int anchor) {
        }
    }
}
