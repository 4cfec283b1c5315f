// Stand-in for the simulation runtime that no registry serves: the video tool, which this program never opens.
package org.colos.ejs.library.utils;

public class VideoUtil { }
