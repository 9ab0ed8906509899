/*
 * On each timer run, increments the static My.tickCount, clears lc.boolforready once it exceeds
 * My.readyTicks, sets canHit and asks lc to repaint.
 */
package mobileapplication2;

import java.util.TimerTask;

class GameAnimation extends TimerTask {

    My lc;

    public GameAnimation(My lc) {
        this.lc = lc;
    }

    public void run() {
        My.tickCount++;
        if (My.tickCount > My.readyTicks) {
            lc.boolforready = false;
        }
        lc.canHit = true;
        lc.repaint();
    }
}
