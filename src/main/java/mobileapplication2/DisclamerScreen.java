/*
 * Reuses the help screen's layout, keys and taps unchanged, and replaces only title and text after
 * the parent constructor has set them.
 */
package mobileapplication2;

public class DisclamerScreen extends HelpScreen {

    public DisclamerScreen(MenuCanvas GC) {
        super(GC);
        title = Constants.disclamer;
        text = "Kill Mosquito is a game for fun only. No real mosquito is harmed. The game is given "
                + "as it is, without any warranty. The banners in it open other sites, and Acme Works "
                + "is not responsible for their content.";
    }
}
