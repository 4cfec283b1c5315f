// Stand-in for the simulation runtime that no registry serves: the points a trace has gathered, drawn as dots or a polyline.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {
  public final List<Point2D.Double> points = new CopyOnWriteArrayList<>();
  public boolean connected;
  public Color color = Color.BLACK;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    Point2D.Double last = null;
    for (Point2D.Double point : points) {
      int x = panel.xToPix(point.x), y = panel.yToPix(point.y);
      g.fillRect(x - 1, y - 1, 3, 3);
      if (connected && last != null) g.drawLine(panel.xToPix(last.x), panel.yToPix(last.y), x, y);
      last = point;
    }
  }
}
