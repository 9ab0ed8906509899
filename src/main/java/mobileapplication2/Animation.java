/*
 * Repaints the MenuCanvas on each timer run and fills an empty ad slot with tempImg and a default
 * URL. It also calls getAd on runs 25, 50, 75 and so on, because adscount restarts at 1 after each
 * reset.
 */
package mobileapplication2;

import java.util.TimerTask;

class Animation extends TimerTask {

    MenuCanvas lc;
    int adscount = 1;

    public Animation(MenuCanvas lc) {
        this.lc = lc;
    }

    public void run() {

        lc.mypaint();

        if (lc.addImg == null) {
            lc.addImg = lc.tempImg;
            lc.addURL = "http://www.acmeworks.example/";
        }
        if (lc.addImg1 == null) {
            lc.addImg1 = lc.tempImg;
            lc.addURL1 = "http://www.acmeworks.example/";
        }
        if (adscount % 25 == 0) {
            lc.getAd();
            adscount = 0;
        }
        adscount++;
    }
}
