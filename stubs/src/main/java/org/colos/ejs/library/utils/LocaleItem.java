// Stand-in for the simulation runtime that no registry serves: a locale a model can be shown in.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale; // null for the default item

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "_default_", or a code such as "es" or "es_ES" whose language Java knows; null for any other code. */
  public static LocaleItem getLocaleItem(String code) {
    if ("_default_".equals(code)) return DEFAULT;
    String[] parts = code.split("_");
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    return new LocaleItem(new Locale(parts[0], parts.length > 1 ? parts[1] : ""));
  }

  public boolean isDefaultItem() { return locale == null; }

  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  public int hashCode() { return Objects.hashCode(locale); }
}
