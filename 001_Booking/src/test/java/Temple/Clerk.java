package Temple;

import Global.Person;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.function.BooleanSupplier;

/** What the tests of the first-commit temple screens share: their parts, Enter and checks with the Person at the dialogs, and their prints drawn. */
final class Clerk {

    /** A component of a first-commit screen, by its field name. */
    @SuppressWarnings("unchecked")
    static <T> T part(Object screen, String name) throws Exception {
        // getDeclaredField sees only fields declared on the screen's own class, not inherited
        // ones.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
        // Lets private fields be read as well.
        f.setAccessible(true);
        return (T) f.get(screen);
    }

    /** Enter pressed in the field, as its key listeners hear it (the screens' global F5 dispatchers need the main window). */
    static void enter(java.awt.Component field) {
        Person.answers(() -> press(field));
    }

    /**
     * Calls each key listener directly instead of posting the event, so neither focus nor the
     * event queue is involved.
     */
    private static void press(java.awt.Component c) {
        KeyEvent down = new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
        KeyEvent up = new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
        for (java.awt.event.KeyListener l : c.getKeyListeners()) {
            l.keyPressed(down);
            l.keyReleased(up);
        }
    }

    /** True when the check refuses: it returns false, or headless, it shows its warning. */
    static boolean refuses(BooleanSupplier check) {
        // An array, so the lambda can write to it; the result stays false unless the check itself
        // returns true.
        boolean[] passed = {false};
        Person.answers(() -> passed[0] = check.getAsBoolean());
        return !passed[0];
    }

    /** Page 0 of a one-page print drawn black on a white image that wide, its imageable area from the corner as the receipts set it. */
    static BufferedImage page(Printable print, int width) throws Exception {
        PageFormat pf = new PageFormat();
        Paper paper = pf.getPaper();
        // 842 points tall; with a width of 595 this is an A4 sheet in points.
        paper.setSize(width, 842);
        paper.setImageableArea(0, 0, width, 840);
        pf.setPaper(paper);
        BufferedImage page = new BufferedImage(width, 842, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        // A BufferedImage's graphics start with white as their colour, so this paints the page
        // white before black is set.
        g.fillRect(0, 0, width, 842);
        g.setColor(java.awt.Color.BLACK);
        // A second page must be refused; it is asked on fresh graphics so page 0's transform and
        // clip do not carry over.
        if (print.print(g, pf, 0) != Printable.PAGE_EXISTS || print.print(page.createGraphics(), pf, 1) != Printable.NO_SUCH_PAGE) {
            throw new AssertionError("not one page");
        }
        return page;
    }

    /** Whether the page holds text drawn in font with its baseline starting at x, y: every pixel it inks is inked there. */
    static boolean drawn(BufferedImage page, String text, Font font, int x, int y) {
        BufferedImage alone = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = alone.createGraphics();
        // The same white background as the page, so only the text's own pixels differ.
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.setColor(java.awt.Color.BLACK);
        g.setFont(font);
        g.drawString(text, x, y);
        int inked = 0;
        for (int i = 0; i < page.getWidth(); i++) {
            for (int j = 0; j < page.getHeight(); j++) {
                // Alpha is masked off; any non-white pixel, anti-aliased grey edges included,
                // counts as inked.
                if ((alone.getRGB(i, j) & 0xffffff) != 0xffffff) {
                    inked++;
                    if ((page.getRGB(i, j) & 0xffffff) == 0xffffff) {
                        return false;
                    }
                }
            }
        }
        // Text that inks nothing, empty or drawn wholly off the page, counts as not drawn.
        return inked > 0;
    }
}
