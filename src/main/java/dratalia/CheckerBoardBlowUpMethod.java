package dratalia;

import zalrerio.Maze;
import zalrerio.MazeDirection;

/**
 * Divides the region into scaleFactor blocks in a checkerboard. Odd blocks get a maze from subGen,
 * and even blocks are opened completely. One random gap in each wall between two blocks joins them.
 */
public class CheckerBoardBlowUpMethod implements MazeGenerator {
    protected int scaleFactor;
    protected MazeGenerator subGen;

    public CheckerBoardBlowUpMethod(int sf, MazeGenerator sg) {
        scaleFactor = sf;
        subGen = sg;
    }

    @Override
    public void generate(Maze m, int ULCx, int ULCy, int w, int h) {
        int wbsf = w/scaleFactor;
        int hbsf = h/scaleFactor;
        for (int i = 0;  i < hbsf; i++) {
            for (int j = 0;  j < wbsf; j++) {
                if ((i+j)%2 == 1) {
                    // Interior walls go up first because subGen expects a region that starts as
                    // all walls.
                    MazeGenerator.raiseInteriorWalls(m, ULCx + j*scaleFactor, ULCy + i*scaleFactor,
                            scaleFactor, scaleFactor);
                    subGen.generate(m, ULCx + j*scaleFactor, ULCy + i*scaleFactor,
                            scaleFactor, scaleFactor);
                } else {
                    MazeGenerator.lowerInteriorWalls(m, ULCx + j*scaleFactor, ULCy + i*scaleFactor,
                            scaleFactor, scaleFactor);
                }
                // Block borders start as walls, and the next blocks raise only their interior
                // walls, so these gaps stay open.
                if (j < wbsf-1) {
                    int gap = (int)(Math.random()*scaleFactor);
                    m.getSquare(ULCy + i*scaleFactor + gap, ULCx + (j+1)*scaleFactor - 1)
                            .getEdge(MazeDirection.EAST).setPassage();
                }
                if (i < hbsf-1) {
                    int gap = (int)(Math.random()*scaleFactor);
                    m.getSquare(ULCy + (i+1)*scaleFactor - 1, ULCx + j*scaleFactor + gap)
                            .getEdge(MazeDirection.SOUTH).setPassage();
                }
            }
        }
    }
}
