/*
 * Builds the Swing window for an electrostatic-force simulation and binds its widgets to four
 * model fields: q1, q2, x and F. The constructor links the view and the model to each other and
 * resets the model. It then creates the elements on the event dispatch thread and only afterwards
 * registers the listeners. read copies a widget value into the model, and propagateValues pushes
 * model values out to the widgets. blockVariable and the per-variable flags stop a two-way binding
 * from echoing back a value it just received, and reset restores the constant element properties
 * and reopens every flag.
 */
package users.murcia.jmz.campo_E.fuerza_electrostatica_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Provides a view of a particular simulation.
 */
class fuerza_electrostaticaView extends EjsControl implements View {
	// VARIABLE DECLARATIONS
	private fuerza_electrostaticaSimulation _simulation;
	/**
	 * Obtained by casting _simulation.getModel(), so a model of any other type makes the
	 * constructor throw ClassCastException.
	 */
	private fuerza_electrostatica           _model;

	// ELEMENT DECLARATIONS
	public java.awt.Component ventana;
	/**
	 * These element fields stay null until createControl fills each one with the object that
	 * getObject() returns for its element.
	 */
	public javax.swing.JLabel etiqueta;
	public org.opensourcephysics.drawing2d.PlottingPanel2D panelConEjes;
	public org.opensourcephysics.displayejs.InteractiveTrace traza;
	public org.opensourcephysics.drawing2d.ElementShape forma;
	public javax.swing.JPanel panel_bajo;
	public org.opensourcephysics.drawing2d.DrawingPanel2D panelDibujo;
	public org.opensourcephysics.drawing2d.ElementShape forma_q1;
	public org.opensourcephysics.drawing2d.ElementShape forma_q2;
	public org.opensourcephysics.drawing2d.ElementArrow flecha;
	public javax.swing.JPanel panel_bajo_bajo;
	public org.colos.ejs.library.control.swing.JSliderDouble deslizador;
	public javax.swing.JLabel etiqueta_b_dch;
	public javax.swing.JButton btn_ini;

	// CONSTRUCTOR
	public fuerza_electrostaticaView(fuerza_electrostaticaSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (fuerza_electrostatica) _simulation.getModel();
		// Back reference set before any element exists, so model code can reach these widget
		// fields once createControl has run.
		_model._view = this;
		// Registers the names "_simulation" and "_model", which the action strings in
		// createControl refer to, such as "_model._onExit()". This happens before those elements
		// are created.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before any element exists, so the first update() pushes the reset
		// values into the new widgets.
		_model._resetModel();
		initialize();
		// Turned off for the whole build and turned back on near the end of the constructor, so
		// the setup steps in between run with it disabled.
		setUpdateSimulation(false);
		// try to set the codebase
		try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
		catch(Exception exc) { /* ignored */ }
		// prepare the elements
		update();
		// Swing components are built on the event thread. invokeAndWait blocks until createControl
		// finishes, so the elements exist before the menu entries and the second update() use
		// them.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					// If creation throws, the exception is only printed and the constructor
					// carries on with whatever elements were added.
					createControl(); // runs on event thread
				}
			});
		} catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
				catch (InterruptedException exc) { exc.printStackTrace(); }
		addElementsMenuEntries();
		update();
		// Re-enabled only after the elements exist and have received the model values.
		setUpdateSimulation(true);
		// add the listeners
		addListener("q1","apply(\"q1\")");
		// Each listener maps a variable name to an apply call on the same name. Together with the
		// q1 entry above, all four bound variables are covered.
		addListener("q2","apply(\"q2\")");
		addListener("x","apply(\"x\")");
		addListener("F","apply(\"F\")");
	}
	/**
	 * Does nothing; every copy from widgets to the model goes through read(String).
	 */
	public void read() { }

	/**
	 * Matches the name against the four bound variables and copies the widget's double into the
	 * model field of the same name. For example, dragging the slider to 3.5 gives _model.x = 3.5.
	 * Names other than the four are ignored.
	 */
	public void read(String _variable) {
		if ("q1".equals(_variable)) {
			_model.q1 = getDouble("q1");
			// Reopens propagation for this variable, which blockVariable may have closed.
			__q1_canBeChanged__ = true;
		}
		if ("q2".equals(_variable)) {
			_model.q2 = getDouble("q2");
			__q2_canBeChanged__ = true;
		}
		if ("x".equals(_variable)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("F".equals(_variable)) {
			_model.F = getDouble("F");
			__F_canBeChanged__ = true;
		}
	}

	/**
	 * The play and pause states are always pushed, but each bound variable is pushed only while
	 * its flag is true. A blocked variable therefore keeps its widget value until read or reset
	 * reopens it.
	 */
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__q1_canBeChanged__) setValue("q1",_model.q1);
		if (__q2_canBeChanged__) setValue("q2",_model.q2);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__F_canBeChanged__) setValue("F",_model.F);
	}

	/**
	 * Each of these four flags is closed by blockVariable and reopened by read and by reset.
	 */
	private boolean __q1_canBeChanged__ = true;  // this flag is set to false after the change to avoid loops in two-ways bindings
	private boolean __q2_canBeChanged__ = true;  // this flag is set to false after the change to avoid loops in two-ways bindings
	private boolean __x_canBeChanged__ = true;  // this flag is set to false after the change to avoid loops in two-ways bindings
	private boolean __F_canBeChanged__ = true;  // this flag is set to false after the change to avoid loops in two-ways bindings

	/**
	 * Closes the flag for a matching name; any other name leaves every flag unchanged.
	 */
	public void blockVariable(String _variable) {  // so that modified variables do not propagate their value temporarily
		if ("q1".equals(_variable)) __q1_canBeChanged__ = false;
		if ("q2".equals(_variable)) __q2_canBeChanged__ = false;
		if ("x".equals(_variable)) __x_canBeChanged__ = false;
		if ("F".equals(_variable)) __F_canBeChanged__ = false;
	}

	/**
	 * Each element is added after the element it names as its parent, because children refer to
	 * their parent by that name. Every element also gets updateAfterModelAction() as its second
	 * action.
	 */
	private void createControl() {
		// A hidden frame that is never shown: its visible property is false and it is not the
		// window the user sees.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Closing this window exits and runs _model._onExit().
		ventana = (java.awt.Component) addElement(new ControlFrame(),"ventana")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true")
			.setProperty("onExit","_model._onExit()").setProperty("waitForReset","true")
			.setProperty("title","ventana").setProperty("layout","border").setProperty("visible","true")
			.setProperty("size","300,390").getObject();
		etiqueta = (javax.swing.JLabel) addElement(new ControlLabel(),"etiqueta")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north")
			.setProperty("parent","ventana").setProperty("text","Fuerza electrost\u00e1tica").setProperty("alignment","CENTER")
			.setProperty("background","245,255,255,255").setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,18").getObject();
		// Autoscaling is on for x, starting from 0 to 10, but y is fixed from 0 to 12, so force
		// values above 12 are drawn outside the visible range.
		panelConEjes = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"panelConEjes")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
			.setProperty("parent","ventana").setProperty("autoscaleX","true").setProperty("autoscaleY","false")
			.setProperty("minimumX","0.0").setProperty("maximumX","10.0").setProperty("minimumY","0.0")
			.setProperty("maximumY","12.0").setProperty("titleX","d i s t a n c i a").setProperty("foreground","0,0,100,255")
			.setProperty("font","Arial,PLAIN,17").getObject();
		// Plots the pairs (x, F) as connected points with repeats suppressed, so moving the
		// distance traces the force-versus-distance curve.
		traza = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(),"traza")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConEjes")
			.setProperty("x","x").setProperty("y","F").setProperty("norepeat","true").setProperty("connected","true")
			.setProperty("color","0,0,100,255").getObject();
		// A red marker at the current point (x, F), on top of the trace.
		forma = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"forma")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConEjes")
			.setProperty("x","x").setProperty("y","F").setProperty("sizeX","0.3").setProperty("sizeY","0.3")
			.setProperty("fillColor","RED").getObject();
		// A grid of two rows and one column: the charge strip goes on top and the slider row below
		// it.
		panel_bajo = (javax.swing.JPanel) addElement(new ControlPanel(),"panel_bajo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south")
			.setProperty("parent","ventana").setProperty("layout","GRID:2,1,0,0").getObject();
		// Fixed bounds from -1 to 9 horizontally and from -1 to 1 vertically. The maximum of 9
		// matches the slider maximum, so q2 stays in view.
		panelDibujo = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_bajo")
			.setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0")
			.setProperty("maximumX","9.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0")
			.setProperty("size","300,60").setProperty("background","WHITE").getObject();
		// The first charge is fixed at the origin.
		forma_q1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"forma_q1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo")
			.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.5").setProperty("sizeY","0.5")
			.setProperty("fillColor","RED").getObject();
		// The second charge sits at (x, 0) and can be dragged along x only. Dragging changes the
		// same x that the slider controls and calls the model's drag method.
		forma_q2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"forma_q2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo")
			.setProperty("x","x").setProperty("y","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2")
			.setProperty("enabledPosition","ENABLED_X").setProperty("dragAction","_model._method_for_forma_q2_dragAction()")
			.setProperty("fillColor","RED").getObject();
		// The arrow starts at the second charge and is horizontal, because sizeY is 0, with its
		// length sizeX bound to F.
		flecha = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"flecha")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo")
			.setProperty("x","x").setProperty("y","0.0").setProperty("sizeX","F").setProperty("sizeY","0.0")
			.setProperty("scalex","0.5").getObject();
		panel_bajo_bajo = (javax.swing.JPanel) addElement(new ControlPanel(),"panel_bajo_bajo")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_bajo")
			.setProperty("layout","border").getObject();
		// The slider keeps x between 0.5 and 9.0 and shows it with the pattern "d = #.#", for
		// example "d = 3.5".
		deslizador = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"deslizador")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
			.setProperty("parent","panel_bajo_bajo").setProperty("variable","x").setProperty("minimum","0.5")
			.setProperty("maximum","9.0").setProperty("format","d = #.#")
			.setProperty("dragaction","_model._method_for_deslizador_dragaction()").setProperty("font","Arial,ITALIC,17").getObject();
		// Holds only spaces, acting as blank padding on the east side of the slider row.
		etiqueta_b_dch = (javax.swing.JLabel) addElement(new ControlLabel(),"etiqueta_b_dch")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east")
			.setProperty("parent","panel_bajo_bajo").setProperty("text","       ").getObject();
		// The reset button runs _model._method_for_btn_ini_action().
		btn_ini = (javax.swing.JButton) addElement(new ControlButton(),"btn_ini")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west")
			.setProperty("parent","panel_bajo_bajo").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_btn_ini_action()").getObject();
	}
	/**
	 * Reapplies only the properties that createControl set to constants. Properties bound to model
	 * variables, such as x, F and the slider variable, are not touched here.
	 */
	public void reset() {
		(getElement("ventana")).setProperty("title","ventana").setProperty("visible","true");
		getElement("etiqueta").setProperty("text","Fuerza electrost\u00e1tica").setProperty("alignment","CENTER")
			.setProperty("background","245,255,255,255").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,18");
		(getElement("panelConEjes")).setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumX","0.0")
			.setProperty("maximumX","10.0").setProperty("minimumY","0.0").setProperty("maximumY","12.0")
			.setProperty("titleX","d i s t a n c i a").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,17");
		(getElement("traza")).setProperty("norepeat","true").setProperty("connected","true").setProperty("color","0,0,100,255");
		(getElement("forma")).setProperty("sizeX","0.3").setProperty("sizeY","0.3").setProperty("fillColor","RED");
		getElement("panel_bajo");
		(getElement("panelDibujo")).setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0")
			.setProperty("maximumX","9.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0")
			.setProperty("size","300,60").setProperty("background","WHITE");
		(getElement("forma_q1")).setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.5")
			.setProperty("sizeY","0.5").setProperty("fillColor","RED");
		(getElement("forma_q2")).setProperty("y","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2")
			.setProperty("enabledPosition","ENABLED_X").setProperty("fillColor","RED");
		(getElement("flecha")).setProperty("y","0.0").setProperty("sizeY","0.0").setProperty("scalex","0.5");
		getElement("panel_bajo_bajo");
		(getElement("deslizador")).setProperty("minimum","0.5").setProperty("maximum","9.0").setProperty("format","d = #.#")
			.setProperty("font","Arial,ITALIC,17");
		(getElement("etiqueta_b_dch")).setProperty("text","       ");
		(getElement("btn_ini")).setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// All four flags are reopened before super.reset runs.
		__q1_canBeChanged__ = true; // reset also canvas value to be changed
		__q2_canBeChanged__ = true; // reset also canvas value to be changed
		__x_canBeChanged__ = true; // reset also canvas value to be changed
		__F_canBeChanged__ = true; // reset also canvas value to be changed
		super.reset();
	}
}
