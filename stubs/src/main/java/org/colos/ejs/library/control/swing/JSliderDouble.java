// Stand-in for the simulation runtime that no registry serves: a slider over doubles, in steps of 0.01.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private double minimum, maximum = 1, value;
  private DecimalFormat format;

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) * 100));
    this.value = value;
    showValue();
  }

  public void setDoubleMinimum(double minimum) { setRange(minimum, maximum); }

  public void setDoubleMaximum(double maximum) { setRange(minimum, maximum); }

  private void setRange(double minimum, double maximum) {
    double kept = value;
    this.minimum = minimum;
    this.maximum = maximum;
    setMaximum((int) Math.round((maximum - minimum) * 100));
    setDoubleValue(kept);
  }

  /** The value is shown with this format above the slider. */
  public void setFormat(DecimalFormat format) {
    this.format = format;
    showValue();
  }

  protected void fireStateChanged() {
    value = minimum + getValue() / 100.0;
    showValue();
    super.fireStateChanged();
  }

  private void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(null, format.format(value),
        TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, getFont()));
  }
}
