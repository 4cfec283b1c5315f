// Stand-in for the simulation runtime that no registry serves: an arrow from (x, y) to (x + sizeX * scaleX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementArrow extends ElementShape {
  public double scaleX = 1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    int x1 = panel.xToPix(x + sizeX * scaleX), y1 = panel.yToPix(y + sizeY);
    double angle = Math.atan2(y1 - y0, x1 - x0);
    g.setColor(fillColor);
    g.drawLine(x0, y0, x1, y1);
    for (double side : new double[] {-0.5, 0.5})
      g.drawLine(x1, y1, (int) Math.round(x1 - 8 * Math.cos(angle + side)), (int) Math.round(y1 - 8 * Math.sin(angle + side)));
  }
}
