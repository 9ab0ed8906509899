/*
 * Checks that the menu's Exit item shows the exit ad, and that the ad's exit command ends the
 * MIDlet, seen as the bridge no longer holding its context.
 */
package mobileapplication2;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends PhoneTest {

    @Test
    public void menuExitShowsTheExitAdAndItsCommandEndsTheMidlet() throws Exception {
        startToMenu();
        midlet.MC.pointerPressed(120, 310); // Exit
        WrapperAd exitAd = midlet.MC.wrapperAd;
        waitFor("the exit ad", () -> current() == exitAd);
        exitAd.commandAction(exitAd.exitCommand, exitAd);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
