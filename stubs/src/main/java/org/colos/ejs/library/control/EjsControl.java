// Stand-in for the simulation runtime that no registry serves: the variables, elements, bindings and actions of a view.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class EjsControl {
  private static int defaultScreen;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Set<String> capturedWindows = new HashSet<>();
  private final Object defaultTarget;
  private URL userCodebase;
  boolean pushing, updateSimulation = true;
  private boolean resetDone;

  /**
   * Bare actions such as "apply(\"x\")" go to the target. A window named here lives in the
   * caller's frame, so it never shows on its own.
   */
  public EjsControl(Object target, String windowName, Frame frame) {
    defaultTarget = target;
    if (windowName != null) capturedWindows.add(windowName);
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The screen windows open on, or null for the default one when that screen does not exist. */
  public static GraphicsConfiguration getDefaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  public abstract void propagateValues();

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** While false, nothing the user does reaches the simulation. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Kept; images are looked up through ResourceLoader. */
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Does nothing: there is no elements menu in this stand-in. */
  public void addElementsMenuEntries() { }

  /** Does nothing: elements keep the properties they were given. */
  public void initialize() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return getElement(name).getContainer(); }

  public Component captureWindow(String name) {
    capturedWindows.add(name);
    return getComponent(name);
  }

  public boolean isCaptured(String windowName) { return capturedWindows.contains(windowName); }

  public boolean isResetDone() { return resetDone; }

  /** Keeps the value and pushes it to every property bound to that variable. */
  public void setValue(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values())
      element.bindings.forEach((property, variable) -> { if (variable.equals(name)) element.apply(property, value); });
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  /** The user changed a variable through an element: it is set, then its listeners run. */
  void variableChanged(String name, double value) {
    setValue(name, value);
    for (String action : listeners.getOrDefault(name, List.of())) invokeAction(action);
  }

  /** Runs an action such as "_model._onExit()" or "apply(\"x\")" on its target. */
  public void invokeAction(String action) {
    if (action == null) return;
    int dot = action.indexOf('.'), open = action.indexOf('(');
    boolean named = dot > 0 && dot < open;
    Object target = named ? targets.get(action.substring(0, dot)) : defaultTarget;
    String method = action.substring(named ? dot + 1 : 0, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) target.getClass().getMethod(method).invoke(target);
      else target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException exc) {
      exc.printStackTrace();
    }
  }

  /** Propagates the model's values, then lets every element show them once. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values()) element.reset();
  }
}
