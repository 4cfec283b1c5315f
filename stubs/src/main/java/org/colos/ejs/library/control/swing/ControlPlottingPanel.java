// Stand-in for the simulation runtime that no registry serves: a drawing panel with axes.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  protected void setValue(String property, Object value) {
    if (property.equals("titleX")) ((PlottingPanel2D) object).titleX = value.toString();
    else super.setValue(property, value);
  }
}
