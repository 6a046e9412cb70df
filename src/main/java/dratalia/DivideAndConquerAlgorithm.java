/*
 * Builds a maze by recursive division. One vertical and one horizontal divider split the region
 * into four quadrants, and three of the four divider segments each get one random gap. Each
 * quadrant is then divided the same way until it is one square wide or tall, where it becomes a
 * straight corridor.
 */
package dratalia;

import zalrerio.Maze;
import zalrerio.MazeDirection;

public class DivideAndConquerAlgorithm implements MazeGenerator {
    @Override
    public void generate(Maze m, int ULCx, int ULCy, int w, int h) {
        if (w == 1) {
            for (int i = 0; i < h-1; i++) {
                m.getSquare(ULCy+i, ULCx).getEdge(MazeDirection.SOUTH).setPassage();
            }
        } else if (h == 1) {
            for (int i = 0; i < w-1; i++) {
                m.getSquare(ULCy, ULCx+i).getEdge(MazeDirection.EAST).setPassage();
            }
        } else {
            int cv = 0;
            int rv = 0;
            // cv counts heads in w-2 coin flips, so the divider after relative column cv falls
            // between 0 and w-2 and leans toward the middle; with w 5, cv is 0 to 3, and every
            // quadrant keeps at least one column.
            for (int i = 0; i < w-2; i++) {
                if (Math.random() > 0.5) cv++;
            }
            for (int i = 0; i < h-2; i++) {
                if (Math.random() > 0.5) rv++;
            }
            int ng = (int)(Math.random()*(rv+1));
            int eg = (int)(Math.random()*(w-cv-1));
            int sg = (int)(Math.random()*(h-rv-1));
            int wg = (int)(Math.random()*(cv+1));
            int solid = (int)(Math.random()*4.0);
            if (solid != 0) {
                m.getSquare(ULCy + rv - ng, ULCx + cv).getEdge(MazeDirection.EAST).setPassage();
            }
            if (solid != 1) {
                m.getSquare(ULCy + rv + sg + 1, ULCx + cv).getEdge(MazeDirection.EAST).setPassage();
            }
            if (solid != 2) {
                m.getSquare(ULCy + rv, ULCx + cv - wg).getEdge(MazeDirection.SOUTH).setPassage();
            }
            if (solid != 3) {
                m.getSquare(ULCy + rv, ULCx + cv + eg + 1).getEdge(MazeDirection.SOUTH).setPassage();
            }
            generate(m, ULCx, ULCy, cv + 1, rv + 1);
            generate(m, ULCx + cv + 1, ULCy, w - cv - 1, rv + 1);
            generate(m, ULCx, ULCy + rv + 1, cv + 1, h - rv - 1);
            generate(m, ULCx + cv + 1, ULCy + rv + 1, w - cv - 1, h - rv - 1);
        }
    }
}
