// Stand-in for the simulation runtime that no registry serves: the applet that runs a model.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Shows the content of the model's window inside the applet instead of in that window. */
  public void captureWindow(Model model, String name) {
    getContentPane().add(model._getView().captureWindow(name));
  }
}
