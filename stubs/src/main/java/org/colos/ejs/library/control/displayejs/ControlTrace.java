// Stand-in for the simulation runtime that no registry serves: a trace that gathers a point (x, y) on every update.
package org.colos.ejs.library.control.displayejs;

import java.awt.geom.Point2D;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  public ControlTrace() { super(new InteractiveTrace()); }

  protected void setValue(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) object;
    switch (property) {
      case "connected": trace.connected = "true".equals(value); break;
      case "color": trace.color = toColor(value); break;
      default: super.setValue(property, value); // x, y and norepeat are read on update
    }
  }

  /** With "norepeat", a point equal to the last one is not added again. */
  protected void update() {
    List<Point2D.Double> points = ((InteractiveTrace) object).points;
    Point2D.Double point = new Point2D.Double(toDouble(properties.get("x")), toDouble(properties.get("y")));
    if (!"true".equals(getString("norepeat")) || points.isEmpty() || !points.get(points.size() - 1).equals(point))
      points.add(point);
  }

  protected void reset() { ((InteractiveTrace) object).points.clear(); }
}
