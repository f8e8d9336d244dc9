/*
 * Paints a grey anti-aliased rectangle with rounded corners around a component. It keeps a margin
 * of 4 pixels above and below and 8 at the sides.
 */
package BrasaTra;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

/** A thin grey border with rounded corners for the screens' text fields. */
public class RoundedCornerBorder extends AbstractBorder {

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(Color.GRAY);
        // The width and height of the rounded corners are 12 pixels each.
        g2.drawRoundRect(x, y, width - 1, height - 1, 12, 12);
        g2.dispose();
    }

    @Override
    public Insets getBorderInsets(Component c) {
        // The wider side margins keep text clear of the curved corners.
        return new Insets(4, 8, 4, 8);
    }
}
