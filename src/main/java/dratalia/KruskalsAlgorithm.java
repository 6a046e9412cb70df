/*
 * Builds a maze by randomized Kruskal. Every interior edge of the region is visited once, in
 * random order, and is opened only when its two squares carry different set labels. After an edge
 * is opened, one label replaces the other everywhere, so the passages form a tree over the region.
 */
package dratalia;

import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeEdge;
import zalrerio.MazeSquare;

import java.util.ArrayList;
import java.util.HashMap;

public class KruskalsAlgorithm implements MazeGenerator {
    @Override
    public void generate(Maze m, int ULCx, int ULCy, int w, int h) {
        ArrayList<MazeEdge> edges = new ArrayList<MazeEdge>();
        HashMap<MazeSquare, Integer> sets = new HashMap<MazeSquare, Integer>();
        for (int i = ULCy; i < ULCy + h; i++) {
            for (int j = ULCx; j < ULCx + w; j++) {
                // The number i*w+j is unique, since j stays within w columns of ULCx.
                sets.put(m.getSquare(i, j), i * w + j);
                // Only edges between two squares of the region are listed; a 3 by 3 region yields
                // 6 south and 6 east edges, and 8 of them end up open.
                if (i < ULCy + h - 1) {
                    edges.add(m.getSquare(i, j).getEdge(MazeDirection.SOUTH));
                }
                if (j < ULCx + w - 1) {
                    edges.add(m.getSquare(i, j).getEdge(MazeDirection.EAST));
                }
            }
        }
        while (!edges.isEmpty()) {
            MazeEdge me = edges.remove((int)(Math.random()* edges.size()));
            Integer set1 = null;
            Integer set2 = null;
            for (MazeDirection md : MazeDirection.values()) {
                MazeSquare ms = me.getSquare(md);
                if (ms != null) {
                    if (set1 == null) {
                        set1 = sets.get(ms);
                    } else {
                        set2 = sets.get(ms);
                    }
                }
            }
            // These are compared by identity, which works because every member of a set holds
            // the same Integer object.
            if (set1 != set2) {
                me.setPassage();
                // Relabelling scans every square, so each merge costs time in proportion to the
                // region's size.
                for (MazeSquare ms : sets.keySet()) {
                    if (sets.get(ms) == set1) {
                        sets.put(ms, set2);
                    }
                }
            }
        }
    }
}
