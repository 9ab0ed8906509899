/*
 * Advances AnimationCanvas's static counter and repaints that canvas synchronously on every timer
 * run.
 */
package mobileapplication2;

import java.util.TimerTask;

class Animation1 extends TimerTask {

    AnimationCanvas lc;

    public Animation1(AnimationCanvas lc) {
        this.lc = lc;
    }

    public void run() {
        lc.counter++;
        lc.mypaint();

    }
}
