// Stand-in for the simulation runtime that no registry serves: an arrow in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  public ControlArrow2D() { super(new ElementArrow()); }

  protected void setValue(String property, Object value) {
    if (property.equals("scalex")) ((ElementArrow) object).scaleX = toDouble(value);
    else super.setValue(property, value);
  }
}
