// Stand-in for the simulation runtime that no registry serves: finds resources on the class path, then in its search paths.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** A folder or a URL to look in. */
  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** An applet's resources lie on its class path, looked at first; kept as a search path too. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  public static ImageIcon getIcon(String name) {
    URL url = ResourceLoader.class.getResource(name);
    for (String path : searchPaths) if (url == null) try {
      URL candidate = path.contains(":") ? new URL(path + name) : new File(path, name).toURI().toURL();
      candidate.openStream().close();
      url = candidate;
    } catch (IOException exc) { /* not there */ }
    return url == null ? null : new ImageIcon(url);
  }
}
