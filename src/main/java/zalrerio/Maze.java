package zalrerio;

/**
 * A grid of numRows by numColumns squares in which neighbours share one edge object.
 */
public class Maze<MSD, MED> {
    protected MazeSquare[][] squares;
    protected int numRows;
    protected int numColumns;
    /**
     * Each square takes its north edge from the square above and its west edge from the square to
     * its left, so the south edge of (r, c) is the north edge of (r+1, c) and the east edge of
     * (r, c) is the west edge of (r, c+1).
     */
    public Maze(int nr, int nc) {
        numRows = nr;
        numColumns = nc;
        squares = new MazeSquare[nr][nc];
        // Row-major order ensures squares[r-1][c] and squares[r][c-1] already exist when their
        // edges are reused.
        for (int r = 0; r < nr; r++) {
            for (int c = 0; c < nc; c++) {
                MazeEdge<MED, MSD> north = r == 0 ? new MazeEdge<MED, MSD>(null)
                        : squares[r-1][c].getEdge(MazeDirection.SOUTH);
                MazeEdge<MED, MSD> west = c == 0 ? new MazeEdge<MED, MSD>(null)
                        : squares[r][c-1].getEdge(MazeDirection.EAST);
                // The edges are given in NORTH, EAST, SOUTH, WEST order. East and south are always
                // new and are taken over later by the square to the right and the one below.
                squares[r][c] = new MazeSquare<MSD, MED>(null, north, new MazeEdge<MED, MSD>(null),
                        new MazeEdge<MED, MSD>(null), west);
            }
        }
    }

    /**
     * Row comes first. An index out of range throws ArrayIndexOutOfBoundsException.
     */
    public MazeSquare<MSD, MED> getSquare(int row, int column) {
        return squares[row][column];
    }

    public int getNumRows() {
        return numRows;
    }

    public int getNumColumns() {
        return numColumns;
    }
}
