/*
 * Paints each square as a solid rectangle of one color, white unless given; the square's data is
 * never read.
 */
package ralrotec;

import zalrerio.MazeSquare;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class DefaultSquareDisplayer<MSD, MED> implements MazeSquareDisplayer<MSD, MED> {
    protected Color color;
    public DefaultSquareDisplayer() {
        color = Color.WHITE;
    }
    public DefaultSquareDisplayer(Color c) {
        color = c;
    }
    public BufferedImage displaySquare(MazeSquare<MSD, MED> sq,
                                       int w, int h)
    {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        // Filling from (0,0) to (w,h) leaves no transparent pixels, so the square hides whatever
        // lies beneath it.
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }
}
