// Stand-in for the simulation runtime that no registry serves: an external application a model may connect to.
package org.colos.ejs.library.external;

public interface ExternalApp { }
