package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class fuerza_electrostatica extends Model {
  // Simulation object
  public fuerza_electrostaticaSimulation _simulation = null;
  
  // View object
  public fuerza_electrostaticaView _view = null;
  
  // Model object
  public fuerza_electrostatica _model = this;
  
  /**
   * Access method to add a help page
  */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Creates the per-variable set on first use and drops entries whose locale code is not
   * recognised. It relies on the static block having already created the map.
   */
  public static void _addHtmlPageInfo(String modelVar,   String localeCode, String page, String title) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(modelVar);
    if (infoSet==null) __htmlPagesMap.put(modelVar,infoSet=new HashSet<HtmlPageInfo>());
    LocaleItem locale = LocaleItem.getLocaleItem(localeCode);
    if (locale!=null) infoSet.add(new HtmlPageInfo(locale,page,title));
  }
  
  /**
   * Gets the HTML page info for the given model variable (equation) name and locale
  */
  public static HtmlPageInfo _getHtmlPageClassInfo(String modelVar, LocaleItem locale) {
    // An exact locale match wins. Otherwise the result is the default-locale entry, or null if
    // none was registered. HashSet order is unspecified, so with several default entries any one
    // of them may be returned.
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(modelVar);
    if (infoSet==null) return null;
    HtmlPageInfo defaultLocale = null;
    for (HtmlPageInfo info : infoSet) {
      if (info.getLocaleItem().isDefaultItem()) defaultLocale = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultLocale;
  } 

  
  public HtmlPageInfo _getHtmlPageInfo(String modelVar, LocaleItem locale) {
    return _getHtmlPageClassInfo(modelVar,locale);
  }

  
  // static method to get the EJS model file of this class
  public static String _getEjsModel() {
    return "/users/murcia/jmz/campo_E/fuerza_electrostatica.ejs";
  }
  
  public static String _getModelDirectory() {
    return "users/murcia/jmz/campo_E/";
  }
  
  // static method to set default applet size
  public static Dimension _getEjsAppletDimension() {
    return new Dimension (300,413);
  }
  
  // static method to get the resources specified in the EJS model
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    return resources;
  }
  
  /**
   * Processes the command line options, sets the resource search path
   * and the path to the EJS library.
  */
  public static boolean _common_initialization(String[] args) {
    String laf = null;
    boolean decorated = true;
    if (args!=null) for (int i=0;i<args.length;i++) {
      // This flag consumes the following argument as the look-and-feel name.
      if (args[i].equals("-_lookAndFeel")) {
        i++;
        laf = args[i];
      }
      else if (args[i].equals("-_decorateWindows")) {
        decorated = true;
      }
      else if (args[i].equals("-_doNotDecorateWindows")) {
        decorated = false;
      }
    }
    if (laf!=null) OSPRuntime.setLookAndFeel(decorated,laf);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean osphome = false;
    try { if (System.getProperty ("osp_ejs")!=null) { osphome = true; Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/"); } }
    catch (Exception exc) { osphome = false; }
    // A missing or non-numeric "screen" property throws here and is ignored, so the default screen
    // is kept.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception exc) { /* do nothing */ }
    if (!osphome) Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
    return true;
  }
  
  /**
   * main method executed when the Model is ran as an application
  */
  public static void main (String[] args) {
    if (!_common_initialization(args)) if (OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    new fuerza_electrostatica(args);
  }
  
  /**
   * Method executed when the model is ran into another model (e.g., a LaunchPad or Control)
   * It returns the complete jPane that contains the Model view.
  */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    // "ventana" serves both as the window title and as the name of the component returned below.
    fuerza_electrostatica model = new fuerza_electrostatica("ventana",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("ventana");
  }
  
  /**
   * Empty constructor called by Java
  */
  public fuerza_electrostatica() { this(null,null,null,null,null,false); }
  
  /**
   * Constructor called to run this model as an application
   */
  public fuerza_electrostatica(String[] args) { this(null,null,null,null,args,true); }

  /**
   * Constructor called to run this model as an applet
   */
  public fuerza_electrostatica(String windowTitle, Frame appFrame, URL appCodeBase,LauncherApplet applet,String[] args,boolean startOnConstruction) {
    __theArguments = args;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols decimalSymbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      decimalSymbols.setDecimalSeparator('.');
      ((DecimalFormat) numberFormat).setDecimalFormatSymbols(decimalSymbols);
    }
    // Field initializers, including _external and the model variables, have already run at this
    // point, so the reset done while building the simulation can use them.
    _simulation = new fuerza_electrostaticaSimulation(this,windowTitle,appFrame,appCodeBase,startOnConstruction);
    _view = (fuerza_electrostaticaView) _simulation.getView();
    _simulation.processArguments(args);
  }

  public Set<String> _getClassEjsResources() { return fuerza_electrostatica._getEjsResources(); }   
  
  public String  _getClassEjsModel()     { return fuerza_electrostatica._getEjsModel();   }
  
  public String  _getClassModelDirectory()   { return fuerza_electrostatica._getModelDirectory();   }
  
  public  View   _getView()       { return _view;       }
  
  public Simulation _getSimulation() { return _simulation;       }

  public int  _getPreferredStepsPerDisplay()   { return 1;   }

  /**
   * The translator tool and the help pages map
   */
  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }
  
  /**
   * Reset values give F = 10*1/(1*1) = 10.
   */
  public void _resetModel() {
  // Generated code
    q1 = 10.0;
    q2 = 1.0;
    x = 1.0;
    F = q1*q2/(x*x);
  // End of generated code
  }

  /**
  * Method _initializeSolvers to initialize solvers.
  */
  public void _initializeSolvers() {
  // Generated code
  // End of generated code
  }

  /**
  * Method _initializeModel to initialize submodels if there are some.
  */
  public void _initializeModel() {
  // Generated code
    _initializeSolvers();
  // End of generated code
  }

  /**
  * Method _resetSolvers to reset solvers
  */
  public void _resetSolvers() {
  // Generated code
    _external.resetIC();
  // End of generated code
  }

  /**
  * Method _stepModel to advance the model in time.
  */
  public void _stepModel() {
  // Generated code
  // End of generated code
  }

  /**
  * Method _updateModel to advance the model in time without running the differential equation solvers one more time.
  */
  public void _updateModel() {
  // Generated code
  // End of generated code
  }

  public void _freeMemory() {
  // Generated code
    System.gc();
  // End of generated code
  }

  public String _externalInitCommand(final String command) {
    return null;
  }

  public void _externalSetValues(final boolean active, final ExternalApp externalApp) {
  }

  public void _externalGetValues(final boolean active, final ExternalApp externalApp) {
  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  
  // Variables declaration
  public double  q1 = 10.0;
  public double  q2 = 1.0;
  public double  x = 1.0;
  /**
   * Initializers run in declaration order, so q1, q2 and x are already set here and F starts at
   * 10.
   */
  public double  F = q1*q2/(x*x);

  // End of variables declaration
  
  public void _setPageEnabled(String pageName, boolean enabled){
    System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
  }

  
  // Method: fuerza
                             
public void fuerza()
{
  // Clamping x to at least 0.5 avoids division by zero and caps the force. With q1=10 and q2=1, F
  // never exceeds 10/0.25 = 40. Negative distances are clamped as well.
  if (x<0.5) x=0.5; // limits distance
  F=q1*q2/(x*x); // Coulomb force
}

// ------------------------------ Generated by EJS ------------------------------------

public void _method_for_forma_q2_dragAction() {
// Dragging q2 recomputes F with the new distance.
fuerza();
}

public void _method_for_deslizador_dragaction() {
fuerza();
}

/**
 * Restores the initial values through _resetModel, so F returns to 10.
 */
public void _method_for_btn_ini_action() {
_reset();
}

}
