/*
 * Draws a title and wrapped text on MenuCanvas and takes the key and pointer events passed to it.
 * Leaving means setting GC.Currentscreen back to GC.MScreen, either on the right soft key or on a
 * release over the back image. Subclasses change only title and text, so the layout and the way
 * back are shared.
 */
package mobileapplication2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen {

    public MenuCanvas GC;
    Font Helpfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    String title = Constants.help;
    String text = "Swat the mosquito with the net. The arrow keys or the arrows on the screen move the net; "
            + "fire or the middle button swats. 2 pauses the game and 3 resumes it. The right soft key "
            + "or the back button returns to the menu. 10 hits reach Level 2 and 25 hits Level 3, "
            + "before Time runs out.";

    public HelpScreen(MenuCanvas GC) {
        this.GC = GC;
    }

    void draw(Graphics g) {
        int screenH = GC.getHeight();
        int screenW = GC.getWidth();
        g.setColor(255, 255, 255);
        g.setFont(Helpfont);
        // The title sits 2 pixels below GC.addImg, centred on the screen.
        g.drawString(title, screenW / 2, GC.addImg.getHeight() + 2, Graphics.HCENTER | Graphics.TOP);
        // Text starts 5 pixels under the title line and wraps at screenW - 10, which leaves a
        // 5-pixel margin each side; at 240 wide, lines are at most 230 pixels.
        GC.textWrite.drawText(g, text, Helpfont, 5, GC.addImg.getHeight() + 2 + Helpfont.getHeight() + 5, screenW - 10);
        // Anchored to the bottom-right corner; pointerReleased tests this same rectangle.
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == Constants.RIGHT_SOFT_KEY) {
            GC.Currentscreen = GC.MScreen;
        }
    }

    protected void pointerPressed(int x, int y) {
    }

    protected void pointerReleased(int x, int y) {
        // Strict > on both axes, so the image's leftmost column and top row do not count; the
        // screen acts on release, not on press.
        if (x > GC.getWidth() - LoadingCanvas.back.getWidth() && y > GC.getHeight() - LoadingCanvas.back.getHeight()) {
            GC.Currentscreen = GC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }
}
