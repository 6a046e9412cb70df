/*
 * Tests that each generator turns a rectangular region into a tree of passages and leaves
 * everything else walled. It also tests that the static wall tools of MazeGenerator change only
 * edges tied to their region. The helpers collect a region's squares, count distinct open edges,
 * and flood-fill through passages. Counting works on edge objects because neighbouring squares
 * share one edge, so each passage is one object however many squares see it.
 */
package dratalia;

import org.junit.jupiter.api.Test;
import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeEdge;
import zalrerio.MazeSquare;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MazeGeneratorTest {
    /**
     * x is the first column and y the first row; the region spans w columns and h rows. A set is
     * returned so it can be compared with reached regardless of order.
     */
    static Set<MazeSquare> squares(Maze m, int x, int y, int w, int h) {
        Set<MazeSquare> set = new HashSet<>();
        for (int r = y; r < y+h; r++) {
            for (int c = x; c < x+w; c++) {
                set.add(m.getSquare(r, c));
            }
        }
        return set;
    }

    /**
     * Each inner passage is seen from both of its squares, and the set keeps it once. For example,
     * two squares joined by one passage add the same edge twice, and the count is 1.
     */
    static int passages(Maze m) {
        Set<MazeEdge> open = new HashSet<>();
        for (MazeSquare sq : squares(m, 0, 0, m.getNumColumns(), m.getNumRows())) {
            for (MazeDirection md : MazeDirection.values()) {
                if (sq.getEdge(md).isPassage()) {
                    open.add(sq.getEdge(md));
                }
            }
        }
        return open.size();
    }

    static Set<MazeSquare> reached(Maze m, int row, int column) {
        Deque<MazeSquare> todo = new ArrayDeque<>();
        todo.push(m.getSquare(row, column));
        Set<MazeSquare> seen = new HashSet<>(todo);
        // This is a depth-first walk with a stack; seen.add returns false for a square already
        // met, so each square is pushed at most once.
        while (!todo.isEmpty()) {
            MazeSquare sq = todo.pop();
            for (MazeDirection md : MazeDirection.values()) {
                if (sq.getEdge(md).isPassage() && seen.add(sq.getNeighbor(md))) {
                    todo.push(sq.getNeighbor(md));
                }
            }
        }
        return seen;
    }

    /**
     * The region is reached whole and the maze holds no other passage than its rows*columns-1,
     * so it is a tree and nothing on or outside its border is open.
     */
    static void assertFillsRegionOnly(MazeGenerator gen) {
        // In an 8-row, 9-column maze the region covers columns 2 to 6 and rows 1 to 6. That leaves
        // walled squares on every side of it, so a generator that opened anything past its border
        // would change the counts.
        Maze m = new Maze(8, 9);
        gen.generate(m, 2, 1, 5, 6);
        // The walk starts at row 1, column 2, the region's top-left square.
        assertEquals(squares(m, 2, 1, 5, 6), reached(m, 1, 2));
        // For example, 30 squares joined as a tree need exactly 29 passages.
        assertEquals(5*6 - 1, passages(m));
    }

    static void assertOpenInside(Maze m, int x, int y, int size) {
        for (int k = 0; k < size; k++) {
            for (int l = 0; l < size; l++) {
                MazeSquare sq = m.getSquare(y + k, x + l);
                // Edges on the block's last column and last row lie on its border, so they are
                // exempt; a block of 2 thus checks four edges.
                assertTrue(l == size-1 || sq.getEdge(MazeDirection.EAST).isPassage());
                assertTrue(k == size-1 || sq.getEdge(MazeDirection.SOUTH).isPassage());
            }
        }
    }

    /**
     * Checks each edge by whether both, one or neither of its squares lie in the region.
     */
    static void assertEdges(Maze m, Set<MazeSquare> region,
                            boolean interiorWall, boolean borderWall, boolean outsideWall) {
        for (MazeSquare sq : squares(m, 0, 0, m.getNumColumns(), m.getNumRows())) {
            for (MazeDirection md : MazeDirection.values()) {
                // A null neighbour, past the maze border, is not in the region and counts as
                // outside.
                int inside = (region.contains(sq) ? 1 : 0) + (region.contains(sq.getNeighbor(md)) ? 1 : 0);
                boolean expected = inside == 2 ? interiorWall : inside == 1 ? borderWall : outsideWall;
                assertEquals(expected, sq.getEdge(md).isWall());
            }
        }
    }

    @Test
    void wallToolsChangeOnlyTheirRegion() {
        Maze m = new Maze(5, 6);
        for (MazeSquare sq : squares(m, 0, 0, 6, 5)) {
            for (MazeDirection md : MazeDirection.values()) {
                // Opening every edge first means any wall seen afterwards was raised by the tool
                // under test.
                sq.getEdge(md).setPassage();
            }
        }
        Set<MazeSquare> region = squares(m, 1, 1, 3, 2);
        MazeGenerator.raiseInteriorWalls(m, 1, 1, 3, 2);
        // Only edges with both squares inside become walls; border and outside edges stay open.
        assertEdges(m, region, true, false, false);
        MazeGenerator.raiseWalls(m, 1, 1, 3, 2);
        // raiseWalls adds the border edges, and outside edges are still untouched.
        assertEdges(m, region, true, true, false);
        MazeGenerator.lowerInteriorWalls(m, 1, 1, 3, 2);
        // Lowering opens the interior again but keeps the border walls raised by the previous
        // step.
        assertEdges(m, region, false, true, false);
    }

    @Test
    void primsFillsRegionOnly() {
        assertFillsRegionOnly(new PrimsAlgorithm());
    }

    @Test
    void kruskalsFillsRegionOnly() {
        assertFillsRegionOnly(new KruskalsAlgorithm());
    }

    @Test
    void divideAndConquerFillsRegionOnly() {
        assertFillsRegionOnly(new DivideAndConquerAlgorithm());
    }

    @Test
    void blowUpOpensEachBlockAndJoinsThem() {
        Maze m = new Maze(9, 9);
        // Three by two blocks of 2; column 7 and row 5 of the region are left over.
        new BlowUpMethod(2, new PrimsAlgorithm()).generate(m, 1, 1, 7, 5);
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                assertOpenInside(m, 1 + 2*j, 1 + 2*i, 2);
            }
        }
        // Only the six blocks are reached, so the left-over column and row stay walled off.
        assertEquals(squares(m, 1, 1, 6, 4), reached(m, 1, 1));
        // Four open edges in each of six blocks and five gaps joining the blocks as a tree.
        assertEquals(6*4 + 5, passages(m));
    }

    @Test
    void checkerBoardOpensEvenBlocksAndJoinsAllBlocks() {
        Maze m = new Maze(8, 8);
        new CheckerBoardBlowUpMethod(3, new KruskalsAlgorithm()).generate(m, 1, 1, 6, 6);
        assertEquals(squares(m, 1, 1, 6, 6), reached(m, 1, 1));
        // These are the top-left and bottom-right blocks, the ones on the diagonal; the other two
        // are only checked through the passage count.
        assertOpenInside(m, 1, 1, 3);
        assertOpenInside(m, 4, 4, 3);
        // Twelve open edges in each even block, eight, a tree, in each odd one and four gaps.
        assertEquals(2*12 + 2*8 + 4, passages(m));
    }
}
