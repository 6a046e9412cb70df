package zalrerio;

/**
 * An edge is a wall or a passage and knows the square on each side of it by direction. A side with
 * no square, such as the outer side of an edge on the maze's border, holds null.
 */
public class MazeEdge<MED, MSD> extends MazeObject<MED> {
    protected MazeSquare[] squares;
    protected boolean wall;
    /**
     * A new edge is a wall, since generators assume the maze starts as all walls.
     */
    public MazeEdge(MED d) {
        super(d);
        // There is one slot per direction, indexed by getDirectionNumber. A slot never set stays
        // null.
        squares = new MazeSquare[4];
        wall = true;
    }

    /**
     * Gives null when no square lies on that side.
     */
    public MazeSquare<MSD, MED> getSquare(MazeDirection md) {
        return squares[md.getDirectionNumber()];
    }

    public void setSquare(MazeDirection md, MazeSquare<MSD, MED> ms) {
        squares[md.getDirectionNumber()] = ms;
    }

    public boolean isWall() {
        return wall;
    }

    public boolean isPassage() {
        return !wall;
    }

    public void setWall() {
        wall = true;
    }

    public void setPassage() {
        wall = false;
    }
}
