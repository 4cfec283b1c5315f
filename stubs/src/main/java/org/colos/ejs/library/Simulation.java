// Stand-in for the simulation runtime that no registry serves: the simulation that joins a model and its view.
package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int fps, stepsPerDisplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  /** Kept; this stand-in reads no library files. */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** Kept; nothing here runs differently inside the authoring tool. */
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  /** Kept; resources come from the class path and ResourceLoader's search paths. */
  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  /** Kept: no control of this program starts playing, so there is no play loop to pace. */
  public void setFPS(int fps) { this.fps = fps; }

  /** Kept, as setFPS. */
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Kept, as setFPS. */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** There is no play loop in this stand-in. */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return !isPlaying(); }

  /** Does nothing: the options this stand-in knows are read by the model's _common_initialization. */
  public void processArguments(String[] args) { }

  /** Does nothing: there is nothing more to show once the model exists. */
  public void initEmersion() { }

  public void reset() {
    model._resetModel();
    model._resetSolvers();
    view.reset();
    view.update();
  }

  /** Copies a variable the user changed in the view into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() { view.update(); }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean showDialog) {
    localeItem = item;
    setViewLocale();
  }

  /** The texts of the view in the current locale; the generated simulation sets them. */
  protected void setViewLocale() { }
}
