// Stand-in for the simulation runtime that no registry serves: a button of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) object).addActionListener(event -> userAction("action"));
  }

  protected void setValue(String property, Object value) {
    if (property.equals("image")) ((JButton) object).setIcon(ResourceLoader.getIcon(value.toString()));
    else super.setValue(property, value);
  }
}
