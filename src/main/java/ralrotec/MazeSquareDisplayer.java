/*
 * Renders one maze square as a w by h image for displayMaze.
 */
package ralrotec;

import zalrerio.MazeSquare;

import java.awt.image.BufferedImage;

public interface MazeSquareDisplayer<MSD, MED> {
    BufferedImage displaySquare(MazeSquare<MSD, MED> sq,
                                int w, int h);
}
