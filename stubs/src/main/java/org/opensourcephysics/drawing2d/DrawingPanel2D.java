// Stand-in for the simulation runtime that no registry serves: a panel that maps world coordinates onto its area.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** Something drawn in world coordinates. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  protected int left, right, top, bottom; // margins, in pixels

  public int xToPix(double x) {
    return left + (int) Math.round((x - minimumX) / (maximumX - minimumX) * (getWidth() - left - right));
  }

  public int yToPix(double y) {
    return getHeight() - bottom - (int) Math.round((y - minimumY) / (maximumY - minimumY) * (getHeight() - top - bottom));
  }

  public double pixToX(int pix) {
    return minimumX + (pix - left) * (maximumX - minimumX) / (getWidth() - left - right);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
