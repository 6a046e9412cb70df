/*
 * Renders one maze edge as a w by h image for displayMaze.
 */
package ralrotec;

import zalrerio.MazeEdge;

import java.awt.image.BufferedImage;

public interface MazeEdgeDisplayer<MED, MSD> {
    BufferedImage displayEdge(MazeEdge<MED, MSD> edge,
                              int w, int h);
}
