// Stand-in for the simulation runtime that no registry serves: a drawing panel of the view, whose shapes the user may drag.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlDrawingPanel extends ControlElement {
  private final List<ControlElement> children = new ArrayList<>();

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    super(panel);
    MouseAdapter mouse = new MouseAdapter() {
      private ControlElement dragged;

      /** Takes the topmost shape under the mouse that may move; the view's shapes move along x only. */
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (ControlElement child : children)
          if ("ENABLED_X".equals(child.getString("enabledPosition"))
              && ((ElementShape) child.getObject()).contains(panel, event.getPoint())) dragged = child;
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged != null) dragged.userChange("x", panel.pixToX(event.getX()), "dragAction");
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  protected void addChild(ControlElement child) {
    children.add(child);
    ((DrawingPanel2D) object).drawables.add((DrawingPanel2D.Drawable) child.getObject());
  }

  protected void setValue(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) object;
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      default: super.setValue(property, value); // autoscale is not done: the limits stay as given
    }
  }

  protected void update() { ((DrawingPanel2D) object).repaint(); }
}
