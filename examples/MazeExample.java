/*
 * Picks a maze generator from the first argument, labels every square with its own row and column,
 * and generates passages over the whole grid. It then draws the maze into a PNG at 20 pixels per
 * cell. If a pixel X Y is also given, it prints what lies at that pixel: for an edge, whether it
 * is a wall and the squares on each side of it; otherwise the object's label, or "nothing".
 */
import dratalia.BlowUpMethod;
import dratalia.CheckerBoardBlowUpMethod;
import dratalia.DivideAndConquerAlgorithm;
import dratalia.KruskalsAlgorithm;
import dratalia.MazeGenerator;
import dratalia.PrimsAlgorithm;
import ralrotec.MazeDisplayer;
import zalrerio.Maze;
import zalrerio.MazeDirection;
import zalrerio.MazeEdge;
import zalrerio.MazeObject;

import javax.imageio.ImageIO;
import java.io.File;

/**
 * Generates a maze, draws it into a PNG and, given a pixel X Y, prints what lies there.
 */
public class MazeExample {
    public static void main(String[] args) throws Exception {
        // Having fewer than four arguments and giving an unknown name both leave gen null, so both
        // end at the usage message below.
        MazeGenerator gen = args.length < 4 ? null : switch (args[0]) {
            case "prims" -> new PrimsAlgorithm();
            case "kruskals" -> new KruskalsAlgorithm();
            case "divide" -> new DivideAndConquerAlgorithm();
            case "blowup" -> new BlowUpMethod(3, new PrimsAlgorithm());
            case "checkerboard" -> new CheckerBoardBlowUpMethod(3, new KruskalsAlgorithm());
            default -> null;
        };
        if (gen == null) {
            System.err.println("usage: MazeExample prims|kruskals|divide|blowup|checkerboard ROWS COLUMNS FILE.png [X Y]");
            // Exiting here keeps the later code from ever calling generate on a null generator.
            System.exit(1);
        }
        int rows = Integer.parseInt(args[1]);
        int columns = Integer.parseInt(args[2]);
        Maze<String, Object> maze = new Maze<>(rows, columns);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // These labels are what the pixel lookup prints, so a reported square or neighbour
                // can be matched to its grid position.
                maze.getSquare(r, c).setData("square (" + r + ", " + c + ")");
            }
        }
        // The region starts at corner (0, 0) and is columns wide and rows high, so it covers the
        // whole maze.
        gen.generate(maze, 0, 0, columns, rows);
        // Each cell is drawn 20 pixels square.
        int w = columns*20;
        int h = rows*20;
        // The same w and h must go to getObject below, or pixel positions would map to different
        // cells than the ones drawn.
        ImageIO.write(MazeDisplayer.displayMaze(maze, w, h), "png", new File(args[3]));
        // The probe needs both X and Y, so exactly five arguments writes the image but prints
        // nothing.
        if (args.length >= 6) {
            MazeObject found = MazeDisplayer.getObject(maze, w, h,
                    Integer.parseInt(args[4]), Integer.parseInt(args[5]));
            if (found instanceof MazeEdge<?, ?> edge) {
                StringBuilder text = new StringBuilder(edge.isWall() ? "wall" : "passage");
                for (MazeDirection md : MazeDirection.values()) {
                    // An edge on the maze's border has no square on its outer side, so that
                    // direction is skipped and only the inner square is listed.
                    if (edge.getSquare(md) != null) {
                        text.append(", ").append(md).append(" of it ").append(edge.getSquare(md).getData());
                    }
                }
                System.out.println(text);
            } else {
                // For example, a pixel outside the drawn image gives null.
                System.out.println(found == null ? "nothing" : found.getData());
            }
        }
    }
}
