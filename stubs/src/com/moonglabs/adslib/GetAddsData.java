/*
 * Stand-in for the Moong Labs ad library: there is no ad server here, and no real ads.
 * Each banner request is answered on its own thread with adsReceivedError, so the
 * screens fall back to their own banner and URL.
 */
package src.com.moonglabs.adslib;

import javax.microedition.midlet.MIDlet;

public class GetAddsData {

    private final AddsResponce responce;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce responce, String store, String flag) {
        this.responce = responce;
    }

    public void getAdsBannerInThread() {
        new Thread() {
            public void run() {
                responce.adsReceivedError(-1); // no ad server to ask
            }
        }.start();
    }
}
