/*
 * Renders a whole maze into one image and maps pixels back to maze objects. displayMaze splits the
 * picture into equal cells. It asks the square displayer for each cell's image and the edge
 * displayer for thin bands centred on the cell borders, and the shorter overloads supply default
 * displayers. getObject repeats the same cell and band geometry, so a point on the image finds the
 * square or edge drawn there.
 */
package ralrotec;

import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeObject;
import zalrerio.MazeSquare;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class MazeDisplayer {
    public static <MSD, MED> BufferedImage displayMaze
            (Maze<MSD, MED> maze,
             MazeSquareDisplayer<MSD, MED> squareDisplayer,
             MazeEdgeDisplayer<MED, MSD> edgeDisplayer,
             int w, int h)
    {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
        int numRows = maze.getNumRows();
        int numCols = maze.getNumColumns();
        double spaceWidth = w*1.0/numCols;
        double spaceHeight = h*1.0/numRows;
        // Bands are a tenth of a cell thick, with half on each side of the border line; getObject
        // uses the same tenth.
        double edgeWidth = spaceWidth*0.1;
        double edgeHeight = spaceHeight*0.1;
        Graphics2D g = image.createGraphics();
        for (int r = 0; r < numRows; r++) {
            for (int c = 0; c < numCols; c++) {
                // Cells are placed at truncated positions but sized by rounding up, so neighboring
                // images touch or overlap by a pixel instead of leaving gaps.
                g.drawImage(squareDisplayer.displaySquare
                                (maze.getSquare(r, c),
                                        (int)Math.ceil(spaceWidth),
                                        (int)Math.ceil(spaceHeight)),
                        (int)(c*spaceWidth), (int)(r*spaceHeight), null);
                // Each cell's square is drawn before its bands, and the order is row-major, so the
                // half of a north or west band that reaches into an earlier row or column lands on
                // squares already drawn.
                g.drawImage(edgeDisplayer.displayEdge
                                (maze.getSquare(r, c).getEdge(MazeDirection.NORTH),
                                        (int)Math.ceil(spaceWidth),
                                        (int)Math.ceil(edgeHeight)),
                        (int)(c*spaceWidth), (int)(r*spaceHeight - edgeHeight/2), null);
                // With 100 pixels across 10 columns, cells are 10 wide and bands 1 wide; column
                // 3's west band starts at (int)29.5, which is 29, and column 0's at (int)-0.5,
                // which is 0.
                g.drawImage(edgeDisplayer.displayEdge
                                (maze.getSquare(r, c).getEdge(MazeDirection.WEST),
                                        (int)Math.ceil(edgeWidth),
                                        (int)Math.ceil(spaceHeight)),
                        (int)(c*spaceWidth - edgeWidth/2), (int)(r*spaceHeight), null);
                // Other east and south borders are covered by the next cell's west and north
                // bands, so only the last column and the last row draw them.
                if (c == numCols-1) {
                    g.drawImage(edgeDisplayer.displayEdge
                                    (maze.getSquare(r, c).getEdge(MazeDirection.EAST),
                                            (int)Math.ceil(edgeWidth),
                                            (int)Math.ceil(spaceHeight)),
                            (int)((c+1)*spaceWidth - edgeWidth/2), (int)(r*spaceHeight), null);
                }
                if (r == numRows-1) {
                    g.drawImage(edgeDisplayer.displayEdge
                                    (maze.getSquare(r, c).getEdge(MazeDirection.SOUTH),
                                            (int)Math.ceil(spaceWidth),
                                            (int)Math.ceil(edgeHeight)),
                            (int)(c*spaceWidth), (int)((r+1)*spaceHeight - edgeHeight/2), null);
                }
            }
        }
        g.dispose();
        return image;
    }
    public static <MSD, MED> BufferedImage displayMaze
            (Maze<MSD, MED> maze,
             MazeSquareDisplayer<MSD, MED> squareDataDisplayer,
             int w, int h)
    {
        return displayMaze(maze, squareDataDisplayer, new DefaultEdgeDisplayer<>(), w, h);
    }
    public static <MSD, MED> BufferedImage displayMaze(Maze<MSD, MED> maze,
                                                       MazeEdgeDisplayer<MED, MSD> edgeDisplayer,
                                                       int w, int h) {
        return displayMaze(maze, new DefaultSquareDisplayer<MSD, MED>(), edgeDisplayer, w, h);
    }
    public static <MSD, MED> BufferedImage displayMaze(Maze<MSD, MED> maze, int w, int h) {
        return displayMaze(maze, new DefaultSquareDisplayer<MSD, MED>(), new DefaultEdgeDisplayer<MED, MSD>(), w, h);
    }

    /**
     * Returns the square or edge that displayMaze drew at pixel (x, y) of a w by h picture, or null
     * for a point outside it. Where a west or east band crosses a north or south band, the west or
     * east edge is returned.
     */
    public static MazeObject getObject(Maze maze, int w, int h, int x, int y) {
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return null;
        }
        double spaceWidth = w*1.0/maze.getNumColumns();
        double spaceHeight = h*1.0/maze.getNumRows();
        int r = (int)(y/spaceHeight);
        int c = (int)(x/spaceWidth);
        MazeSquare sq = maze.getSquare(r, c);
        // The nearest border is that of this cell's own west or north side, or of the next one.
        int borderColumn = (int)Math.round(x/spaceWidth);
        int borderRow = (int)Math.round(y/spaceHeight);
        // With 10 columns in 200 pixels, cells are 20 wide and the half band is 1; x 59 lies in
        // column 2, rounds to border 3, lies 1 from pixel 60, and so returns column 2's east edge.
        if (Math.abs(x - borderColumn*spaceWidth) <= spaceWidth*0.1/2) {
            return sq.getEdge(borderColumn == c ? MazeDirection.WEST : MazeDirection.EAST);
        }
        if (Math.abs(y - borderRow*spaceHeight) <= spaceHeight*0.1/2) {
            return sq.getEdge(borderRow == r ? MazeDirection.NORTH : MazeDirection.SOUTH);
        }
        return sq;
    }

}
