/*
 * Drives games on the emulated phone with keys, taps and direct field writes. It checks the
 * outcome by sampling screen pixels against the art's colours and by reading statics such as
 * My.count. The class reaches the menu once. Before each test, startGame leaves any game still
 * showing and presses Start, then waits through the animation canvas into the game. Some tests set
 * result or My.count directly to jump to a level threshold or to the end of Time.
 */
package mobileapplication2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

public class GameTest extends PhoneTest {

    static final int READY = 0x008080, PAUSE = 0x8200A0, GAME_OVER = 0xDC1E1E, BRICK = 0xA06432; // the art's colours
    static My game;

    @BeforeClass
    public static void toMenu() throws Exception {
        startToMenu();
        game = midlet.GC;
    }

    // the menu's Start, then the intro animation, then the game
    @Before
    public void startGame() throws Exception {
        // A previous test may have left the game showing; otherwise the key is not sent.
        if (current() == game) {
            game.keyPressed(Constants.RIGHT_SOFT_KEY);
        }
        waitFor("the menu", () -> current() == midlet.MC);
        // The old instance is kept so that a stale animation canvas cannot satisfy the wait; a new
        // AC is expected for each start.
        AnimationCanvas before = midlet.AC;
        // At 240x400, y 90 falls in the first item's row, Start, which begins at 65.
        midlet.MC.pointerPressed(120, 90);
        waitFor("the animation", () -> midlet.AC != before && current() == midlet.AC);
        waitFor("the game", () -> current() == game);
    }

    @Test
    public void readyGivesWayToLevel1WithItsTimeRunning() throws Exception {
        waitFor("Ready", () -> pixel(120, 180) == READY);
        level1();
        assertNotEquals(READY, pixel(120, 180));
    }

    // Level 1 has counted its first second of Time
    static void level1() throws Exception {
        waitFor("Level 1", () -> My.count < 180);
    }

    @Test
    public void theArrowKeysMoveTheNet() throws Exception {
        level1();
        move(Constants.RIGHT_KEY, 1, 0);
        move(Constants.DOWN_KEY, 0, 1);
        move(Constants.LEFT_KEY, -1, 0);
        move(Constants.UP_KEY, 0, -1);
    }

    static void move(int key, int dx, int dy) throws Exception {
        // Only the direction is checked through signum, because the distance depends on how many
        // frames fit in the 300 ms hold.
        int x = game.x, y = game.y;
        game.keyPressed(key);
        Thread.sleep(300);
        game.keyReleased(key);
        assertTrue("x " + x + " to " + game.x, Integer.signum(game.x - x) == dx);
        assertTrue("y " + y + " to " + game.y, Integer.signum(game.y - y) == dy);
    }

    @Test
    public void hitsScoreAndBringLevel2At10AndLevel3At25() throws Exception {
        level1();
        swat();
        assertEquals(1, game.result);
        swat();
        assertEquals(2, game.result);
        // Checked before as well as after, so the brick is shown to appear with Level 2 rather
        // than to be there from the start.
        assertNotEquals(BRICK, pixel(235, 80));
        // Set one below each threshold, so that one swat crosses it: 9 to 10 brings Level 2, and
        // 24 to 25 brings Level 3.
        game.result = 9;
        swat();
        waitFor("Level 2's top brick", () -> pixel(235, 80) == BRICK);
        assertNotEquals(BRICK, pixel(60, 180));
        game.result = 24;
        swat();
        waitFor("Level 3's middle brick", () -> pixel(60, 180) == BRICK);
    }

    // fire with the net's middle over the mosquito, until the hit counts
    static void swat() throws Exception {
        int before = game.result;
        // Up to 50 tries of about 100 ms each, stopping as soon as result changes; after that
        // exactly one more hit is required.
        for (int i = 0; i < 50 && game.result == before; i++) {
            // Recomputed on every try from the current k, p and the Bullet image size.
            game.x = game.k + 4 - game.Bullet.getWidth() / 2;
            game.y = game.p + 4 - game.Bullet.getHeight() / 2;
            game.keyPressed(Constants.OK_KEY);
            Thread.sleep(100);
            game.keyReleased(Constants.OK_KEY);
        }
        assertEquals(before + 1, game.result);
    }

    @Test
    public void aTapOnTheTopBannerOpensItsLinkOnce() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Counts the emulator's messages about handling a URL, one for each link the game asks to
        // open.
        Message.addListener((level, title, text, e) -> {
            if (text.contains("handle the following URL")) {
                requests.incrementAndGet();
            }
        });
        game.pointerPressed(120, 20);
        game.pointerReleased(120, 20);
        waitFor("the link", () -> requests.get() > 0);
        // The extra wait gives a duplicate request time to arrive before the count is checked.
        Thread.sleep(500);
        assertEquals(1, requests.get());
    }

    @Test
    public void keys2And3PauseAndResume() throws Exception {
        level1();
        game.keyPressed(Constants.TWO_KEY);
        waitFor("the pause picture", () -> pixel(120, 180) == PAUSE);
        int time = My.count;
        // 1.5 s is longer than one second of Time, so an unchanged count shows that the pause
        // holds.
        Thread.sleep(1500);
        assertEquals(time, My.count);
        game.keyPressed(Constants.THREE_KEY);
        waitFor("Time running again", () -> My.count < time);
        assertNotEquals(PAUSE, pixel(120, 180));
    }

    @Test
    public void time0ShowsGameOverWithTheScoreAndTheRightSoftKeyReturns() throws Exception {
        level1();
        // Set to 1 so that Time runs out almost at once instead of after the whole level.
        My.count = 1;
        waitFor("game over", () -> pixel(120, 150) == GAME_OVER);
        TextRecorder screen = new TextRecorder();
        // Painting into TextRecorder collects the drawn strings, so the score text can be read.
        game.paint(screen);
        assertTrue(screen.text.toString(), screen.text.toString().contains("Your Score is: 0"));
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        waitFor("the menu", () -> current() == midlet.MC);
    }
}
