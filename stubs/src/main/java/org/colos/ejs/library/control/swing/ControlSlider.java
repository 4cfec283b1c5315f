// Stand-in for the simulation runtime that no registry serves: a slider of the view.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  public ControlSlider() {
    super(new JSliderDouble());
    JSliderDouble slider = (JSliderDouble) object;
    slider.addChangeListener(event -> userChange("variable", slider.getDoubleValue(), "dragaction"));
  }

  protected void setValue(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) object;
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(new DecimalFormat(value.toString())); break;
      default: super.setValue(property, value);
    }
  }
}
