/*
 * Checks that the label panel preselects a seeded product and prints labels whose bars decode back
 * to its code. The setup inserts one product row, and the panel reads it when it is built. The
 * test then draws page 0 onto an image and reads the bars back with a ZXing Code 128 reader.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrasaTra.DbConn;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Barcode_SprMrkt_PnlTest {

    @BeforeAll
    static void db(@TempDir Path dir) throws Exception {
        System.setProperty("mssql.standin.dir", dir.toString());
        DbConn con = new DbConn();
        // SaleRate 95.5 is stored here, and the panel is expected to show it with two decimals as
        // "95.50".
        con.stmt.executeUpdate("insert into Thulabharam_Type (Thu_Code, Thu_Name, Thu_Amt, SaleRate) values ('PRD-0042', N'Ghee', 80, 95.5)");
        con.connection.close();
    }

    @Test
    void printsReadableLabelsOfTheChosenProduct() throws Exception {
        Barcode_SprMrkt_Pnl pnl = new Barcode_SprMrkt_Pnl();
        assertEquals("PRD-0042", pnl.txt_Code.getText());
        assertEquals("95.50", pnl.txt_Rate.getText());
        pnl.txt_Count.setText("3");
        Printable labels = pnl.labels();

        PageFormat pf = new PageFormat();
        // The page image takes its size from the default PageFormat. It is filled white so that
        // the binarizer sees dark bars on a light ground.
        BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        // A count of 3 fits on page 0, so asking for page 1 must return NO_SUCH_PAGE.
        assertEquals(Printable.PAGE_EXISTS, labels.print(g, pf, 0));
        assertEquals(Printable.NO_SUCH_PAGE, labels.print(g, pf, 1));

        // the first label's bars read back as the product code
        int x = (int) pf.getImageableX(), y = (int) pf.getImageableY();
        // The first label lies at the imageable origin. Its bars are taken from 15 pixels below
        // that origin, LABEL_W wide and 50 tall.
        BufferedImage label = page.getSubimage(x, y + 15, Barcode_SprMrkt_Pnl.Labels.LABEL_W, 50);
        int[] rgb = label.getRGB(0, 0, label.getWidth(), label.getHeight(), null, 0, label.getWidth());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(label.getWidth(), label.getHeight(), rgb)));
        assertEquals("PRD-0042", new Code128Reader().decode(bitmap).getText());
    }
}
