/*
 * Holds the static fields that the whole program reads and writes, together with a few dialog and
 * table helpers. Connection values come from system properties with fallbacks, and the company,
 * year and user fields start at fixed values that code such as NewFinYear overwrites at run time.
 * Malayalam messages go through mal_Label, which wraps the text in a JLabel with the shared
 * Malayalam font, so that JOptionPane displays the component instead of plain text. The
 * table-alignment calls pass straight through to BrasaTra_2.
 */
package Global;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import BrasaTra.BrasaTra_2;

/**
 * The program's shared state: connection settings, the logged-in company, year and user, the
 * print queries and print settings, and the Malayalam prompts of the screens.
 */
public class Global_2 {

    // connection settings: this machine and the database the schema script creates
    public static String localhost = System.getProperty("temple.db.host", "localhost");
    /**
     * Each setting can be overridden with a -D system property at start-up. Without one, the
     * second argument of getProperty is used.
     */
    public static String DatabaseName = System.getProperty("temple.db.name", "TempleDB");
    public static String UName = System.getProperty("temple.db.user", "sa");
    public static String UPwd = System.getProperty("temple.db.password", "");

    // the seeded company, financial year and user until the login sets them
    public static int COM_ID = 1;
    /**
     * NewFinYear reassigns FIN_ID, FIN_Date_From and FIN_Date_to when it creates a year, so the
     * values here only hold until that happens.
     */
    public static int FIN_ID = 1;
    public static int USR_ID = 1;
    public static String UNAME = "admin";
    public static String COM_Name = "Temple";
    public static String FIN_Date_From = "01-04-2026";
    public static String FIN_Date_to = "31-03-2027";
    public static int StateId = 1;
    public static int Com_Type_Id = 0;
    public static String sms_authkey = "";
    public static String sms_SenderId = "";

    public static Color light_blue = new Color(255, 105, 180);
    public static JPanel panel;
    public static JDesktopPane theDesktop;
    public static int Moniter_Width;
    public static int Moniter_Height;
    public static String TempleTiming = "\u0d15\u0d4d\u0d37\u0d47\u0d24\u0d4d\u0d30 \u0d38\u0d2e\u0d2f\u0d02 : \u0d30\u0d3e\u0d35\u0d3f\u0d32\u0d46 5.00 - 11.00 , \u0d35\u0d48\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d47\u0d30\u0d02 5.00 - 8.00";

    // print queries and the bill being printed
    public static String BILL_NO = "";
    /**
     * All print fields start empty. Because they are static, a value set by one caller stays
     * visible to every later reader until it is overwritten.
     */
    public static String print_head = "";
    public static String print_Sales = "";
    public static String print_Salesdetails = "";
    public static String print_Bank = "";
    public static String FromDate = "";
    public static String ToDate = "";
    public static String FormName = "";
    public static String ThankYou = "";

    // print settings (Settings, formtype and privilege rows)
    public static String Prn_FormTypeId = "1";
    public static int PrintServiceId = 0;
    public static int DirectPrint = 0;
    public static int S_PageSize = 3;
    public static int S_FormType = 1;
    public static String S_FormName = "";
    public static int S_Bank = 0;
    public static int Terms = 0;
    public static int Declaration = 0;
    public static int Logo = 0;
    public static int Emblem = 0;
    public static String Logopath = "";
    public static int FormType = 1;
    public static String FormTypeGetId = "1";

    // privilege row
    public static String ChittyExportPath = "";
    public static String ChittyImportPath = "";
    public static String DBBkupPath = "";
    /**
     * These fields have no initializer, so each starts at 0 until it is assigned.
     */
    public static int isSalesSMS, isReceiptSMS, isPurchaseSMS, isPaymentSMS, isJournalSMS, isDealerImg;
    public static int SalesType, SalesTable_Id, Reports_Id, P_vehicleId, P_SalesId, P_Customer, P_ChittyId;
    public static int LastGiven_SRate, IsUpdateItemRates, IsRoudOff, GST, BillType, Bal_Qty_Status;

    /**
     * Every label that mal_Label builds shares this single Font instance. The field is
     * package-private, so only code in Global can read it directly.
     */
    static Font mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 14);

    /** Refuses a further tab once seven work tabs are open beside the dashboard. */
    public static boolean TabCount_GreaterThan_7(JTabbedPane tabbedPane) {
        // Worked example: the dashboard plus seven work tabs gives a count of 8, which is over 7,
        // so the warning shows and true tells the caller not to add another tab. With a count of 7
        // the method returns false.
        if (tabbedPane.getTabCount() > 7) {
            JOptionPane.showMessageDialog(null, "Only 7 tabs can be open at a time. Please close a tab.");
            return true;
        }
        return false;
    }

    /**
     * Both alignment helpers forward unchanged to BrasaTra_2, so other packages can align table
     * columns through Global_2 alone.
     */
    public static void tbl_Align_Column_Right(JTable table, int column) {
        BrasaTra_2.tbl_Align_Column_Right(table, column);
    }

    public static void tbl_Align_Column_Center(JTable table, int column) {
        BrasaTra_2.tbl_Align_Column_Center(table, column);
    }

    /**
     * A new JLabel is built on each call, so no label is shared between dialogs. Passing it as a
     * JOptionPane message makes the dialog render it in the Malayalam font.
     */
    static JLabel mal_Label(String text) {
        JLabel label = new JLabel(text);
        label.setFont(mal_font);
        return label;
    }

    /**
     * The set_Mal_Label_ methods return labels instead of showing dialogs, so callers can use them
     * as the message of their own confirm dialog, as NewFinYear does.
     */
    public static JLabel set_Mal_Label_Save() {
        return mal_Label("\u0d38\u0d47\u0d35\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d23\u0d4b ?");
    }

    public static JLabel set_Mal_Label_Update() {
        return mal_Label("\u0d2e\u0d3e\u0d31\u0d4d\u0d31\u0d19\u0d4d\u0d19\u0d7e \u0d38\u0d47\u0d35\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d23\u0d4b ?");
    }

    public static JLabel set_Mal_Label_Delete() {
        return mal_Label("\u0d21\u0d3f\u0d32\u0d40\u0d31\u0d4d\u0d31\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d23\u0d4b ?");
    }

    /**
     * The *_Successfully notices are modal with a null parent. Each one blocks the calling code
     * until it is dismissed and is centred on the screen rather than on a window.
     */
    public static void Saved_Successfully() {
        JOptionPane.showMessageDialog(null, mal_Label("\u0d35\u0d3f\u0d1c\u0d2f\u0d15\u0d30\u0d2e\u0d3e\u0d2f\u0d3f \u0d38\u0d47\u0d35\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d41"));
    }

    public static void Updated_Successfully() {
        JOptionPane.showMessageDialog(null, mal_Label("\u0d35\u0d3f\u0d1c\u0d2f\u0d15\u0d30\u0d2e\u0d3e\u0d2f\u0d3f \u0d05\u0d2a\u0d4d\u0d21\u0d47\u0d31\u0d4d\u0d31\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d41"));
    }

    public static void Deleted_Successfully() {
        JOptionPane.showMessageDialog(null, mal_Label("\u0d35\u0d3f\u0d1c\u0d2f\u0d15\u0d30\u0d2e\u0d3e\u0d2f\u0d3f \u0d21\u0d3f\u0d32\u0d40\u0d31\u0d4d\u0d31\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d41"));
    }

    /** Asks for the customer before items are entered. */
    public static void set_mal_Customer() {
        // This only shows a notice and returns nothing, so the caller must stop the item entry
        // itself.
        JOptionPane.showMessageDialog(null, mal_Label("\u0d26\u0d2f\u0d35\u0d3e\u0d2f\u0d3f \u0d15\u0d38\u0d4d\u0d31\u0d4d\u0d31\u0d2e\u0d31\u0d46 \u0d24\u0d3f\u0d30\u0d1e\u0d4d\u0d1e\u0d46\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d41\u0d15"));
    }
}
