/*
 * A full-screen game canvas. The player steers a net image around the screen with keys or
 * on-screen touch buttons and fires to catch a flapping sprite that jumps to a random spot at
 * intervals, against a 180-step countdown. Each paint draws the background, net, banners and back
 * button, then, per the state flags, the ready image, one of three level routines, the game-over
 * screen or the pause image. Each level routine advances shared frame counters, relocates the
 * sprite and ticks the countdown every 60 frames, applies the movement flags set by the input
 * handlers and tests for a hit that raises the score. setInitials must run before play to reset
 * those flags and start the timer; banner images reach the shared MenuCanvas fields through the
 * ads callbacks.
 */
package mobileapplication2;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import src.com.moonglabs.adslib.AddsResponce;

/**
 * Implements the ads callback interface, so banner images and their URLs are delivered to
 * adsReceived or, on failure, to adsReceivedError.
 */
class My extends Canvas implements AddsResponce {

    /**
     * Bounds for selectedMenu computed by selectedMenuMinMaxValue; value 0 and MaxMenuItem + 1
     * stand for the top and bottom banners when those are on.
     */
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Only static members of MenuCanvas are read through MC, and Java resolves those by type, so
     * these reads work even if MC is never assigned.
     */
    public MenuCanvas MC;
    /**
     * Top-left corner of the net sprite; Up, Down, Left and Right move it one pixel per call.
     */
    public int x;
    public int y;
    /**
     * p and k are the top and left of the flapping sprite; p1 and k1 are its bottom and right
     * bounds, and m and n are the net's centre, all filled in by hit().
     */
    public int p;
    public int k;
    public int p1;
    public int k1;
    public int m;
    public int n;
    /**
     * Right and bottom edges of the net, computed in hit() to find its centre.
     */
    public int x1;
    public int y1;
    public int time;
    /**
     * Score; hit() raises it and ends level 1 at 10 and level 2 at 25.
     */
    public int result;
    /**
     * Remaining countdown, set to 180 by setInitials and lowered by one on each call of counter;
     * the game ends when it reaches 0.
     */
    static int count;
    static int tickCount;
    static int readyTicks;
    /**
     * Full-screen size read in the constructor; all layout and scaling below uses these two
     * fields.
     */
    int ScreenW;
    int ScreenH;
    Timer timer;
    boolean boolready = true;
    private Midlet mymidlet;
    boolean screen_size = true;
    MIDlet myMidlet;
    Image Background;
    Image Bullet;
    Image Brick;
    Image LongBrick;
    Image BulletCentre;
    Image GameOver;
    Image hit;
    Image blast1;
    /**
     * Movement and fire flags. Input handlers set and clear them, and applyControls acts on them
     * on every level frame.
     */
    boolean movingUp;
    boolean movingDown;
    boolean movingLeft;
    boolean movingRight;
    boolean firing;
    /**
     * A hit only counts while this is true; the first counted hit clears it, and setInitials sets
     * it again.
     */
    boolean canHit = false;
    boolean isGameOver = false;
    boolean bool10 = false;
    static String sc;
    /**
     * paint runs Level1 while onLevel1 is set, otherwise Level2 while onLevel2 is set, otherwise
     * Level3.
     */
    private boolean onLevel1 = false;
    private boolean onLevel2 = false;
    /**
     * One-shot flags: on the first frame of each level they put the net at the left edge just
     * under the top banner, then they are cleared.
     */
    private boolean placeNetLevel2 = false;
    private boolean placeNetLevel1 = false;
    private boolean placeNetLevel3 = false;
    /**
     * Allows the bonus in counter of 10 extra steps and 10 extra points.
     */
    private boolean bonusOn = false;
    private Sprite netSprite;
    private Sprite topBrick;
    private Sprite leftBrick;
    private Sprite bottomBrick;
    private Sprite monster;
    private Sprite Gabbar;
    public int selectedMenu = 1;
    public int MaxMenuItem = 1;
    boolean boolforready;
    /**
     * 15 on screens 320 pixels tall or shorter, else 0; it pushes the time and score text further
     * down.
     */
    public static int AdsHeightDisplacement = 0;
    private Image tempImg;  // used to show temp image if there is some kind of problem..such as image not coming
    public static boolean[] isAsdOn = {true, true}; // is add on for top and bottom.
    /**
     * frameCount is raised once per level frame; when it reaches framesPerSecond (60) the sprite
     * is relocated, counter runs and it starts over at 0.
     */
    public static int frameCount = 0;
    public static int framesPerSecond = 60;
    /**
     * flapCount counts level frames toward framesPerFlap (20), where gabbarFrame switches between
     * 0 and 1, or falls back from 2 to 0.
     */
    public static int flapCount = 0;
    public static int framesPerFlap = 20;
    /**
     * Field initializers run before the constructor body, so these hold the Constants values from
     * before the constructor overwrites them; drawing uses ScreenW and ScreenH instead.
     */
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    Font font;
    /**
     * Current frame of the three-frame strip: 0 and 1 alternate, and 2 is set by hit() when a
     * catch is counted.
     */
    public int gabbarFrame = 0;
    /**
     * The shorter and longer screen side, whatever the orientation, set in the constructor.
     */
    int tempScreenW = 0;
    int tempScreenH = 0;
    /**
     * Level2 and Level3 turn their one-shot flags into showLevelName, which makes the level
     * routines draw the level caption.
     */
    public boolean showLevelName = false;
    public boolean showLevel2Name = false;
    public boolean showLevel3Name = false;
    private Image imgReady;
    private Image imgPause;
    private boolean pausegame;
    private Image imgLeft;
    private Image imgRight;
    private Image imgOK;
    private Image ImageGabbar;
    private Image imgdown;
    private Image imgup;
    /**
     * Cleared by counter when time runs out; paint then stops running the level routines.
     */
    private boolean boolforgamestart;
    Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Full-screen mode is switched on before getWidth and getHeight, so the sizes read are the
     * full-screen ones; loadImages runs last because every scale factor depends on ScreenW and
     * ScreenH.
     */
    public My(Midlet md) {
        mymidlet = md;
        this.setFullScreenMode(true);
        ScreenW = getWidth();
        ScreenH = getHeight();
        // Publishes the real size in Constants for other code that reads it.
        Constants.CANVAS_WIDTH = ScreenW;
        Constants.CANVAS_HEIGHT = ScreenH;
        // Example: a 240 x 320 screen gets 15, a 360 x 640 screen gets 0.
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        if (ScreenW < ScreenH) {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
        System.out.println("Value of screen width = " + ScreenW + " Value of screen height = " + ScreenH);
        loadImages();
    }

    /**
     * Example: MaxMenuItem 1 with both banners on gives the range 0 to 2; with both off it gives 1
     * to 1.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Resets all play state for a new game; startTimer creates the timer only the first time, so
     * calling this again does not add a second timer.
     */
    public void setInitials() {

        movingUp = false;

        movingDown = false;

        movingLeft = false;

        movingRight = false;

        firing = false;
        // All three set so each level puts the net back at its start position on its first frame.
        placeNetLevel2 = true;
        placeNetLevel1 = true;
        placeNetLevel3 = true;
        isGameOver = false;
        bool10 = true;
        onLevel2 = true;
        // While this is set, paint shows the ready image and does not run any level.
        boolforready = true;
        selectedMenu = 1;
        onLevel1 = true;
        canHit = true;
        bonusOn = true;
        tickCount = 0;
        readyTicks = 2;
        boolforgamestart = true;
        pausegame = false;
        result = 0;
        count = 180;
        MenuCanvas.boolRightTestPressed = false;
        MenuCanvas.boolRightTestReleased = false;
        startTimer();
    }

    /**
     * Each image is scaled to a fraction of the screen; on 240 x 320 the brick becomes 75 x 29
     * (0.3125 * 240, 0.090625 * 320). All loads share one try block, so an IOException leaves that
     * image and every later one, including the flapping sprite, null.
     */
    public void loadImages() {
        try {

            Brick = LoadingCanvas.scaleImage(Image.createImage("/res/item/brick3.png"), (int) (0.3125 * ScreenW), (int) (0.090625 * ScreenH));
            Background = LoadingCanvas.scaleImage(Image.createImage("/res/item/bg.png"), ScreenW, ScreenH);
            Bullet = LoadingCanvas.scaleImage(Image.createImage("/res/item/shadowo.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.15625 * ScreenH));
            LongBrick = LoadingCanvas.scaleImage(Image.createImage("/res/item/bric.png"), (int) (0.1166666 * ScreenW), (int) (0.4555555 * ScreenH));
            BulletCentre = LoadingCanvas.scaleImage(Image.createImage("/res/item/hit.png"), (int) (0.0875 * ScreenW), (int) (0.05625 * ScreenH));
            GameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameover.png"), (int) (0.8333333 * ScreenW), (int) (0.3125 * ScreenH));
            // Fallback banner, full width and 50 pixels tall, used by the ads callbacks when no
            // banner image is delivered.
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), ScreenW, 50);
            blast1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/blast.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.15625 * ScreenH));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/ready.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/pause.png"), (int) (0.8333333333333334 * ScreenW), (int) (0.25 * ScreenH));

            // The side arrows are three quarters of the OK button's size; on a 240-wide screen OK
            // is 36 wide (36.99... truncated) and the arrows 27.
            imgLeft = LoadingCanvas.scaleImage(Image.createImage("/res/item/left.png"), (int) ((0.1541666666 * ScreenW) * 3 / 4), (int) ((0.103125 * ScreenH) * 3 / 4));
            imgRight = LoadingCanvas.scaleImage(Image.createImage("/res/item/right.png"), (int) ((0.15416666 * ScreenW) * 3 / 4),
                    (int) ((0.103125 * ScreenH) * 3 / 4));
            imgOK = LoadingCanvas.scaleImage(Image.createImage("/res/item/ok.png"), (int) (0.15416666 * ScreenW), (int) (0.103125 * ScreenH));

            // Up and down swap the two fractions, so they come out taller than they are wide.
            imgdown = LoadingCanvas.scaleImage(Image.createImage("/res/item/down.png"),
                    (int) ((0.103125 * ScreenW) * 3 / 4), (int) ((0.1541666666 * ScreenH) * 3 / 4));
            imgup = LoadingCanvas.scaleImage(Image.createImage("/res/item/up.png"),
                    (int) ((0.103125 * ScreenW) * 3 / 4), (int) ((0.1541666666 * ScreenH) * 3 / 4));
            loadGabbar();


        } catch (IOException ex) {
            System.out.println("image not loading" + ex);
        }

    }

    /**
     * The requested width is one frame's share of the screen times three, because the image holds
     * three side-by-side frames; the Sprite below takes a third of the width as its frame width.
     * Any exception is swallowed, leaving Gabbar null.
     */
    void loadGabbar() {
        int Tempx_ = 0;
        int Tempy_ = 0;
        try {
            // Loding GabBar
            Tempx_ = (int) (0.13333333333333333 * ScreenW);
            // Truncating before multiplying makes the requested width an exact multiple of 3,
            // which the Sprite frame split needs, provided scaleImage returns the requested size.
            Tempx_ *= 3;
            Tempy_ = (int) (0.1 * ScreenH);
            ImageGabbar = LoadingCanvas.scaleImage(Image.createImage("/res/item/b.png"), Tempx_, Tempy_);
            Gabbar = new Sprite(ImageGabbar, ImageGabbar.getWidth() / 3, ImageGabbar.getHeight());
        } catch (Exception e) {
        }



    }

    /**
     * The task gets this canvas, starts after 10 ms and repeats every 900 ms; the null check keeps
     * it to one timer per canvas.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new GameAnimation(this), 10, 900);
        }
    }

    /**
     * Draws the game-over image centred horizontally, with its top at the banner height plus half
     * its own height, then the banners and back button, then the score in black.
     */
    public void drawGameOver(Graphics g) {
        try {

            g.drawImage(Background, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(GameOver, ScreenW / 2 - GameOver.getWidth() / 2, MenuCanvas.addImg.getHeight() + GameOver.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
        } catch (Exception ex) {
        }
        drawAdd(g);
        drawBack(g);
        g.setColor(0, 0, 0);
        // Outside the try block, so this line needs GameOver and the top banner image to be
        // loaded.
        g.drawString("Your Score is: " + result, ScreenW / 2 - GameOver.getWidth() / 3 + 2, ScreenH / 2 + MenuCanvas.addImg.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Picks p in 0 to ScreenH minus the sprite height and k in 0 to ScreenW minus one frame width,
     * exclusive; the level routines then pull p values that fall under a banner back into the play
     * area.
     */
    public void random() {
        Random r = new Random();
        p = r.nextInt(ScreenH - Gabbar.getHeight());
        k = r.nextInt(ScreenW - Gabbar.getWidth());
    }

    /**
     * A new net sprite is built at (x, y) on every paint; Level2 and Level3 test it against the
     * bricks, so paint must call this before them.
     */
    public void drawImage(Graphics g) {
        try {
            g.drawImage(Background, 0, 0, Graphics.TOP | Graphics.LEFT);

        } catch (Exception ex) {
        }
        netSprite = new Sprite(Bullet);
        netSprite.setPosition(x, y);
        netSprite.paint(g);
    }

    /**
     * The test reads m, n, k1 and p1 as left by the previous call of hit(), which runs after it.
     * Inside that box a blast is drawn over the flapping sprite, otherwise a small marker is drawn
     * near the net's middle.
     */
    public void hitimage(Graphics g) {
        try {
            if (m >= k && m < k1 && n >= p && n < p1) {
                g.drawImage(blast1, k - 10, p - 8, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(BulletCentre, x + (BulletCentre.getWidth() / 2 + 5), y + (BulletCentre.getHeight() / 2 + 5), Graphics.TOP | Graphics.LEFT);
            }
            hit();
        } catch (Exception ex) {
        }
    }

    /**
     * Each set flag moves the net one pixel per frame. Keys can hold two directions at once,
     * giving a diagonal; touch buttons clear the other directions.
     */
    public void applyControls(Graphics g) {

        if (movingUp) {
            Up();
        }

        if (movingDown) {
            Down();
        }

        if (movingLeft) {
            Left();
        }

        if (movingRight) {
            Right();
        }

        // Asking for another paint from inside paint keeps the frame loop running, so movement
        // speed follows the device's repaint rate.
        repaint();

        if (firing) {
            hitimage(g);
        }
    }

    /**
     * The fill draws a selection box behind a banner only when selectedMenu points at that banner
     * slot. Exceptions are swallowed, so nothing is drawn until the banner images exist.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                // The fill uses whatever colour is current on the Graphics.
                g.fillRect(0, -MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight() + 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.fillRect(0, ScreenH - MenuCanvas.addImg1.getHeight() - 2 - MenuCanvas.AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }
            // The bottom banner is drawn at the screen's bottom edge and the top banner at the
            // origin.
            g.drawImage(MenuCanvas.addImg1, 0, ScreenH - MenuCanvas.addImg1.getHeight(), 0);
            g.drawImage(MenuCanvas.addImg, 0, 0, 0);
        } catch (Exception e) {
        }

    }

    /**
     * Bottom-right corner; pointerPressed treats taps in the same corner as the back button.
     */
    void drawBack(Graphics g) {

        g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(), ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);


    }

    /**
     * Element 0 is the banner image and element 1 its click URL; both slots get the same banner,
     * and a null image falls back to tempImg with the fixed URL.
     */
    public void adsReceived(Vector responseData) {
        MenuCanvas.addImg = (Image) responseData.elementAt(0);// get add
        MenuCanvas.addURL = (String) responseData.elementAt(1); // get the url which will open when add will click

        MenuCanvas.addImg1 = (Image) responseData.elementAt(0);// get add
        MenuCanvas.addURL1 = (String) responseData.elementAt(1);
        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.gamestudio.example/";
        }
        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL1 = "http://www.gamestudio.example/";
        }
        repaint();
    }

    /*This method is for ADS error....*/
    public void adsReceivedError(int errorCode) {
        try {
            MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL1 = MenuCanvas.addURL = "http://www.gamestudio.example/";
        } catch (Exception ex) {
        }

    }

    /**
     * platformRequest asks the device to open the bottom banner's URL; failures are ignored.
     */
    void openBottumURl() {
        try {
            mymidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    /**
     * The same as openBottumURl, but for the top banner's URL.
     */
    void openTopURl() {
        try {
            mymidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
            System.out.println("Top not loaded");
        }

    }

    /**
     * The first matching region wins: the top banner strip, a bottom strip as tall as the top
     * banner, then the five buttons laid out above a 50-pixel bottom margin. Example on 240 x 320
     * with 27 x 24 arrows: a tap with x over 213 and y between 246 and 270 selects right.
     */
    void calculateSelectionitem(int x, int y) {

        if (y < MC.addImg.getHeight()) {
            System.out.println("Top ADS");
            openTopURl();
        } else if (y >= ScreenH - MC.addImg.getHeight()) {
            System.out.println("Bottum ADS");
            openBottumURl();


        } else if (x > (ScreenW - imgRight.getWidth()) && y > (ScreenH - 50 - imgRight.getHeight()) && y < ScreenH - 50) {

            System.out.println("We are in calculate handle right");
            // A touch button sets its own direction and clears the rest, so touch moves in one
            // direction at a time.
            movingRight = true;
            movingUp = false;
            movingDown = false;
            movingLeft = false;
        } else if (x > 0 && x < imgLeft.getWidth() && y > ScreenH - 50 - imgLeft.getHeight() && y < ScreenH - 50) {
            movingLeft = true;
            movingRight = false;
            movingUp = false;
            movingDown = false;

        } else if (x > ((ScreenW / 2) - (imgOK.getWidth() / 2)) && x < ((ScreenW / 2) + (imgOK.getWidth() / 2))
                && y > (ScreenH - 50 - imgOK.getHeight()) && y < (ScreenH - 50)) {

            // Firing also stops all movement while the button is held.
            firing = true;
            movingRight = false;
            movingUp = false;
            movingDown = false;
            movingLeft = false;

        } else if (x > 0 && x < imgup.getWidth()
                && y > (ScreenH - 50 - 2 * imgLeft.getHeight() - imgup.getHeight()) && y < (ScreenH - 50 - 2 * imgLeft.getHeight())) {
            movingUp = true;
            movingRight = false;
            movingDown = false;
            movingLeft = false;
        } else if (x > ScreenW - imgdown.getWidth() && x < (ScreenW - imgup.getWidth() + imgLeft.getWidth())
                && y > (ScreenH - 50 - 2 * imgLeft.getHeight() - imgdown.getHeight()) && y < (ScreenH - 50 - 2 * imgLeft.getHeight())) {
            movingDown = true;
            movingRight = false;
            movingUp = false;
            movingLeft = false;

        }
    }

    /**
     * The back corner returns to the menu and skips all other regions.
     */
    protected void pointerPressed(int x, int y) {
        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
            mymidlet.StartMenuScreen();
        } else {
            calculateSelectionitem(x, y);
        }
    }

    /**
     * Checks the same button regions as calculateSelectionitem, without the banners. A release
     * outside every button leaves the flags set, and releasing on OK clears only firing.
     */
    protected void pointerReleased(int x, int y) {
        if (x > (ScreenW - imgRight.getWidth()) && y > (ScreenH - 50 - imgRight.getHeight()) && y < ScreenH - 50) {

            System.out.println("We are in calculate handle right");
            movingRight = false;
            movingUp = false;
            movingDown = false;
            movingLeft = false;
        } else if (x > 0 && x < imgLeft.getWidth() && y > ScreenH - 50 - imgLeft.getHeight() && y < ScreenH - 50) {
            movingLeft = false;
            movingUp = false;
            movingDown = false;
            movingRight = false;
        } else if (x > ((ScreenW / 2) - (imgOK.getWidth() / 2)) && x < ((ScreenW / 2) + (imgOK.getWidth() / 2))
                && y > (ScreenH - 50 - imgOK.getHeight()) && y < (ScreenH - 50)) {
            firing = false;
        } else if (x > 0 && x < imgup.getWidth()
                && y > (ScreenH - 50 - 2 * imgLeft.getHeight() - imgup.getHeight()) && y < (ScreenH - 50 - 2 * imgLeft.getHeight())) {
            movingUp = false;
            movingDown = false;
            movingLeft = false;
            movingRight = false;
        } else if (x > ScreenW - imgdown.getWidth() && x < (ScreenW - imgup.getWidth() + imgLeft.getWidth())
                && y > (ScreenH - 50 - 2 * imgLeft.getHeight() - imgdown.getHeight()) && y < (ScreenH - 50 - 2 * imgLeft.getHeight())) {
            movingDown = false;
            movingUp = false;
            movingLeft = false;
            movingRight = false;

        }
    }

    /**
     * Left, OK and right sit in one row above the 50-pixel margin; up and down sit two arrow
     * heights higher, on the left and right edges.
     */
    public void drawControls(Graphics g) {
        drawLeft(g);
        drawRight(g);
        drawOk(g);
        drawUp(g);
        drawDown(g);
    }

    public void drawLeft(Graphics g) {
        g.drawImage(imgLeft, 0, ScreenH - 50 - imgLeft.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawRight(Graphics g) {
        g.drawImage(imgRight, ScreenW - imgRight.getWidth(), ScreenH - 50 - imgRight.getHeight(), Graphics.TOP | Graphics.LEFT);

    }

    public void drawOk(Graphics g) {
        g.drawImage(imgOK, ScreenW / 2 - imgOK.getWidth() / 2, ScreenH - 50 - imgOK.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawUp(Graphics g) {
        g.drawImage(imgup, 0, ScreenH - 50 - 2 * imgLeft.getHeight() - imgup.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawDown(Graphics g) {
        g.drawImage(imgdown, ScreenW - imgdown.getWidth(), ScreenH - 50 - 2 * imgLeft.getHeight() - imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);

    }

    /**
     * The vertical offset uses the game-over image's height, so the ready image is not exactly
     * centred on its own height.
     */
    public void drawReady(Graphics g) {
        g.drawImage(imgReady, ScreenW / 2 - imgReady.getWidth() / 2, ScreenH / 2 - GameOver.getHeight() / 2, Graphics.TOP | Graphics.LEFT);

    }

    /**
     * Uses the ready image's width to centre; loadImages scales both images by the same fractions,
     * so the widths match.
     */
    public void drawPause(Graphics g) {
        g.drawImage(imgPause, ScreenW / 2 - imgReady.getWidth() / 2, ScreenH / 2 - GameOver.getHeight() / 2, Graphics.TOP | Graphics.LEFT);

    }

    /**
     * Per frame: advance the counters, relocate and tick every 60 frames, flip the flap frame
     * every 20, place the net once, draw the sprite if it is inside the band between the banners,
     * apply controls and draw the text.
     */
    public void Level1(Graphics g) {

        frameCount++;
        if (frameCount == framesPerSecond) {
            random();
            counter();
            frameCount = 0;

        }
        if (gabbarFrame == 0) {
            flapCount++;
            if (flapCount == framesPerFlap) {
                gabbarFrame = 1;
                flapCount = 0;
            }

        } else if (gabbarFrame == 1) {
            flapCount++;
            if (flapCount == framesPerFlap) {

                gabbarFrame = 0;
                flapCount = 0;
            }

        }
        // A separate check, so the frame 2 set by hit() is held for 20 frames and then returns to
        // 0.
        if (gabbarFrame == 2) {
            flapCount++;
            if (flapCount == framesPerFlap) {

                gabbarFrame = 0;
                flapCount = 0;
            }

        }
        if (placeNetLevel1) {
            x = 0;
            y = MC.addImg.getHeight();
        }
        placeNetLevel1 = false;
        // A p outside the band is moved just under the top banner and not drawn this frame; from
        // the next frame it is drawn there at column k.
        if (p < MC.addImg.getHeight()) {
            p = MC.addImg.getHeight() + 2;
        } else if (p > ScreenH - (ImageGabbar.getHeight() + MC.addImg.getHeight())) {
            p = MC.addImg.getHeight() + 2;


        } else {
            Gabbar.setFrame(gabbarFrame);
            Gabbar.setPosition(k, p);
            Gabbar.paint(g);
        }
        // Runs after the sprite is painted, so the net's hit marker or blast is drawn on top of
        // it.
        applyControls(g);
        g.setColor(0, 0, 0);
        g.drawString("Time:" + count, 0, 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (showLevelName) {
            g.setColor(0, 0, 0);
            g.drawString("Level 1", ScreenW / 2 - 5, ScreenH / 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0, 0, 0);
        g.drawString("Score: " + result, ScreenW / 2 + imgOK.getWidth(), 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

    }

    /**
     * Like Level1, but with one short brick in each right corner and a tall brick at the bottom
     * left; the bricks are rebuilt every frame, and a sprite out of the band is moved to the
     * screen centre.
     */
    public void Level2(Graphics g) {
        frameCount++;
        if (frameCount == framesPerSecond) {
            random();
            counter();
            frameCount = 0;

        }
        if (gabbarFrame == 0) {
            flapCount++;
            if (flapCount == framesPerFlap) {
                gabbarFrame = 1;
                flapCount = 0;
            }

        } else if (gabbarFrame == 1) {
            flapCount++;
            if (flapCount == framesPerFlap) {

                gabbarFrame = 0;
                flapCount = 0;
            }

        }
        if (gabbarFrame == 2) {
            flapCount++;
            if (flapCount == framesPerFlap) {

                gabbarFrame = 0;
                flapCount = 0;
            }

        }
        if (showLevel2Name) {
            showLevelName = true;
        }
        showLevel2Name = false;
        if (placeNetLevel2) {
            x = 0;
            y = MC.addImg.getHeight();
        }
        placeNetLevel2 = false;
        topBrick = new Sprite(Brick);
        leftBrick = new Sprite(LongBrick);
        bottomBrick = new Sprite(Brick);
        // Uses the whole three-frame image as one frame, so its collision box is three frames
        // wide.
        monster = new Sprite(ImageGabbar);
        topBrick.setPosition(ScreenW - Brick.getWidth(), MC.addImg.getHeight());
        topBrick.paint(g);
        leftBrick.setPosition(0, ScreenH - (LongBrick.getHeight() + MC.addImg.getHeight()));
        leftBrick.paint(g);
        bottomBrick.setPosition(ScreenW - Brick.getWidth(), ScreenH - (Brick.getHeight() + MC.addImg.getHeight()));
        bottomBrick.paint(g);
        if (p < MC.addImg.getHeight()) {

            k = ScreenW / 2;
            p = ScreenH / 2;

        } else if (p > ScreenH - (ImageGabbar.getHeight() + MC.addImg.getHeight())) {
            k = ScreenW / 2;
            p = ScreenH / 2;

        } else {
            Gabbar.setFrame(gabbarFrame);
            Gabbar.setPosition(k, p);
            Gabbar.paint(g);
        }
        // A sprite touching a brick is moved to the left edge at ScreenH minus the banner height
        // and painted there. That p is below the band, so the next frame moves it to the centre.
        monster.setPosition(k, p);
        if (monster.collidesWith(topBrick, true) || monster.collidesWith(leftBrick, true) || monster.collidesWith(bottomBrick, true)) {
            k = 0;
            p = ScreenH - MC.addImg.getHeight();
            monster.setPosition(k, p);
            monster.paint(g);
        }
        applyControls(g);
        g.setColor(255, 255, 255);
        g.drawString("Time:" + count, 0, 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (showLevelName) {
            g.setColor(0, 0, 0);
            g.drawString("Level 2", ScreenW / 2 - 5, ScreenH / 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(255, 255, 255);
        g.drawString("Score: " + result, ScreenW / 2 + imgOK.getWidth(), 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        // Touching a brick stops movement toward it: the top-right brick blocks up and right, the
        // bottom-left brick blocks down and left, the bottom-right brick blocks down and right.
        if (netSprite.collidesWith(topBrick, true)) {

            movingUp = false;
            movingRight = false;

        }
        if (netSprite.collidesWith(leftBrick, true)) {

            movingDown = false;
            movingLeft = false;
        }
        if (netSprite.collidesWith(bottomBrick, true)) {

            movingDown = false;
            movingRight = false;
        }
    }

    /**
     * Like Level2, but all three bricks are the short brick, and the left one sits near the
     * vertical middle.
     */
    public void Level3(Graphics g) {
        frameCount++;
        if (frameCount == framesPerSecond) {
            random();
            counter();
            frameCount = 0;

        }
        if (gabbarFrame == 0) {
            flapCount++;
            if (flapCount == framesPerFlap) {
                gabbarFrame = 1;
                flapCount = 0;
            }

        } else if (gabbarFrame == 1) {
            flapCount++;
            if (flapCount == framesPerFlap) {

                gabbarFrame = 0;
                flapCount = 0;
            }

        }
        if (gabbarFrame == 2) {
            flapCount++;
            if (flapCount == framesPerFlap) {

                gabbarFrame = 0;
                flapCount = 0;
            }

        }
        if (showLevel3Name) {
            showLevelName = true;
        }
        showLevel3Name = false;
        if (placeNetLevel3) {
            x = 0;
            y = MC.addImg.getHeight();
        }
        placeNetLevel3 = false;
        topBrick = new Sprite(Brick);
        leftBrick = new Sprite(Brick);
        bottomBrick = new Sprite(Brick);
        topBrick.setPosition(ScreenW - Brick.getWidth(), MC.addImg.getHeight());
        topBrick.paint(g);
        leftBrick.setPosition(0, ScreenH / 2 - Brick.getHeight() + 10);
        leftBrick.paint(g);
        bottomBrick.setPosition(ScreenW - Brick.getWidth(), ScreenH - (Brick.getHeight() + MC.addImg.getHeight()));
        bottomBrick.paint(g);
        if (p < MC.addImg.getHeight()) {

            k = ScreenW / 2;
            p = ScreenH / 2;

        } else if (p > ScreenH - (ImageGabbar.getHeight() + MC.addImg.getHeight())) {
            k = ScreenW / 2;
            p = ScreenH / 2;

        } else {
            Gabbar.setFrame(gabbarFrame);
            Gabbar.setPosition(k, p);
            Gabbar.paint(g);
        }
        // monster is the sprite last built by Level2; Level3 does not build its own.
        monster.setPosition(k, p);
        if (monster.collidesWith(topBrick, true) || monster.collidesWith(leftBrick, true) || monster.collidesWith(bottomBrick, true)) {
            k = 0;
            p = ScreenH - MC.addImg.getHeight();
            monster.setPosition(k, p);
            monster.paint(g);
        }
        applyControls(g);
        g.setColor(255, 255, 255);
        g.drawString("Time:" + count, 0, 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (showLevelName) {
            g.setColor(0, 0, 0);
            g.drawString("Level 3", ScreenW / 2 - 5, ScreenH / 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(255, 255, 255);
        g.drawString("Score: " + result, ScreenW / 2 + imgOK.getWidth(), 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (netSprite.collidesWith(topBrick, true)) {

            movingUp = false;
            movingRight = false;

        }
        if (netSprite.collidesWith(bottomBrick, true)) {

            movingDown = false;
            movingRight = false;
        }
        // The middle-left brick also blocks upward movement, since the net can meet it from below.
        if (netSprite.collidesWith(leftBrick, true)) {
            movingDown = false;
            movingLeft = false;
            movingUp = false;
        }
    }

    /**
     * Order matters: background and net first, so netSprite exists for the levels, then banners
     * and back button, then the ready image or a level. Game over and pause are drawn on top, and
     * the controls last so they stay visible.
     */
    public void paint(Graphics g) {


        drawImage(g);
        drawAdd(g);
        drawBack(g);
        if (boolforgamestart) {
            if (boolforready) {
                drawReady(g);
            }
            if (!boolforready && !pausegame) {


                if (onLevel1) {
                    Level1(g);
                } else if (onLevel2) {
                    Level2(g);
                } else {
                    Level3(g);
                }

            }
        }

        if (isGameOver) {
            drawGameOver(g);
        }
        if (pausegame && !boolforready) {
            drawPause(g);
        }
        drawControls(g);

    }

    /**
     * Runs once every 60 level frames. Example of the bonus: count 150 with result 25 becomes 149,
     * then 159 with result 35; at 35 the test fails, so it applies once.
     */
    public void counter() {

        count--;
        if (count > 120) {
            if (result == 25) {
                showLevel2Name = false;
                if (bonusOn) {
                    count = count + 10;
                    result = result + 10;
                }
            }

        }
        // Ends play: paint stops running levels and draws the game-over screen.
        if (count == 0) {
            isGameOver = true;
            boolforgamestart = false;


        }


    }
    /**
     * Last key code seen by keyPressed or keyReleased; keyReleased acts on this stored value
     * before replacing it.
     */
    public static int keycode = 0;

    /**
     * Pressed keys set flags without clearing the others, so two directions can be held at once.
     * NUM2 pauses and NUM3 resumes. The right soft key returns to the menu.
     */
    protected void keyPressed(int i) {
        keycode = i;
        System.out.println("release" + i);
        switch (i) {

            case KEY_NUM2:
                pausegame = true;
                break;

            case KEY_NUM3:
                pausegame = false;
                break;
            case Constants.UP_KEY:
                movingUp = true;

                break;
            case Constants.LEFT_KEY:
                movingLeft = true;

                break;
            case Constants.RIGHT_KEY:
                movingRight = true;

                break;
            case Constants.DOWN_KEY:
                movingDown = true;

                break;
            case Constants.OK_KEY:
                firing = true;

                break;
            case Constants.RIGHT_SOFT_KEY:
                MC.boolRightTestPressed = true;
                mymidlet.StartMenuScreen();
                break;

        }
        repaint();

    }

    /**
     * Releasing any direction clears all four directions; releasing OK clears only firing.
     */
    protected void keyReleased(int i) {
        // releases the key remembered from the previous key event
        switch (keycode) {
            case Constants.UP_KEY:
                movingUp = false;
                movingDown = false;
                movingLeft = false;
                movingRight = false;
                break;
            case Constants.LEFT_KEY:
                movingUp = false;
                movingDown = false;
                movingLeft = false;
                movingRight = false;
                break;
            case Constants.RIGHT_KEY:
                movingUp = false;
                movingDown = false;
                movingLeft = false;
                movingRight = false;
                break;
            case Constants.DOWN_KEY:
                movingUp = false;
                movingDown = false;
                movingLeft = false;
                movingRight = false;
                break;
            case Constants.OK_KEY:

                firing = false;
                break;

        }
        keycode = i;
        System.out.println(i);
        repaint();

    }

    /**
     * Stops at the bottom edge of the top banner.
     */
    public void Up() {


        if (y > MC.addImg.getHeight()) {
            y--;
        }

    }

    /**
     * Stops when the net's bottom edge reaches the top banner's height above the screen bottom.
     */
    public void Down() {
        if (y < ScreenH - (Bullet.getHeight() + MC.addImg.getHeight())) {
            y++;
        }

    }

    /**
     * Stops at the left screen edge.
     */
    public void Left() {


        if (x > 0) {
            x--;
        }

    }

    /**
     * Stops when the net's right edge meets the screen edge.
     */
    public void Right() {

        if (x < ScreenW - Bullet.getWidth()) {
            x++;
        }
    }

    /**
     * Tests the net's centre against the sprite's box, one frame wide and 2 pixels smaller on each
     * far side. Example: net at (10, 40), 50 x 50, has centre (35, 65); a sprite at (20, 50) with
     * 32 x 32 frames has bounds (50, 80), so it is a hit.
     */
    public void hit() {

        x1 = x + Bullet.getWidth();
        y1 = y + Bullet.getHeight();
        m = (x + x1) / 2;
        n = (y + y1) / 2;
        k1 = k + ImageGabbar.getWidth() / 3 - 2;
        p1 = p + ImageGabbar.getHeight() - 2;
        if (canHit) {
            if (m >= k && m < k1 && n >= p && n < p1) {
                gabbarFrame = 2;
                result++;
                canHit = false;
            }

        }
        // Exactly 10 ends level 1. The test runs on every call, so the flag is cleared again while
        // the score stays at 10.
        if (result == 10) {
            onLevel1 = false;
        }
        if (result >= 25) {
            onLevel2 = false;
        }

    }
}
