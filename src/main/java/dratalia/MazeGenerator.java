package dratalia;

import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeSquare;

public interface MazeGenerator {
    // Tells to generate a maze technically, each algorithm with
    //   its own algorithm within the maze at the region marked by
    //   (ULCx, ULCy, w, h)
    // The algo can assume that everything is
    //   all walls at the start.
    void generate(Maze m, int ULCx, int ULCy, int w, int h);

    //These are effectively "tools" that help with later implementation.
    //note that these are NOT in the implementing classes themselves
    static void raiseWalls(Maze m, int ULCx, int ULCy, int w, int h) {
        for (int r = ULCy; r < ULCy+h; r++) {
            for (int c = ULCx; c < ULCx+w; c++) {
                MazeSquare ms = m.getSquare(r, c);
                for (MazeDirection md : MazeDirection.values()) {
                    ms.getEdge(md).setWall();
                }
            }
        }
    }
    /**
     * Raises only edges between two squares inside the region, so the region's outer border stays
     * as it is.
     */
    static void raiseInteriorWalls(Maze m, int ULCx, int ULCy, int w, int h) {
        for (int r = ULCy; r < ULCy+h; r++) {
            for (int c = ULCx; c < ULCx+w; c++) {
                MazeSquare ms = m.getSquare(r,c);
                if (r < ULCy+h-1) {
                    ms.getEdge(MazeDirection.SOUTH).setWall();
                }
                if (c < ULCx+w-1) {
                    ms.getEdge(MazeDirection.EAST).setWall();
                }
            }
        }
    }
    /**
     * Opens every edge inside the region. The outer border stays as it is.
     */
    static void lowerInteriorWalls(Maze m, int ULCx, int ULCy, int w, int h) {
        for (int r = ULCy; r < ULCy+h; r++) {
            for (int c = ULCx; c < ULCx+w; c++) {
                MazeSquare ms = m.getSquare(r,c);
                if (r < ULCy+h-1) {
                    ms.getEdge(MazeDirection.SOUTH).setPassage();
                }
                if (c < ULCx+w-1) {
                    ms.getEdge(MazeDirection.EAST).setPassage();
                }
            }
        }
    }
}
