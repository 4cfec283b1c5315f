// Stand-in for the simulation runtime that no registry serves: what the simulation and the model ask of a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  /** The component of the element with that name; the content pane for a window. */
  Component getComponent(String name);

  /** Keeps that window from showing for good and gives its content to whoever takes it in. */
  Component captureWindow(String name);

  void update();

  void reset();

  void read(String variable);
}
