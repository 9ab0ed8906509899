/*
 * Owns the app's screens and switches the display between them, recording the current one in the
 * static ScreenNo so that startApp can restore it when the MIDlet starts or resumes. The wrapper
 * ad form, loading canvas, menu canvas and game canvas are built once in the constructor. The
 * animation and result canvases are created anew on each call that shows them.
 */
package mobileapplication2;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {

    static String App_ID = "";


    WrapperAd wrapperAd;


    LoadingCanvas lc;
    MenuCanvas MC;
    AnimationCanvas AC;
    My GC;
    ResultCanvas RC;

    /**
     * StartAnimationScreen also sets 3, which startApp handles by starting the game screen.
     */
    public static int ScreenNo=0;//0 start-up, 1 menu Screen, 2 Game Screen
    public static Midlet Jigsaw;



private String showAdd="showadd";
boolean isShowWrapper=false;

boolean isLiveonOVI=false;


static Hashtable configHashTable;


    public Midlet() {
      App_ID=getAppProperty("App-ID");
      ScreenNo =0;
      // Static handle to the running instance.
      Jigsaw = this;

      wrapperAd=new WrapperAd(this);
      lc = new LoadingCanvas(this);
      MC = new MenuCanvas(this);

       GC = new My(this);


      
    }



    protected void destroyApp(boolean unconditional) {
    }

    void StartMenuScreen()
    {
        ScreenNo=1;

        Display.getDisplay(this).setCurrent(MC);
    }
    /**
     * setInitials runs before the game canvas is shown, whereas gameResume shows it as it is.
     */
    void StartGameScreen()
    {
        ScreenNo=2;
        GC.setInitials();
        Display.getDisplay(this).setCurrent(GC);
    }
    void StartAnimationScreen()
    {
        ScreenNo=3;
        AC = new AnimationCanvas(this);
        Display.getDisplay(this).setCurrent(AC);
    }

    void StartResultAnimation()
    {
        RC = new ResultCanvas(this);
        Display.getDisplay(this).setCurrent(RC);
    }

    public void iOpenUrl(String URL){
        System.out.println("oepn URL" + URL);
        try {
            platformRequest(URL);
        } catch (Exception e) {
        }
    }
    

    /**
     * destroyApp does nothing here, so this just tells the platform that the MIDlet has ended.
     */
    public void midpStop() {
        destroyApp(true);
        notifyDestroyed();
    }

    protected void pauseApp() {

    }

    protected void pauseMainApp() {

    }
    
    void gameResume() {
        Display.getDisplay(this).setCurrent(GC);
    }

    protected void startMainApp() {
        Display.getDisplay(this).setCurrent(lc);
    }
   
     public void constructorMainApp() {

    }
		
   

    /**
     * 0 shows the wrapper ad form with AdsForm(true). 2 resumes the existing game canvas, and 3
     * restarts it through StartGameScreen, which sets ScreenNo to 2.
     */
    public void startApp() {
        if (ScreenNo == 0) {

            wrapperAd.AdsForm(true);
            Display.getDisplay(this).setCurrent(wrapperAd);

       


        } else if (ScreenNo == 1) {
             StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        }
        else if (ScreenNo == 3) {
            StartGameScreen();
        }

    }
}
