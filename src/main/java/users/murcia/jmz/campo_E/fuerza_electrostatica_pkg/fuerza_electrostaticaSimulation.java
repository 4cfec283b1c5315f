/*
 * Builds the simulation that links the model to its view. The constructor sets the codebase and
 * model, creates the view and stores it in the model, sets 20 frames per second and the model's
 * steps per display, and then resets. The single window "ventana" is both the window list and the
 * main window. setViewLocale sets view element properties before the superclass runs its own pass.
 */
package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class fuerza_electrostaticaSimulation extends Simulation {
  public fuerza_electrostaticaSimulation(final fuerza_electrostatica _model, final String _viewTitle, final Frame _viewParentFrame, final URL _viewCodebase, final boolean startOnConstruction) {
    // Creates a tool for playing videos
    videoUtil = new VideoUtil();
    try { setUnderEjs("true".equals(System.getProperty ("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_viewCodebase);
    setModel(_model);
    // The model's fields are set here, before this constructor returns, so the reset below already
    // finds both the simulation and the view in place.
    _model._simulation = this;
    setView(_model._view = new fuerza_electrostaticaView(this,_viewTitle,_viewParentFrame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"ventana");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and leave autoplay off. They differ only in whether autoplay is turned
    // off before or after the reset.
    if (startOnConstruction) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false); 
    }
    setLocaleItem(getLocaleItem(),false);
  }

  public List<String> getWindowsList() { // Window names
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("ventana");
    return windowsList;
  }

  public String getMainWindow() {
    return "ventana";
  }
  
  protected void setViewLocale( ) {
    // Elements with no setProperty call are only looked up, and the superclass call runs after
    // every property below has been set.
    getView().getElement("ventana").setProperty("title","ventana").setProperty("size","300,390");
    getView().getElement("etiqueta").setProperty("text","Fuerza electrostática");
    getView().getElement("panelConEjes").setProperty("titleX","d i s t a n c i a");
    getView().getElement("traza");
    getView().getElement("forma");
    getView().getElement("panel_bajo");
    getView().getElement("panelDibujo").setProperty("size","300,60");
    getView().getElement("forma_q1");
    getView().getElement("forma_q2");
    getView().getElement("flecha");
    getView().getElement("panel_bajo_bajo");
    // The "#.#" pattern shows the slider value with at most one decimal digit.
    getView().getElement("deslizador").setProperty("format","d = #.#");
    getView().getElement("etiqueta_b_dch").setProperty("text","       ");
    getView().getElement("btn_ini").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    super.setViewLocale();
  }
}
