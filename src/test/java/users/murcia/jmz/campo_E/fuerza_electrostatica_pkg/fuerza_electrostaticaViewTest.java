/*
 * Drives the view as a user would, through the slider, mouse events on the drawing strip and the
 * reset button. assertShows checks that the model and every display agree on x and F = 10 / x².
 * JUnit builds a fresh instance, and so a fresh model, for each test.
 */
package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.List;

import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The slider, dragging q2 and the reset button, as a user drives them. */
class fuerza_electrostaticaViewTest {
  private final fuerza_electrostatica model = new fuerza_electrostatica(new String[0]);
  private final fuerza_electrostaticaView view = model._view;
  private final DrawingPanel2D strip = view.panelDibujo;

  @Test
  void movingTheSliderRecomputesTheForce() {
    view.deslizador.setValue(150); // steps of 0.01 from 0.5
    assertShows(2, 2.5);
    // 350 steps give x = 0.5 + 3.5 = 4 and F = 10 / 16 = 0.625; each change appends one trace
    // point.
    view.deslizador.setValue(350);
    assertShows(4, 0.625);
    assertEquals(List.of(new Point2D.Double(1, 10), new Point2D.Double(2, 2.5), new Point2D.Double(4, 0.625)), view.traza.points);
  }

  @Test
  void draggingQ2MovesItAlongXAndClampsAtHalf() {
    // Pressing on q2 at x = 1 and dragging to x = 3, y = 0.5 moves q2 along x only.
    drag(1, strip.xToPix(3), strip.yToPix(0.5));
    // Mouse positions are whole pixels, so the expected x is 3 after a round trip through pixels.
    double x = strip.pixToX(strip.xToPix(3));
    assertShows(x, 10 / (x * x));
    assertEquals(0, view.forma_q2.y);
    // Dragging to x = 0 stops at 0.5, where F = 10 / 0.25 = 40.
    drag(x, strip.xToPix(0), strip.yToPix(0));
    assertShows(0.5, 40);
    // The starting point plus one point per drag gives 3.
    assertEquals(3, view.traza.points.size());
  }

  @Test
  void q1CannotBeDragged() {
    // q1 sits at x = 0; a press there selects nothing that may move, so neither charge nor force
    // changes.
    drag(0, strip.xToPix(4), strip.yToPix(0));
    assertEquals(0, view.forma_q1.x);
    assertShows(1, 10);
  }

  @Test
  void resetButtonRestoresTheStartingState() {
    view.deslizador.setValue(150);
    drag(2, strip.xToPix(5), strip.yToPix(0));
    view.btn_ini.doClick();
    assertShows(1, 10);
    assertEquals(List.of(new Point2D.Double(1, 10)), view.traza.points);
  }

  /**
   * Presses on the strip at (fromX, 0), where the panel picks the shape to move, then drags to the
   * given pixel position.
   */
  private void drag(double fromX, int toPixX, int toPixY) {
    strip.dispatchEvent(new MouseEvent(strip, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
        strip.xToPix(fromX), strip.yToPix(0), 1, false, MouseEvent.BUTTON1));
    strip.dispatchEvent(new MouseEvent(strip, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK,
        toPixX, toPixY, 0, false, MouseEvent.BUTTON1));
  }

  /** The model, the slider, q2, the arrow and the plot's dot all show the distance x and force F. */
  private void assertShows(double x, double force) {
    assertEquals(x, model.x, 1e-12);
    assertEquals(force, model.F, 1e-12);
    assertEquals(x, view.deslizador.getDoubleValue(), 1e-12);
    // The slider's title shows x with at most one decimal, so x = 2 shows "d = 2" and x = 0.5
    // shows "d = 0.5".
    assertEquals(new java.text.DecimalFormat("d = #.#").format(x), ((TitledBorder) view.deslizador.getBorder()).getTitle());
    assertEquals(x, view.forma_q2.x, 1e-12);
    assertEquals(force, view.flecha.sizeX, 1e-12);
    // The plot's dot must sit exactly at (x, F), and the last trace point must match it.
    assertEquals(new Point2D.Double(x, force), new Point2D.Double(view.forma.x, view.forma.y));
    assertEquals(new Point2D.Double(x, force), view.traza.points.get(view.traza.points.size() - 1));
  }
}
