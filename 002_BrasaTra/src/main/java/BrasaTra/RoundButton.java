/*
 * An 18 by 18 button with no margin. It paints its own filled circle in the background colour, its
 * label over it, and an oval outline in the foreground colour.
 */
package BrasaTra;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JButton;

/** A small round button, the close button of the main window's tabs. */
public class RoundButton extends JButton {

    public RoundButton(String label) {
        super(label);
        // The rectangle is not filled, so the oval drawn in paintComponent is the only fill.
        setContentAreaFilled(false);
        setFocusPainted(false);
        setMargin(new java.awt.Insets(0, 0, 0, 0));
        setPreferredSize(new Dimension(18, 18));
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // While the mouse is over the button, the fill is the background colour made darker.
        g2.setColor(getModel().isRollover() ? getBackground().darker() : getBackground());
        g2.fillOval(0, 0, getWidth() - 1, getHeight() - 1);
        g2.dispose();
        // The superclass paints after the oval, so the label text lands on top of the fill.
        super.paintComponent(g);
    }

    @Override
    protected void paintBorder(Graphics g) {
        g.setColor(getForeground());
        // The outline replaces the usual rectangular border and matches the filled oval's size.
        g.drawOval(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
