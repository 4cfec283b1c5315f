/*
 * Runs the Coulomb-force model as an applet. It turns off optional OSP tools and registers the
 * model's resource paths. It then builds the model, with the applet's parent frame when there is
 * one, and keeps its simulation and view. Reset, initialize and stop calls are passed on to that
 * model.
 */
package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class fuerza_electrostaticaApplet extends LauncherApplet {

  // Disables loading of the optional OSP tools
  static {
    // The static block runs once when the class loads, so these flags are already set before init
    // builds the model.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/murcia/jmz/campo_E/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/murcia/jmz/campo_E/");
    ResourceLoader.addSearchPath("users/murcia/jmz/campo_E/");
    // With a parent frame, the model gets the window title "ventana" and that frame; without one,
    // it gets neither. Both branches pass this applet and null arguments, and both start on
    // construction.
    if (getParentFrame()!=null) {
      _model = new fuerza_electrostatica("ventana",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new fuerza_electrostatica(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  
  public void _reset() {
    _model._reset();
  }
  
  public void _initialize() {
    _model._initialize();
  }
  
    
  /**
   * Stopping the applet ends the model through its exit routine rather than pausing it.
   */
  public void stop() {
    _model._onExit();
  }
}
