// Stand-in for the simulation runtime that no registry serves: the base of a model.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _resetSolvers();

  public abstract void _initializeModel();

  public abstract void _freeMemory();

  public void _reset() { _getSimulation().reset(); }

  /** Runs the model's initialization again, keeping its variables, and shows the result. */
  public void _initialize() {
    _initializeModel();
    _getView().update();
  }

  /** Nothing plays in this stand-in, so leaving only frees the model's memory. */
  public void _onExit() { _freeMemory(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
