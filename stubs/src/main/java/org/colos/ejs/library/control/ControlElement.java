// Stand-in for the simulation runtime that no registry serves: the base of every element of a view.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

public abstract class ControlElement {
  protected final Object object;
  protected EjsControl control;
  protected String name;
  protected final Map<String, Object> properties = new HashMap<>();
  final Map<String, String> bindings = new HashMap<>(); // property -> variable

  protected ControlElement(Object object) { this.object = object; }

  public Object getObject() { return object; }

  /** A value that names a variable of the view binds the property to it; any other is a constant. */
  public ControlElement setProperty(String property, String value) {
    if (control.values.containsKey(value)) bindings.put(property, value);
    else bindings.remove(property);
    apply(property, control.values.getOrDefault(value, value));
    return this;
  }

  public String getString(String property) {
    Object value = properties.get(property);
    return value == null ? null : value.toString();
  }

  /** Values set by the program never fire actions. */
  void apply(String property, Object value) {
    properties.put(property, value);
    boolean pushing = control.pushing;
    control.pushing = true;
    setValue(property, value);
    control.pushing = pushing;
  }

  /** Shows a property's value: a Double for a bound one, else the constant's text. */
  protected void setValue(String property, Object value) {
    switch (property) {
      case "parent":
      case "position":
        ControlElement parent = control.getElement(getString("parent"));
        if (parent != null) parent.addChild(this);
        break;
      case "layout":
        String layout = value.toString();
        if (!layout.startsWith("GRID:")) getContainer().setLayout(new BorderLayout());
        else {
          int[] grid = toInts(layout.substring(5));
          getContainer().setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
        }
        break;
      case "background": ((Component) object).setBackground(toColor(value)); break;
      case "foreground": ((Component) object).setForeground(toColor(value)); break;
      case "font": ((Component) object).setFont(Font.decode(value.toString().replace(',', '-'))); break;
      case "size": ((Component) object).setPreferredSize(toSize(value)); break;
      default: // kept in properties only
    }
  }

  /** Places a child's component by its "position" (north, center, south, east, west). */
  protected void addChild(ControlElement child) {
    String position = child.getString("position");
    getContainer().add((Component) child.object,
        position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
  }

  /** The container children go in: a window's content pane, else the component itself. */
  protected Container getContainer() {
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
  }

  /** Shows the current values; called once on every update of the view. */
  protected void update() { }

  protected void reset() { }

  /** Runs the element's own action, then its second one, as a user's act does. */
  protected void userAction(String actionProperty) {
    if (control.pushing || !control.updateSimulation) return;
    control.invokeAction(getString(actionProperty));
    control.invokeAction(getString("_ejs_SecondAction_"));
  }

  /** The user set a property: its variable is set and its listeners run, then the actions. */
  public void userChange(String property, double value, String actionProperty) {
    if (control.pushing || !control.updateSimulation) return;
    String variable = bindings.get(property);
    if (variable == null) apply(property, value);
    else control.variableChanged(variable, value);
    userAction(actionProperty);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** A colour name such as RED or green, or "r,g,b,a". */
  protected static Color toColor(Object value) {
    int[] rgba = value.toString().contains(",") ? toInts(value.toString()) : null;
    return rgba != null ? new Color(rgba[0], rgba[1], rgba[2], rgba[3]) : (Color) constant(Color.class, value);
  }

  protected static Dimension toSize(Object value) {
    int[] size = toInts(value.toString());
    return new Dimension(size[0], size[1]);
  }

  /** The public static field of that name, such as Color.RED or SwingConstants.CENTER. */
  protected static Object constant(Class<?> type, Object name) {
    try {
      return type.getField(name.toString()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(name.toString(), exc);
    }
  }

  private static int[] toInts(String list) {
    return Arrays.stream(list.split(",")).mapToInt(n -> Integer.parseInt(n.trim())).toArray();
  }
}
