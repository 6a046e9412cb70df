/*
 * Checks MazeDisplayer on a 2 by 3 maze drawn at 90 by 80 pixels, so each cell is 30 wide and 40
 * high. One group of tests checks that squares and walls get the default colours or those of the
 * given displayers. The other maps pixels back to squares, edges, or null for points outside the
 * image.
 */
package ralrotec;

import org.junit.jupiter.api.Test;
import zalrerio.Maze;
import zalrerio.MazeDirection;

import java.awt.Color;
import java.awt.image.BufferedImage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class MazeDisplayerTest {
    /**
     * Cells are 30 by 40 pixels. The south edge of (0, 0) is a wall and its east edge a passage.
     */
    static void assertColours(BufferedImage image, Color square, Color wall) {
        // (15, 40) is mid-column 0 on the line between rows 0 and 1, where the south wall of (0,
        // 0) lies.
        assertEquals(wall.getRGB(), image.getRGB(15, 40));
        // (30, 20) lies on the line between columns 0 and 1, on an open passage, so it shows the
        // square colour and not the wall colour.
        assertEquals(square.getRGB(), image.getRGB(30, 20));
        assertEquals(square.getRGB(), image.getRGB(15, 20));
    }

    @Test
    void displayMazeDrawsWallsAndSquaresInTheirDisplayersColours() {
        Maze<Object, Object> maze = new Maze<>(2, 3);
        maze.getSquare(0, 0).getEdge(MazeDirection.EAST).setPassage();
        // With no displayers given, squares come out white and walls black.
        assertColours(MazeDisplayer.displayMaze(maze, 90, 80), Color.WHITE, Color.BLACK);
        assertColours(MazeDisplayer.displayMaze(maze, new DefaultSquareDisplayer<>(Color.YELLOW),
                new DefaultEdgeDisplayer<>(Color.BLUE), 90, 80), Color.YELLOW, Color.BLUE);
    }

    @Test
    void getObjectFindsTheSquareOrEdgeAtAPixel() {
        Maze<Object, Object> maze = new Maze<>(2, 3);
        BufferedImage image = MazeDisplayer.displayMaze(maze, 90, 80);
        int w = image.getWidth();
        int h = image.getHeight();
        // For example, 75 / 30 = 2 and 60 / 40 = 1, which is the square in row 1, column 2.
        assertSame(maze.getSquare(1, 2), MazeDisplayer.getObject(maze, w, h, 75, 60));
        assertSame(maze.getSquare(1, 1).getEdge(MazeDirection.NORTH),
                MazeDisplayer.getObject(maze, w, h, 45, 38));
        assertSame(maze.getSquare(0, 0).getEdge(MazeDirection.EAST),
                MazeDisplayer.getObject(maze, w, h, 31, 20));
        // Inside both the band between rows 0 and 1 and the one between columns 1 and 2.
        assertSame(maze.getSquare(1, 2).getEdge(MazeDirection.WEST),
                MazeDisplayer.getObject(maze, w, h, 59, 41));
        // x = 90 is just past the last pixel column (0 to 89), and y = -1 is above the image.
        assertNull(MazeDisplayer.getObject(maze, w, h, 90, 10));
        assertNull(MazeDisplayer.getObject(maze, w, h, 10, -1));
    }
}
