// Stand-in for the simulation runtime that no registry serves: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  public ControlFrame() {
    super(new JFrame(EjsControl.getDefaultScreen()));
    ((JFrame) object).addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        control.invokeAction(getString("onExit"));
        if ("true".equals(getString("exit"))) System.exit(0);
      }
    });
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "title": ((JFrame) object).setTitle(value.toString()); break;
      case "size": ((JFrame) object).setSize(toSize(value)); break;
      case "visible": show(); break;
      default: super.setValue(property, value);
    }
  }

  protected void reset() { show(); }

  /** With "waitForReset", the window waits for the first reset; a captured one never shows. */
  private void show() {
    boolean waiting = "true".equals(getString("waitForReset")) && !control.isResetDone();
    ((JFrame) object).setVisible("true".equals(getString("visible")) && !waiting && !control.isCaptured(name));
  }
}
