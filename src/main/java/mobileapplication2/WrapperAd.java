/*
 * The full-screen ad shown before the game starts and when it exits. There is no ad
 * service: it shows the placeholder banner /res/add.png.
 */
package mobileapplication2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

public class WrapperAd extends Form implements CommandListener {

    Midlet AppMidlet;
    Command startCommand = new Command("Continue", Command.OK, 1);
    Command exitCommand = new Command("Exit", Command.EXIT, 1);

    public WrapperAd(Midlet appMidlet) {
        super("Kill Mosquito");
        AppMidlet = appMidlet;
        setCommandListener(this);
    }

    // true: the ad before the game starts; false: the ad as it exits
    void AdsForm(boolean isStart) {
        // deleteAll keeps a second call from stacking another banner.
        deleteAll();
        try {
            // The banner is scaled to the form's width and 50 pixels high; if loading fails, the
            // form shows only the command.
            append(LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), getWidth(), 50));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        addCommand(isStart ? startCommand : exitCommand);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == startCommand) {
            AppMidlet.startMainApp();
        } else {
            AppMidlet.midpStop();
        }
    }
}
