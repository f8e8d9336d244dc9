/*
 * Writes every column name and cell of a grid's model as a UTF-8 HTML table.
 */
package BrasaTra;

import java.io.File;
import java.io.PrintWriter;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/** Writes a grid as an HTML table that spreadsheet programs open as an .xls sheet. */
public class Excel_Export {

    public void exportTable(JTable table, File file) throws Exception {
        TableModel model = table.getModel();
        // The writer encodes in UTF-8, matching the meta charset line, so non-ASCII names survive.
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("<html><head><meta charset=\"UTF-8\"></head><body><table border=\"1\"><tr>");
            for (int c = 0; c < model.getColumnCount(); c++) {
                out.print("<th>" + escape(model.getColumnName(c)) + "</th>");
            }
            out.println("</tr>");
            for (int r = 0; r < model.getRowCount(); r++) {
                out.print("<tr>");
                for (int c = 0; c < model.getColumnCount(); c++) {
                    Object value = model.getValueAt(r, c);
                    // A null cell becomes an empty cell. Any other value is written through its
                    // toString.
                    out.print("<td>" + escape(value == null ? "" : value.toString()) + "</td>");
                }
                out.println("</tr>");
            }
            out.println("</table></body></html>");
        }
    }

    static String escape(String s) {
        // & is replaced first. "a<b" becomes "a&lt;b", whereas replacing & afterwards would turn
        // that into "a&amp;lt;b".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
