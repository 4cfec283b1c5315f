// Stand-in for the simulation runtime that no registry serves: a filled ellipse centred at (x, y), sizeX by sizeY world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class ElementShape implements DrawingPanel2D.Drawable {
  public double x, y, sizeX, sizeY;
  public Color fillColor = Color.BLACK;

  /** Within a few pixels of the shape, so that a small one can still be taken. */
  public boolean contains(DrawingPanel2D panel, Point point) {
    Rectangle bounds = getBounds(panel);
    bounds.grow(4, 4);
    return bounds.contains(point);
  }

  private Rectangle getBounds(DrawingPanel2D panel) {
    int left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
    return new Rectangle(left, top, panel.xToPix(x + sizeX / 2) - left, panel.yToPix(y - sizeY / 2) - top);
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle bounds = getBounds(panel);
    g.setColor(fillColor);
    g.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);
  }
}
