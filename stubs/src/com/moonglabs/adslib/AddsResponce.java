/*
 * Stand-in for the Moong Labs ad library: there is no ad server here, and no real ads.
 * The screens that show banners take its answers through this interface.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    // ads holds the banner image and the URL it opens
    void adsReceived(Vector ads);

    void adsReceivedError(int errorCode);
}
