// Stand-in for the simulation runtime that no registry serves: a label of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  public ControlLabel() { super(new JLabel()); }

  protected void setValue(String property, Object value) {
    JLabel label = (JLabel) object;
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "alignment": label.setHorizontalAlignment((Integer) constant(SwingConstants.class, value)); break;
      case "background": label.setOpaque(true); // and on to the common properties
      default: super.setValue(property, value);
    }
  }
}
