// Stand-in for the simulation runtime that no registry serves: a drawing panel with axes, tick numbers and an x title.
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  public String titleX = "";

  public PlottingPanel2D() {
    left = 40;
    right = 15;
    top = 10;
    bottom = 45;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int x0 = xToPix(minimumX), x1 = xToPix(maximumX), y0 = yToPix(minimumY), y1 = yToPix(maximumY);
    g.setColor(getForeground());
    g.drawRect(x0, y1, x1 - x0, y0 - y1);
    g.setFont(getFont().deriveFont(11f));
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.##");
    double stepX = step(maximumX - minimumX), stepY = step(maximumY - minimumY);
    for (double x = Math.ceil(minimumX / stepX) * stepX; x <= maximumX + stepX / 1000; x += stepX) {
      String number = format.format(x);
      g.drawLine(xToPix(x), y0, xToPix(x), y0 + 4);
      g.drawString(number, xToPix(x) - metrics.stringWidth(number) / 2, y0 + 4 + metrics.getAscent());
    }
    for (double y = Math.ceil(minimumY / stepY) * stepY; y <= maximumY + stepY / 1000; y += stepY) {
      String number = format.format(y);
      g.drawLine(x0 - 4, yToPix(y), x0, yToPix(y));
      g.drawString(number, x0 - 6 - metrics.stringWidth(number), yToPix(y) + metrics.getAscent() / 2);
    }
    g.setFont(getFont());
    g.drawString(titleX, (x0 + x1 - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 6);
  }

  /** 1, 2 or 5 times a power of ten, giving five to ten ticks. */
  private static double step(double range) {
    double power = Math.pow(10, Math.floor(Math.log10(range)));
    return range / power >= 5 ? power : range / power >= 2 ? power / 2 : power / 5;
  }
}
