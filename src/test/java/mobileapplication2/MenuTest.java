/*
 * Checks the menu canvas on the 240x400 phone: key navigation, which taps hit items, and the Help,
 * Disclaimer and About screens drawn inside it. Before each test the right soft key restores
 * MScreen, so a test can open a screen and leave it open. Text layout is checked by painting into
 * TextRecorder and comparing the drawn strings, and how far they reach, with the 240-pixel width.
 */
package mobileapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest extends PhoneTest {

    // at 240x400 the items stand 55 pixels apart from y 65: Start, Disclaimer, Help, About, Exit
    static MenuCanvas menu;

    @BeforeClass
    public static void toMenu() throws Exception {
        startToMenu();
        menu = midlet.MC;
    }

    @Before
    public void backToTheMenu() {
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
    }

    @Test
    public void upAndDownWrapThroughTheItemsAndTheTwoBanners() {
        int first = menu.selectedMenu;
        // Seven positions: five items plus two banners. Each down step adds 1 mod 7, so from 6 it
        // wraps to 0.
        for (int i = 1; i <= 7; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
            assertEquals((first + i) % 7, menu.selectedMenu);
        }
        // Adding 7 keeps the expected index non-negative; from 0, one up gives 6.
        for (int i = 1; i <= 7; i++) {
            menu.keyPressed(Constants.UP_KEY);
            assertEquals((first + 7 - i) % 7, menu.selectedMenu);
        }
    }

    @Test
    public void aTapAboveTheFirstItemOrInTheGapBelowTheLastDoesNothing() {
        int selected = menu.selectedMenu;
        // y 57 is 8 pixels above the first item at 65, and 337 is meant to fall in the gap under
        // Exit. Neither tap may change the selection, the screen number or the displayable.
        menu.pointerPressed(120, 57);
        menu.pointerPressed(120, 337);
        assertEquals(selected, menu.selectedMenu);
        assertEquals(1, Midlet.ScreenNo);
        assertEquals(midlet.MC, current());
    }

    @Test
    public void aboutOpensItsPrivacyPolicyLineIsSelectableAndTheRightSoftKeyReturns() throws Exception {
        // y 255 lies in the fourth row, 230 to 285, which is About.
        menu.pointerPressed(120, 255);
        assertEquals(menu.AScreen, menu.Currentscreen);
        menu.keyPressed(Constants.DOWN_KEY); // the bottom banner
        waitFor("no underline", () -> pixel(120, 346) != 0xFFFFFF);
        menu.keyPressed(Constants.UP_KEY); // the privacy-policy line, underlined
        waitFor("the underline", () -> pixel(120, 346) == 0xFFFFFF);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }

    @Test
    public void aTapOpensHelpWithItsTextInsideTheScreenAndTheSoftKeyOrBackReturn() {
        // y 200 lies in the third row, 175 to 230, which is Help.
        menu.pointerPressed(120, 200);
        assertEquals(menu.HScreen, menu.Currentscreen);
        assertTextInsideTheScreen("Help ! ", "Swat the mosquito", "before Time runs out. ");
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MScreen, menu.Currentscreen);
        menu.pointerPressed(120, 200);
        tapBack();
    }

    @Test
    public void fireOnDisclaimerOpensItWithItsTextInsideTheScreenAndBackReturns() {
        // Steps down until selectedMenu is 2, the index this test expects for Disclaimer; because
        // the selection wraps, the loop ends from any start.
        while (menu.selectedMenu != 2) {
            menu.keyPressed(Constants.DOWN_KEY);
        }
        menu.keyPressed(Constants.OK_KEY);
        assertEquals(menu.DScreen, menu.Currentscreen);
        assertTextInsideTheScreen("Disclaimer ! ", "Kill Mosquito is a game", "for their content. ");
        tapBack();
    }

    static void assertTextInsideTheScreen(String title, String start, String end) {
        TextRecorder screen = new TextRecorder();
        menu.paint(screen);
        String text = screen.text.toString();
        assertTrue(text, text.startsWith(title) && text.contains(start) && text.endsWith(end));
        // left >= 0 and right <= 240 mean that no drawn string runs past either edge of the
        // screen.
        assertTrue(screen.left + " to " + screen.right, screen.left >= 0 && screen.right <= 240);
    }

    static void tapBack() {
        // (230, 390) lies inside the bottom-right back image, which spans x 192 to 240 and y 360
        // to 400 at 240x400; only the release acts.
        menu.pointerPressed(230, 390);
        menu.pointerReleased(230, 390);
        assertEquals(menu.MScreen, menu.Currentscreen);
    }
}
