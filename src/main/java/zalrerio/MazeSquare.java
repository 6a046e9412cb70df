/*
 * A grid square that holds data and its four edges, and tells each edge which side of it the
 * square lies on.
 */
package zalrerio;

public class MazeSquare<MSD, MED> extends MazeObject<MSD>{
    protected MazeEdge[] edges;
    public MazeSquare(MSD d, MazeEdge eNorth, MazeEdge eEast,
                      MazeEdge eSouth, MazeEdge eWest) {
        super(d);
        edges = new MazeEdge[4];
        edges[MazeDirection.NORTH.getDirectionNumber()] = eNorth;
        edges[MazeDirection.EAST.getDirectionNumber()] = eEast;
        edges[MazeDirection.SOUTH.getDirectionNumber()] = eSouth;
        edges[MazeDirection.WEST.getDirectionNumber()] = eWest;
        // Each edge records this square on the side that faces it: the north edge sees the square
        // to its south.
        eNorth.setSquare(MazeDirection.SOUTH, this);
        eSouth.setSquare(MazeDirection.NORTH, this);
        eEast.setSquare(MazeDirection.WEST, this);
        eWest.setSquare(MazeDirection.EAST, this);
    }
    public MazeEdge<MED, MSD> getEdge(MazeDirection md) {
        return edges[md.getDirectionNumber()];
    }
    public MazeSquare<MSD, MED> getNeighbor(MazeDirection md) {
        // The edge in direction md holds the neighbor on its own md side.
        return edges[md.getDirectionNumber()].getSquare(md);
    }
}
