// Stand-in for the simulation runtime that no registry serves: the external applications of a model.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  private final Model model;

  public ExternalAppsHandler(Model model) { this.model = model; }

  /** Does nothing: no external application is connected in this stand-in. */
  public void resetIC() { }
}
