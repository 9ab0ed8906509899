/*
 * Shows AppMidlet.GC.result on a white screen that a timer task repaints, and once counter1
 * exceeds 5 a paint cancels the timer and starts the menu.
 */
package mobileapplication2;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ResultCanvas extends Canvas {

    Midlet AppMidlet;
    Timer AnimationTimer;
    int counter1 = 0;

    public ResultCanvas(Midlet appMidlet) {
        this.setFullScreenMode(true);
        AppMidlet = appMidlet;
        AnimationTimer = new Timer();
        // First run after 1000 ms, then every 500 ms.
        AnimationTimer.schedule(new Animation2(this), 1000, 500);
    }

    public void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        g.drawString("Your Score is: " + AppMidlet.GC.result, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
        if (counter1 > 5) {
            AnimationTimer.cancel();
            AppMidlet.StartMenuScreen();
        }
    }

    public void mypaint() {
        repaint();
        // serviceRepaints blocks until the queued paint has finished.
        serviceRepaints();
    }
}
