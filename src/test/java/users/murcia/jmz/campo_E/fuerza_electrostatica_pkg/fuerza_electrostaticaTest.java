/*
 * Starts the desktop program and checks the state its window opens in. Then, in a child JVM,
 * checks that closing the window runs the exit path and ends the process with status 0.
 */
package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/** Starting the desktop program and closing its window. */
class fuerza_electrostaticaTest {
  @Test
  void startOpensTheWindowInTheStartingState() {
    fuerza_electrostatica model = new fuerza_electrostatica(new String[0]);
    fuerza_electrostaticaView view = model._view;
    JFrame window = (JFrame) view.ventana;
    assertTrue(window.isShowing());
    // The element _TOP_SECRET_ holds a second frame that must stay hidden.
    assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isShowing());
    assertEquals("ventana", window.getTitle());
    assertEquals(new Dimension(300, 390), window.getSize());
    assertEquals(1, model.x);
    assertEquals(10, model.F);
    assertEquals(List.of(new Point2D.Double(1, 10)), view.traza.points);
    assertEquals("d = 1", ((TitledBorder) view.deslizador.getBorder()).getTitle());
    assertEquals(1, view.forma_q2.x);
    // The arrow's end, its x plus sizeX times scaleX, must lie at 6 for F = 10.
    assertEquals(6, view.flecha.x + view.flecha.sizeX * view.flecha.scaleX);
  }

  @Test
  void closingTheWindowRunsOnExitThenEndsTheProgram() throws Exception {
    // Closing ends the program, so it runs in a JVM of its own with this one's class path; stderr
    // is merged in, so any stack trace would break the exact "freed" check.
    Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), CloseWindow.class.getName()).redirectErrorStream(true).start();
    // The 60 s wait leaves room for the child's own 30 s fallback.
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());
    assertEquals("freed", new String(child.getInputStream().readAllBytes()).trim());
  }

  /** Starts the program in a JVM of its own and closes its window. */
  public static class CloseWindow {
    public static void main(String[] args) throws InterruptedException {
      fuerza_electrostatica model = new fuerza_electrostatica(args) {
        // Printing replaces freeing, so the parent can see that the exit path reached _freeMemory.
        public void _freeMemory() { System.out.println("freed"); }
      };
      Window window = (Window) model._view.ventana;
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
      // If closing did not end the JVM, it exits with 3 after 30 s, which fails the exit-status
      // check.
      Thread.sleep(30000);
      System.exit(3);
    }
  }
}
