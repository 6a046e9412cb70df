/*
 * Draws a wall edge as a filled hexagon with pointed ends, in one color (black unless given), on a
 * transparent image; a passage yields an empty transparent image.
 */
package ralrotec;

import zalrerio.MazeDirection;
import zalrerio.MazeEdge;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class DefaultEdgeDisplayer<MED, MSD> implements MazeEdgeDisplayer<MED, MSD> {
    protected Color color;
    public DefaultEdgeDisplayer() {
        color = Color.BLACK;
    }
    public DefaultEdgeDisplayer(Color c) {
        color = c;
    }
    /**
     * A square on the edge's east or west side means the edge separates side-by-side squares, so
     * it is drawn upright.
     */
    protected static <MED, MSD> boolean isVertical(MazeEdge<MED, MSD> edge) {
        return edge.getSquare(MazeDirection.EAST) != null
                || edge.getSquare(MazeDirection.WEST) != null;
    }
    /**
     * Each end tapers at 45 degrees over half the height; for w 20 and h 4 the points are (0,2),
     * (2,4), (18,4), (20,2), (18,0) and (2,0).
     */
    protected int[][] getHorizontalCoords(int w, int h) {
        int[][] coords = new int[2][6];
        int[] xs = coords[0];
        int[] ys = coords[1];
        ys[0] = h/2;        // Left midpoint
        xs[0] = 0;
        ys[1] = h;
        xs[1] = ys[1] - ys[0];
        ys[2] = h;
        xs[2] = w - xs[1];
        ys[3] = h/2;        // Right midpoint
        xs[3] = w;
        ys[4] = 0;
        xs[4] = xs[2];
        ys[5] = 0;
        xs[5] = xs[1];
        return coords;
    }
    /**
     * The same hexagon turned upright, tapering over half the width at the top and at the bottom.
     */
    protected int[][] getVerticalCoords(int w, int h) {
        int[][] coords = new int[2][6];
        int[] xs = coords[0];
        int[] ys = coords[1];
        xs[0] = w/2;        // Top midpoint
        ys[0] = 0;
        xs[1] = w;
        ys[1] = xs[1] - xs[0];
        xs[2] = w;
        ys[2] = h - ys[1];
        xs[3] = w/2;        // Bottom midpoint
        ys[3] = h;
        xs[4] = 0;
        ys[4] = ys[2];
        xs[5] = 0;
        ys[5] = ys[1];
        return coords;
    }
    public BufferedImage displayEdge(MazeEdge<MED, MSD> edge,
                                     int w, int h)
    {
        // A new ABGR image starts fully transparent, so only the hexagon covers what lies beneath
        // it.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        if (edge.isWall()) {
            int[][] coords;
            if (isVertical(edge)) {
                coords = getVerticalCoords(w, h);
            }
            else {
                coords = getHorizontalCoords(w, h);
            }
            g.fillPolygon(coords[0], coords[1], 6);
        }
        g.dispose();
        return image;
    }
}
