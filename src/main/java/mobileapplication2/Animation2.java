/*
 * Advances ResultCanvas's counter1 and repaints that canvas synchronously on every timer run.
 */
package mobileapplication2;

import java.util.TimerTask;

class Animation2 extends TimerTask {

    ResultCanvas lc;

    public Animation2(ResultCanvas lc) {
        this.lc = lc;
    }

    public void run() {
        lc.counter1++;
        lc.mypaint();

    }
}
