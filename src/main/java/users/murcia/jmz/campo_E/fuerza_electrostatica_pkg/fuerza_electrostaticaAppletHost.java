package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Example applet host. No browser plug-in exists here, so this frame does the host's part: it
 * gives the applet its codebase, runs init() and start(), and stop() when the frame closes.
 */
public class fuerza_electrostaticaAppletHost implements AppletStub {
  public static void main(String[] args) {
    SwingUtilities.invokeLater(() -> open(new fuerza_electrostaticaApplet()));
  }

  static JFrame open(Applet applet) {
    JFrame frame = new JFrame("fuerza_electrostaticaApplet");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    applet.setStub(new fuerza_electrostaticaAppletHost());
    applet.setPreferredSize(fuerza_electrostatica._getEjsAppletDimension());
    frame.add(applet);
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return frame;
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return getCodeBase(); }

  /** Where the applet's classes are. */
  public URL getCodeBase() {
    return fuerza_electrostaticaAppletHost.class.getProtectionDomain().getCodeSource().getLocation();
  }

  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
