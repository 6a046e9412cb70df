/*
 * Builds a maze by randomized Prim. Growth starts from one random square; each step draws a random
 * fringe edge and opens it when it leads to a square not yet reached, whose edges then join the
 * fringe.
 */
package dratalia;

import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeEdge;
import zalrerio.MazeSquare;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PrimsAlgorithm implements MazeGenerator {
    public void generate(Maze m, int ULCx, int ULCy, int w, int h) {
        ArrayList<MazeEdge> fringe = new ArrayList<MazeEdge>();
        Set<MazeSquare> inMaze = new HashSet<MazeSquare>();
        Set<MazeEdge> doneEdges = new HashSet<MazeEdge>();
        // Squares outside the region count as reached from the start, so edges leading to them are
        // never opened.
        for (int i = 0; i < m.getNumRows(); i++) {
            for (int j = 0; j < m.getNumColumns(); j++) {
                if (j < ULCx || j >= ULCx+w || i < ULCy || i >= ULCy+h) {
                    inMaze.add(m.getSquare(i, j));
                }
            }
        }
        MazeSquare curSquare = m.getSquare(ULCy+(int)(Math.random()*h),
                ULCx+(int)(Math.random()*w));
        inMaze.add(curSquare);
        for (MazeDirection md : MazeDirection.values()) {
            fringe.add(curSquare.getEdge(md));
        }
        while(!fringe.isEmpty()) {
            MazeEdge me = fringe.remove((int)(Math.random()* fringe.size()));
            doneEdges.add(me);
            for (MazeDirection md : MazeDirection.values()) {
                MazeSquare ms = me.getSquare(md);
                // Null sides, beyond the maze border, are skipped.
                if (ms != null && !inMaze.contains(ms)) {
                    me.setPassage();
                    inMaze.add(ms);
                    for (MazeDirection md2 : MazeDirection.values()) {
                        // An edge can still enter the fringe twice; the second copy finds both
                        // sides reached and changes nothing.
                        if (!doneEdges.contains(ms.getEdge(md2))) {
                            fringe.add(ms.getEdge(md2));
                        }
                    }
                }
            }
        }
    }

}
