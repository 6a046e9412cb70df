/*
 * Checks that a new maze starts as all walls and that neighbouring squares share one edge object.
 * It also checks that getNeighbor crosses such a shared edge in both directions. An edge on the
 * maze's border has the square on its inner side and nothing beyond.
 */
package zalrerio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MazeTest {
    @Test
    void newMazeIsAllWallsAndNeighboursShareOneEdge() {
        Maze<String, String> maze = new Maze<>(2, 3);
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 3; c++) {
                for (MazeDirection md : MazeDirection.values()) {
                    // A new edge starts as a wall, and the constructor lowers none.
                    assertTrue(maze.getSquare(r, c).getEdge(md).isWall());
                }
            }
        }
        MazeSquare<String, String> square = maze.getSquare(0, 1);
        MazeSquare<String, String> below = maze.getSquare(1, 1);
        MazeSquare<String, String> right = maze.getSquare(0, 2);
        // assertSame checks object identity, so opening the edge from either square opens it for
        // both.
        assertSame(square.getEdge(MazeDirection.SOUTH), below.getEdge(MazeDirection.NORTH));
        assertSame(square.getEdge(MazeDirection.EAST), right.getEdge(MazeDirection.WEST));
        assertSame(below, square.getNeighbor(MazeDirection.SOUTH));
        assertSame(square, below.getNeighbor(MazeDirection.NORTH));
        assertSame(right, square.getNeighbor(MazeDirection.EAST));
        assertSame(square, right.getNeighbor(MazeDirection.WEST));
        // An outer edge has this square on its inner side and nothing on its far side.
        assertSame(square, square.getEdge(MazeDirection.NORTH).getSquare(MazeDirection.SOUTH));
        // Row 0 has no square above it, so its north neighbour is null.
        assertNull(square.getNeighbor(MazeDirection.NORTH));
    }
}
