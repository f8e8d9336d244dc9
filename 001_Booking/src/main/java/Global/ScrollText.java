package Global;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.Timer;

/** The header's marquee: it fills the host panel, where the text moves leftwards and comes round again. */
public class ScrollText extends JPanel {

    String text;
    int x;

    public ScrollText(String text, JPanel host) {
        this.text = text;
        setOpaque(false);
        setForeground(Color.YELLOW);
        // the host gives the marquee its whole area, 400 wide as the header lays it out
        host.setLayout(new BorderLayout());
        setPreferredSize(new Dimension(400, 24));
        // Starts at the 400 px right edge, so the text slides in from the right.
        x = getPreferredSize().width;
        // Moves 2 px every 40 ms, which is 50 px a second.
        new Timer(40, e -> {
            x -= 2;
            // Once the whole text is past the left edge, it restarts at the panel's current width.
            if (x < -getFontMetrics(getFont()).stringWidth(this.text)) {
                x = getWidth();
            }
            repaint();
        }).start();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setFont(getFont());
        g.drawString(text, x, (getHeight() + g.getFontMetrics().getAscent()) / 2 - 2);
    }
}
