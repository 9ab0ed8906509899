/*
 * Full-screen canvas whose constructor stores the canvas size in Constants and prepares the shared
 * back image. Each paint shows a loading message and then calls the MIDlet's StartMenuScreen.
 * scaleImage is also used elsewhere to resize images.
 */
package mobileapplication2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    static Image back;
    Midlet AppMidlet;

    public LoadingCanvas(Midlet appMidlet) {
        AppMidlet = appMidlet;
        this.setFullScreenMode(true);
        // Read after setFullScreenMode(true), so the sizes include the area that full-screen mode
        // frees.
        Constants.CANVAS_WIDTH = getWidth();
        Constants.CANVAS_HEIGHT = getHeight();
        try {
            // A fifth of the width and a tenth of the height, so 48x40 on 240x400; a failed load
            // is only printed and leaves back null.
            back = scaleImage(Image.createImage("/res/item/back.png"), Constants.CANVAS_WIDTH / 5, Constants.CANVAS_HEIGHT / 10);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    // nearest-neighbour resize; the alpha of each pixel is kept
    public static Image scaleImage(Image image, int width, int height) {
        int srcW = image.getWidth();
        int srcH = image.getHeight();
        int[] src = new int[srcW * srcH];
        image.getRGB(src, 0, srcW, 0, 0, srcW, srcH);
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel samples source (x*srcW/width, y*srcH/height) with integer
                // division; halving a 100-wide image reads source columns 0, 2, 4 and so on.
                dst[y * width + x] = src[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        return Image.createRGBImage(dst, width, height, true);
    }

    public void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
        AppMidlet.StartMenuScreen();
    }
}
