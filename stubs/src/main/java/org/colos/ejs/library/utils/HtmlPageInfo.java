// Stand-in for the simulation runtime that no registry serves: a help page in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem locale;
  private final String page, title;

  public HtmlPageInfo(LocaleItem locale, String page, String title) {
    this.locale = locale;
    this.page = page;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return locale; }
}
