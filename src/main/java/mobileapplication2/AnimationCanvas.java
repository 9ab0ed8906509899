/*
 * Shows a full-screen intro grid of 15 cells, 3 columns by 5 rows. Each cell is a frame cut from
 * one scaled sprite sheet, and the frame order is reshuffled after every paint. Layout runs in the
 * same order in the constructor and in sizeChanged: LoadImage, then cell size from the sheet, then
 * a centred start point, then spriteEffect. An Animation1 timer bumps the static counter and
 * repaints. Once counter passes 5, paint cancels the timer and hands over to
 * AppMidlet.StartGameScreen.
 */
package mobileapplication2;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class AnimationCanvas extends Canvas {

    int screenH = this.getHeight();
    int screenW = this.getWidth();
    boolean[] isAsdOn = {true, true};
    Vector v = null;
    Vector v1 = null;
    Timer AnimationTimer;
    Midlet AppMidlet;
    int CellH;
    int CellW;
    int StartCellX;
    int StartCellY;
    int MAXRow = 5;
    int MAXCol = 3;
    /**
     * Static and shared with Animation1; reset in the constructor so each new canvas counts from
     * 0.
     */
    static int counter = 0;
    /**
     * Frame numbers 1..15, one per cell in row-major order; 0 marks an empty slot while
     * ExactRandom refills the array.
     */
    int[] RandomNumberArray = new int[MAXCol * MAXRow];
    static Image ImageBeforeSprite;
    Sprite SpriteImage;
    Font f1 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Order matters: the new sheet must load before the cell size is derived from it, and the
     * Sprite is rebuilt with that size. For a 240 x 320 screen the sheet is 126 x 210, cells are
     * 42 x 42 and the grid starts at (57, 55).
     */
    protected void sizeChanged(int w, int h) {
        screenH = h;
        screenW = w;
        LoadImage();
        CellH = ImageBeforeSprite.getHeight() / MAXRow;
        System.out.println(CellH);
        CellW = ImageBeforeSprite.getWidth() / MAXCol;
        System.out.println(CellW);
        StartCellX = (screenW - (MAXCol * CellW)) / 2;
        System.out.println(StartCellX);
        StartCellY = (screenH - (MAXRow * CellH)) / 2;
        System.out.println(StartCellY);
        spriteEffect();
        System.out.println("9");
        
         // Screens 240 px tall or less get a 20 px offset, which Aboutscreen's ad layout reads.
         if (screenH <= 240) {
            MenuCanvas.AdsHeightDisplacement = 20;
        } else {
            MenuCanvas.AdsHeightDisplacement = 0;
        }

    }

    /**
     * screenW and screenH were read by the field initializers before full-screen mode was set;
     * sizeChanged replaces them when the size changes.
     */
    public AnimationCanvas(Midlet appMidlet) {
        System.out.println("1");
        this.setFullScreenMode(true);

        AppMidlet = appMidlet;
        LoadImage();
        CellH = ImageBeforeSprite.getHeight() / MAXRow;
        System.out.println(CellH);
        CellW = ImageBeforeSprite.getWidth() / MAXCol;
        System.out.println(CellW);
        StartCellX = (screenW - (MAXCol * CellW)) / 2;
        System.out.println(StartCellX);
        StartCellY = (screenH - (MAXRow * CellH)) / 2;
        System.out.println(StartCellY);
        spriteEffect();
        System.out.println("9");
        startTimer();
        System.out.println("10");
        // Starts in the order 1..15, so the first paint shows the frames unshuffled.
        for (int i = 1; i < 16; i++) {
            RandomNumberArray[i - 1] = i;
        }
        counter = 0;

    }

    /**
     * The target size is a fixed fraction of each screen side. On any failure the message is
     * printed, and the static ImageBeforeSprite keeps its previous value.
     */
    public void LoadImage() {
        try {
            int Tempx = (int) (screenW * 0.5284090909090909);
            int Tempy = (int) (screenH * 0.65625);
            // round down so the sheet splits evenly into MAXCol x MAXRow frames
            if (Tempx % MAXCol != 0) {
                Tempx = Tempx - Tempx % MAXCol;
            }
            if (Tempy % MAXRow != 0) {
                Tempy = Tempy - Tempy % MAXRow;
            }


            ImageBeforeSprite = LoadingCanvas.scaleImage(Image.createImage("/res/item/sprite.png"), Tempx, Tempy);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Sprite needs the sheet to divide evenly into frames, which the rounding in LoadImage sets
     * up.
     */
    void spriteEffect() {

        SpriteImage = new Sprite(ImageBeforeSprite,
                CellW, CellH);
    }

    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            // First run after 1 s, then every 500 ms.
            AnimationTimer.schedule(new Animation1(this), 1000, 500);
        }
    }

    /**
     * Nulling the field lets startTimer create a fresh Timer, since a cancelled Timer cannot be
     * scheduled again.
     */
    void endTimer() {
        if (AnimationTimer != null) {
            AnimationTimer.cancel();
            AnimationTimer = null;
        }
    }

    /**
     * Cells are drawn before the shuffle, so each shuffle shows on the next repaint. counter
     * reaches 6 on the tick at about 3.5 s, which ends the animation.
     */
    public void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, screenW, screenH);

        drawBackground(g);

        drawCells(g);

        ExactRandom();

        if (counter > 5) {
            endTimer();
            AppMidlet.StartGameScreen();
        }
    }

    private void drawBackground(Graphics g) {
    }

    /**
     * k = row * MAXCol + col walks RandomNumberArray; the frame index is the stored number minus
     * 1, so 0..14.
     */
    private void drawCells(Graphics g) {
        int TempStartCellY = StartCellY;
        int k = 0;
        for (int i = 0; i < MAXRow; i++) {
            int TempStartCellX = StartCellX;
            for (int j = 0; j < MAXCol; j++) {
                System.out.println("k =" + k);
                SpriteImage.setFrame(RandomNumberArray[k] - 1);
                SpriteImage.setPosition(TempStartCellX, TempStartCellY);
                SpriteImage.paint(g);
                TempStartCellX = TempStartCellX + CellW;
                k++;
            }
            TempStartCellY = TempStartCellY + CellH;
        }

    }

    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Returns a value from st to end - 1, so random(1, 16) gives 1..15.
     */
    public int random(int st, int end) {
        int Range = end - st;
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + no % Range;
    }

    /**
     * Clears the array, then draws numbers and keeps only those not yet stored. It ends with a
     * permutation of 1..15 once i reaches 15.
     */
    public void ExactRandom() {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        int position = 0;
        for (int x = 1; x < 16; x++) {
            RandomNumberArray[x - 1] = 0;
        }
        while (UnfilledArray) {

            int RandomNumber = random(1, 16);
            System.out.println("RandomNumber =" + RandomNumber);
            for (int j = 0; j < 15; j++) {

                if (RandomNumberArray[j] == RandomNumber) {
                    Found = true;
                    position = j;
                    break;
                }
            }

            if (Found == false) {
                RandomNumberArray[i] = RandomNumber;
                System.out.println("i =" + i);
                System.out.println("RandomNumberArray =" + RandomNumberArray[i]);
                i++;
            } else {
                Found = false;
            }
            if (i > 14) {
                System.out.println("i =" + i);
                UnfilledArray = false;
            }
        }
    }

    protected void keyPressed(int keyCode) {
    }

    protected void pointerPressed(int x, int y) {
    }
}
