/*
 * Stand-in start for the phone: caps MicroEmulator's repaints at 60 frames a second (the
 * game counts 60 frames to each second of its Time and moves the net a pixel a frame),
 * then starts MicroEmulator's org.microemu.app.Main with the arguments it is given.
 */
package phone;

import org.microemu.app.Main;
import org.microemu.device.ui.EventDispatcher;

public class Launcher {

    public static void main(String[] args) {
        EventDispatcher.maxFps = 60;
        Main.main(args);
    }
}
