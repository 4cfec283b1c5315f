/*
 * Checks the ways the simulation is hosted besides its own window: command-line options that
 * change global Swing state, the applet inside fuerza_electrostaticaAppletHost's frame, the pane
 * placed in a caller's frame, and help-page lookup by locale. The applet and pane tests drive a
 * component, such as the slider through setValue, and read back the model's x and F or the trace's
 * points. find walks the component tree to reach elements by type.
 */
package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Command-line options, the applet, the embedded pane and the help pages. */
class fuerza_electrostaticaHostsTest {
  @Test
  void optionsSetTheLookAndFeelAndTheScreen() throws Exception {
    // The look and feel, window decoration, the screen property and EjsControl's default screen
    // are global, so the finally block restores them to keep later tests from inheriting them.
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      // Where screen 7 does not exist, getDefaultScreen gives null, so the window must fall back
      // to the default device, as checked below.
      System.setProperty("screen", "7");
      fuerza_electrostatica._common_initialization(new String[] {"-_lookAndFeel", "nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // An unknown look-and-feel name must leave the current one, Nimbus, in place rather than
      // fail.
      fuerza_electrostatica._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      JFrame window = (JFrame) new fuerza_electrostatica(new String[0])._view.ventana;
      assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(),
          window.getGraphicsConfiguration().getDevice());
    } finally {
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(0);
    }
  }

  @Test
  void appletShowsTheSimulationInsideItself() {
    // Overrides stop to record that closing the host frame reaches the applet; model() exposes the
    // protected _model.
    var applet = new fuerza_electrostaticaApplet() {
      boolean stopped;

      fuerza_electrostatica model() { return (fuerza_electrostatica) _model; }

      public void stop() {
        stopped = true;
        super.stop();
      }
    };
    JFrame host = fuerza_electrostaticaAppletHost.open(applet);
    fuerza_electrostaticaView view = applet.model()._view;
    // The model's own window stays hidden because the applet shows its content instead.
    assertFalse(view.ventana.isShowing());
    assertSame(host, SwingUtilities.getWindowAncestor(view.deslizador));
    // Slider steps of 0.01 from 0.5 give x = 0.5 + 150 × 0.01 = 2, and F = 10 / x² = 2.5.
    view.deslizador.setValue(150);
    assertEquals(2.5, applet.model().F);
    // The host's window listener turns WINDOW_CLOSING into applet.stop().
    host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING));
    assertTrue(applet.stopped);
  }

  @Test
  void modelPaneWorksInTheCallersFrame() {
    List<Frame> before = Arrays.asList(Frame.getFrames());
    JFrame frame = new JFrame("caller");
    JComponent pane = fuerza_electrostatica.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.pack();
    frame.setVisible(true);
    // No frame may be showing except the caller's and those present before, so the model's own
    // window must stay hidden.
    for (Frame other : Frame.getFrames()) assertTrue(other == frame || before.contains(other) || !other.isShowing());
    // The plot's first drawable is the trace; after the slider moves, it holds (1, 10) and then
    // (2, 2.5).
    InteractiveTrace trace = (InteractiveTrace) find(pane, PlottingPanel2D.class).drawables.get(0);
    find(pane, JSliderDouble.class).setValue(150);
    assertEquals(new Point2D.Double(2, 2.5), trace.points.get(1));
    // The first button found depth first resets the model, leaving only the starting point in the
    // trace.
    find(pane, JButton.class).doClick();
    assertEquals(List.of(new Point2D.Double(1, 10)), trace.points);
  }

  @Test
  void helpPagesFallBackToTheDefaultLocale() {
    fuerza_electrostatica._addHtmlPageInfo("F", "es", "F_es.html", "Fuerza");
    fuerza_electrostatica._addHtmlPageInfo("F", "_default_", "F.html", "Force");
    fuerza_electrostatica._addHtmlPageInfo("q2", "xx", "q2_xx.html", "q2");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    // A page for the requested locale wins; F has no en page, so its _default_ entry is given.
    assertEquals(es, fuerza_electrostatica._getHtmlPageClassInfo("F", es).getLocaleItem());
    assertTrue(fuerza_electrostatica._getHtmlPageClassInfo("F", LocaleItem.getLocaleItem("en")).getLocaleItem().isDefaultItem());
    // Both q2, which has no _default_ entry, and x, which was never registered, are expected to
    // give null.
    assertNull(fuerza_electrostatica._getHtmlPageClassInfo("q2", LocaleItem.getLocaleItem("xx")));
    assertNull(fuerza_electrostatica._getHtmlPageClassInfo("x", es));
  }

  /**
   * Depth-first search in component order; gives the first match without looking inside it, or
   * null when nothing matches.
   */
  private static <T extends Component> T find(Container container, Class<T> type) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found != null) return found;
    }
    return null;
  }
}
