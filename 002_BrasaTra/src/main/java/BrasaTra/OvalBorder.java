/*
 * Paints a white anti-aliased oval inside the bounds it is given and keeps a 10-pixel margin on
 * each side for the contents.
 */
package BrasaTra;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

/** An oval outline around a panel, as on the oval login window. */
public class OvalBorder extends AbstractBorder {

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // The work is done on a copy of the Graphics, so the hint and colour set here do not carry
        // over to later painting.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(Color.WHITE);
        // Width and height are less 1, so the right and bottom edges of the oval stay inside the
        // area.
        g2.drawOval(x, y, width - 1, height - 1);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(10, 10, 10, 10);
    }
}
