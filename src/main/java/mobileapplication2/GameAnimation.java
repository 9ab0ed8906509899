package mobileapplication2;

import java.util.TimerTask;

class GameAnimation extends TimerTask {

    My lc;

    public GameAnimation(My lc) {
        this.lc = lc;
    }

    public void run() {
        My.count1++;
        if (My.count1 > My.counter1) {
            lc.boolforready = false;
        }
        lc.canHit = true;
        lc.repaint();
    }
}
