/*
 * Builds a maze by generating a coarse maze with subGen on a grid scaleFactor times smaller, then
 * enlarging it. Each coarse cell becomes a scaleFactor by scaleFactor block of squares in m with
 * every interior wall opened. Each coarse passage becomes one randomly placed gap in the wall
 * between two blocks.
 */
package dratalia;

import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeSquare;

public class BlowUpMethod implements MazeGenerator {
    protected int scaleFactor;
    protected MazeGenerator subGen;

    public BlowUpMethod(int sf, MazeGenerator sg) {
        scaleFactor = sf;
        subGen = sg;
    }

    @Override
    public void generate(Maze m, int ULCx, int ULCy, int w, int h) {
        // Integer division drops leftover rows and columns: with scaleFactor 3 and w 7, wbsf is 2,
        // the blocks cover columns ULCx to ULCx+5, and column ULCx+6 is never touched.
        int hbsf = h/scaleFactor;
        int wbsf = w/scaleFactor;
        Maze ms = new Maze(hbsf, wbsf);
        MazeGenerator.raiseWalls(ms, 0, 0, wbsf, hbsf);
        subGen.generate(ms, 0, 0, wbsf, hbsf);
        for (int i = 0;  i < hbsf; i++) {
            for (int j = 0;  j < wbsf; j++) {
                MazeSquare sq = ms.getSquare(i, j);
                for (int k = 0; k < scaleFactor; k++) {
                    for (int l = 0; l < scaleFactor; l++) {
                        MazeSquare mSquare = m.getSquare(ULCy + scaleFactor*i + k,
                                ULCx + scaleFactor*j + l);
                        // Only the last row and column of each block keep their walls here, so the
                        // borders between blocks stay as m had them until a gap is cut below.
                        if (l < scaleFactor-1) {
                            mSquare.getEdge(MazeDirection.EAST).setPassage();
                        }
                        if (k < scaleFactor-1) {
                            mSquare.getEdge(MazeDirection.SOUTH).setPassage();
                        }
                    }
                }
                if (sq.getEdge(MazeDirection.EAST).isPassage()) {
                    int gap = (int)(Math.random()*scaleFactor);
                    MazeSquare mSquare = m.getSquare(ULCy + scaleFactor*i + gap,
                            ULCx + scaleFactor*(j+1)-1);
                    mSquare.getEdge(MazeDirection.EAST).setPassage();
                }
                if (sq.getEdge(MazeDirection.SOUTH).isPassage()) {
                    int gap = (int)(Math.random()*scaleFactor);
                    MazeSquare mSquare = m.getSquare(ULCy + scaleFactor*(i+1)-1,
                            ULCx + scaleFactor*j + gap);
                    mSquare.getEdge(MazeDirection.SOUTH).setPassage();
                }
            }
        }
    }
}
