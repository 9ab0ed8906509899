/*
 * Checks that ScreenNo goes from 0 at the start ad to 1 at the menu, and that the top banner is
 * then painted.
 */
package mobileapplication2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends PhoneTest {

    @Test
    public void startAdThenLoadingThenTheMenu() throws Exception {
        assertEquals(0, Midlet.ScreenNo);
        startToMenu();
        assertEquals(1, Midlet.ScreenNo);
        waitFor("the top banner", () -> pixel(120, 25) == 0xFFC800);
    }
}
