// Stand-in for the simulation runtime that no registry serves: a shape in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  public ControlShape2D() { this(new ElementShape()); }

  protected ControlShape2D(ElementShape shape) { super(shape); }

  protected void setValue(String property, Object value) {
    ElementShape shape = (ElementShape) object;
    switch (property) {
      case "x": shape.x = toDouble(value); break;
      case "y": shape.y = toDouble(value); break;
      case "sizeX": shape.sizeX = toDouble(value); break;
      case "sizeY": shape.sizeY = toDouble(value); break;
      case "fillColor": shape.fillColor = toColor(value); break;
      default: super.setValue(property, value);
    }
  }
}
