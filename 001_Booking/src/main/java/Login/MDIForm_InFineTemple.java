/*
 * Builds the main application window and sends menu choices to screens. The header shows the
 * company, financial year, user and a clock that updates once a second. The left column holds an
 * accordion menu above a scrolling text strip, and the rest of the window is a tab pane whose tab
 * 0 is a dashboard desktop with a background image. Each menu leaf gets a dispatcher that compares
 * its trimmed text with fixed labels and calls a handler. Most handlers build a screen panel,
 * check a shared tab limit and append the panel as a tab with a closable header.
 */
package Login;

import Accounts.AcountHead;
import Accounts.Deposits;
import Accounts.Unit;
import Accounts.Withdraws;
import Accounts.vJournal_Pnl_New;
import Accounts.vPayment_Pnl;
import Accounts.vReceipt_Pnl;

import Booking.Temple_Booking_Vazhi_Thula;

import Dashboard.NewFinYear;

import Global.Global_2;
import Global.ScrollText;

import Help.KeyLayout;
import Help.keyboard;

import BrasaTra.BrasaTra_2;
import BrasaTra.RoundButton;

import Master.Bank;
import Master.Country;
import Master.Customer_Pnl;
import Master.Designation;
import Master.Dprmnt;
import Master.Employee_Type;
import Master.Staff_Pnl;

import Menu.AccordionItem;
import Menu.AccordionLeafItem;
import Menu.AccordionMenu;

import Reports.Balance_Sheet;
import Reports.BookingRpt;
import Reports.Cash_Flow;
import Reports.Profit_Loss;
import Reports.Temple_Ledger;
import Reports.Temple_StockRpt;

import Temple.Annadhanam;
import Temple.Booking_CrRcpt;
import Temple.Booking_2;
import Temple.Damage;
import Temple.Donation;
import Temple.HundikaCollection;
import Temple.HundikaCreation;
import Temple.Month_Star;
import Temple.Prathishtta;
import Temple.Products;
import Temple.Purchase;
import Temple.PurchaseReturn1;
import Temple.Sales;
import Temple.SalesReturn;
import Temple.VazhipadHead;
import Temple.Vzpd;

import Tools.BackUp_Pnl;
import Tools.Barcode_SprMrkt_Pnl;
import Tools.Calc_Pnl;
import Tools.Printer_Temple;
import Tools.Settings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/**
 * The frame owns the tab pane, the three accordion menus and the header widgets. Every handler
 * runs on the Swing event thread when a menu leaf is pressed. Every tab handler appends to the
 * same static tabbedPane, so the frame has one work area no matter how many screens are opened.
 */
public final class MDIForm_InFineTemple extends JFrame {

    /**
     * All three menus carry the same kind of labels, but only menu3 is added to the side container
     * cont3. menu1 is built from a descriptor string and is still needed because setExitButton
     * looks up a leaf in it. menu2 and menu3 are both filled by createSampleMenuStructure.
     */
    private AccordionMenu menu1;
    private AccordionMenu menu2;
    private AccordionMenu menu3;

    int wdth = 0, hght = 0;
    /**
     * Holds the latest clock text. The timer in Run_Timer overwrites it every second and then
     * copies it into lbl_DateTime.
     */
    String time = "";

    //<editor-fold defaultstate="collapsed" desc="Scroll Text Var.">
    private Dimension imageSize;
    //</editor-fold>
    private int tabCounter = 0;

    /**
     * Screen size read once when the frame object is created. The constructor shrinks it by 240 by
     * 230 pixels, and most tab handlers pass it to setSize of their screen panel. For a 1366 by
     * 768 screen it becomes 1126 by 538.
     */
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

    /**
     * Font for the header marquee. If no font with this name is installed, AWT maps the request to
     * its default logical font, so text still shows but in another face.
     */
    Font mal_font = new Font("AnjaliNewLipi", Font.PLAIN, 12);
    /**
     * Background of the side scroller. BackgroundPane fills its text image with it and pnl_Scroll
     * uses the same value, so the image edges do not stand out against the panel.
     */
    Color scoll_BackGround = new Color(252, 252, 252);
    /**
     * Text colour of the side scroller. In Java the literal 03 is an octal int equal to 3, so the
     * colour is RGB 3, 29, 250.
     */
    Color scoll_Forground = new Color(03, 29, 250);

    /**
     * The order of the steps matters. It shrinks dim, copies the shared colour, installs Nimbus,
     * creates the components, then builds the menus and the dashboard tab, fills the header and
     * starts the timers. initComponents must run before anything that touches cont3, tabbedPane or
     * the labels, because those fields stay null until it runs.
     */
    public MDIForm_InFineTemple() {
        System.out.println("MDIForm_InFineTemple");

        // Leaves room for the side column and the header when screen panels are sized from dim.
        // For example, a 1920 by 1080 screen gives 1680 by 850.
        dim.setSize(dim.width - 240, dim.height - 230);
        // Copied before any panel is coloured, because the handlers below and the library panels
        // read BrasaTra_2.light_blue rather than Global_2.
        BrasaTra_2.light_blue = Global_2.light_blue;

        // The look and feel must be installed before initComponents so the components are created
        // with Nimbus delegates. Setting the frame icon sits in the same try block, so if Nimbus
        // cannot be set the icon is skipped too. The failure is only logged, and the frame still
        // builds with the default look.
        try {
// to get Nimbus-LookAndFeel as Applications Look-N-Feel.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
            setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Images/InfineIcon.png")));
        } catch (Exception ex) {
            Logger.getLogger(MDIForm_InFineTemple.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Creates every named component and lays out the frame. The styling lines below change
        // those components, so they have to follow this call.
        initComponents();
        System.out.println("initComponents");

        // Uses the colour copied into BrasaTra_2 above. desktopPane colours tabbedPane and
        // Global_2.panel from the same field, so the side column and the work area match.
        pnl_Abc.setBackground(BrasaTra_2.light_blue);
        pnl_MenuBorder.setBackground(BrasaTra_2.light_blue);
        pnl_MenuBorder.setBorder(BorderFactory.createLineBorder(Color.white));

        //**************-MDIForm_InFineTemple_Header-**************** 
        pnl_Head.setBackground(Color.black);

        // Provisional size only. main later resizes the frame to the full screen width and the
        // screen height minus 40 before showing it.
        setSize(600, 600);
        // setMenu fills cont3, which exists only after initComponents. desktopPane then adds the
        // dashboard as tab 0 and sets tabCounter to 1, which lets every later handler install its
        // custom tab header.
        setMenu();
        desktopPane();

        lbl_ComName.setForeground(Color.yellow);
        lbl_ComName.setFont(new java.awt.Font("Serif", Font.PLAIN, 20));
        // The company name is read from Global_2 once, while the frame is built. A later change to
        // Global_2.COM_Name does not update this label.
        lbl_ComName.setText(Global_2.COM_Name);
        lbl_ComName.setHorizontalAlignment(SwingConstants.LEFT);

        lbl_FinYear.setForeground(Color.yellow);
        lbl_FinYear.setFont(new java.awt.Font("Serif", Font.PLAIN, 12));
        lbl_FinYear.setHorizontalAlignment(SwingConstants.RIGHT);
        // Produces text of the form "Financial Year : from - to" from the two Global_2 date values
        // held at construction time.
        lbl_FinYear.setText("Financial Year : " + Global_2.FIN_Date_From + " - " + Global_2.FIN_Date_to);

        lbl_FinYear1.setForeground(Color.yellow);
        lbl_FinYear1.setFont(new java.awt.Font("Serif", Font.PLAIN, 12));
        lbl_FinYear1.setHorizontalAlignment(SwingConstants.RIGHT);
        // Shows the current user name from Global_2.UNAME, read once while the frame is built.
        lbl_FinYear1.setText("User : " + Global_2.UNAME);
        News();
        // Starts the header clock. Its first tick fires at once, so the label is filled before the
        // frame appears.
        Run_Timer();
        // ScrollText is given the Global_2.TempleTiming text and the panel it scrolls inside. The
        // marquee and its panel both get mal_font, and the panel is then painted black behind it.
        ScrollText st = new ScrollText(Global_2.TempleTiming, pnl_MarqueeHead);
        st.setFont(mal_font);
        pnl_MarqueeHead.setFont(mal_font);
        pnl_MarqueeHead.add(st);
        pnl_MarqueeHead.setBackground(Color.BLACK);

        // GroupLayout from initComponents requires every child to be placed in its horizontal and
        // vertical groups. Switching pnl_Scroll to BorderLayout lets the scroller be added with a
        // plain add and stretched over the whole panel.
        pnl_Scroll.setLayout(new BorderLayout());

        // BackgroundPane builds its first image and starts its own 100 ms animation timer in its
        // constructor, so the scroller moves as soon as it is created.
        BackgroundPane scroll = new BackgroundPane();
        scroll.setBorder(BorderFactory.createLoweredSoftBevelBorder());
        pnl_Scroll.setBorder(BorderFactory.createLoweredSoftBevelBorder());
        scroll.setBackground(scoll_BackGround);
        pnl_Scroll.add(scroll);
        pnl_Scroll.setBackground(scoll_BackGround);
        //**************-End MDIForm_InFineTemple_Header-**************** 

    }

    /**
     * Builds the three accordion menus, wires each leaf to the dispatcher and puts menu3 into the
     * side container. A missing menu image makes getResource return null, and new ImageIcon with a
     * null URL throws. Any such failure is shown in a message dialog, and the remaining steps,
     * including the Exit listener, are not run.
     */
    public void setMenu() {
        try {
            // icon3 and icon4 are passed to menu3.setMenuIcons below as its two menu arrow images.
            ImageIcon icon3 = new ImageIcon(getClass().getResource("/MenuImages/blu_arrow_right.png"));
            ImageIcon icon4 = new ImageIcon(getClass().getResource("/MenuImages/blu_arrow_down.png"));
            new ImageIcon(getClass().getResource("/MenuImages/gray_arrow_right.png"));
            new ImageIcon(getClass().getResource("/MenuImages/green_arrow_right.png"));

            //Menu-1
            menu1 = new AccordionMenu(getSampleMenuDescriptor());
            // menu1 was built from the string returned by getSampleMenuDescriptor, which is where
            // setExitButton looks for the leaf named Exit.
            menu1.setBackground(new Color(204, 204, 204));
            menu1.setMenuHorizontalAlignment(SwingConstants.CENTER);
            menu1.setLeafHorizontalAlignment(SwingConstants.CENTER);
            menu1.setFont(new Font("monospaced", Font.PLAIN, 13));
            // Gives menu1's leaves the same dispatcher as the visible menu, so its labels are
            // compared in the same way.
            setMouseAdapter(menu1);

            //Menu-2
            menu2 = new AccordionMenu();
            // menu2 gets the same menus and leaves as menu3 through createSampleMenuStructure;
            // only its colours, font, menu height and borders differ.
            createSampleMenuStructure(menu2);
            menu2.setBackground(new Color(111, 111, 111));
            menu2.setForeground(Color.white);
            menu2.setFont(new Font("monospaced", Font.PLAIN, 17));
            menu2.setMenusSize(38);
            menu2.setMenuBorders(new BevelBorder(BevelBorder.RAISED));
            new ImageIcon(getClass().getResource("/MenuImages/circle_grey.png"));
            new ImageIcon(getClass().getResource("/MenuImages/circle_red.png"));
            setMouseAdapter(menu2);

            //Menu-3 (the one shown in the side panel)
            menu3 = new AccordionMenu();
            createSampleMenuStructure(menu3);
            // menu3's colours come from Global_2.light_blue: two brighter steps for the
            // background, three darker steps for the text and the plain colour for the selection.
            // Color.darker multiplies each channel by 0.7, so three steps keep about 0.7 x 0.7 x
            // 0.7 = 0.343 of each channel. A channel of 200 becomes 68.
            menu3.setBackground(Global_2.light_blue.brighter().brighter());
            menu3.setForeground(Global_2.light_blue.darker().darker().darker());
            menu3.setFont(new Font("DialogInput", Font.PLAIN, 15));
            menu3.setSelectionColor(Global_2.light_blue);
            menu3.setLeafHorizontalAlignment(SwingConstants.LEFT);
            menu3.setMenuIcons(icon3, icon4);
            setMouseAdapter(menu3);

            // Only menu3 is placed on screen. cont3 has a horizontal BoxLayout set in
            // initComponents, so the menu fills its 170 pixel width.
            cont3.add(menu3);
            // Must come after menu1 exists, because it looks up a leaf inside menu1.
            setExitButton();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Adds a second listener to menu1's Exit leaf, next to the one from setMouseAdapter. On mouse
     * press it ends the JVM with status 1. The descriptor string holds the pair "Exit
     * Button,Exit", and the lookup here passes Exit.
     */
    public void setExitButton() {
        menu1.getLeaf("Exit").addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                System.exit(1);
            }
        });
    }

    /**
     * Returns one fixed string that is handed to menu1's constructor. The string separates menus
     * with "!" and a menu's header from its leaves with ":". It separates leaves with ";", and
     * each entry is a label and an id joined by a comma. For example, "Menu One,menu1" is followed
     * by "Sub Menu 1,submenu1.1".
     */
    public String getSampleMenuDescriptor() {
        String menuDescriptor = "Menu One,menu1:Sub Menu 1,submenu1.1;Sub Menu 2,submenu1.2;Sub Menu 3,submenu1.3;Sub Menu 4,submenu1.4;Sub Menu 5,submenu1.5;Sub Menu 6,submenu1.6;Sub Menu 7,submenu1.7;Exit Button,Exit;!Menu Two,menu2:Sub Menu 1,submenu2.1;!Menu Three,menu3:Sub Menu 1,submenu3.1;Sub Menu 2,submenu3.2;!Menu Four,menu4:Sub Menu 1,submenu4.1;Sub Menu 2,submenu4.2;Sub Menu 3,submenu4.3;Sub Menu 4,submenu4.4;Sub Menu 5,submenu4.5;!Menu Five,menu5:Sub Menu 1,submenu5.1;Sub Menu 2,submenu5.2;Sub Menu 3,submenu5.3;Sub Menu 4,submenu5.4;Sub Menu 5,submenu5.5;!Menu Six,menu6:Sub Menu 1,submenu6.1;Sub Menu 2,submenu6.2;Sub Menu 3,submenu6.3;Sub Menu 4,submenu6.4;!Menu Seven,menu7:Sub Menu 1,submenu7.1;Sub Menu 2,submenu7.2;";
        return menuDescriptor;
    }

    /**
     * Adds six menus and their leaves to target, each leaf with an id and a display label. The
     * labels carry trailing spaces for padding, which the dispatcher trims before comparing. A
     * label edited here must be edited the same way in getSimpleMouseAdapter, because in this
     * class that text is the only link between a leaf and its handler.
     */
    public void createSampleMenuStructure(AccordionMenu target) {

        // The Dashboard leaves repeat labels found under Temple, Accounts and Help: Vazhipadu,
        // Booking, Annadhanam, Donation, Receipt, Payment and Backup. Both copies of a label open
        // the same screen.
        target.addNewMenu("menu1", "Dashboard");
        target.addNewLeafTo("menu1", "submenu1.1", "Vazhipadu     ");
        target.addNewLeafTo("menu1", "submenu1.2", "Booking       ");
        target.addNewLeafTo("menu1", "submenu1.3", "Annadhanam    ");
        target.addNewLeafTo("menu1", "submenu1.4", "Donation      ");
        target.addNewLeafTo("menu1", "submenu1.5", "Receipt       ");
        target.addNewLeafTo("menu1", "submenu1.6", "Payment       ");
        target.addNewLeafTo("menu1", "submenu1.7", "Backup        ");
        // This Exit leaf ends the program with status 1 on press, without the confirmation dialog
        // that Exit_ActionListener shows.
        target.addNewLeafTo("menu1", "submenu1.8", "Exit          ");

        target.addNewMenu("menu2", "Master");
        // Employee opens Staff_Pnl and Supplier opens Customer_Pnl; the handlers are chosen by
        // label, not by the panel names.
        target.addNewLeafTo("menu2", "submenu2.1", "Employee        ");
        target.addNewLeafTo("menu2", "submenu2.2", "Supplier        ");
        target.addNewLeafTo("menu2", "submenu2.3", "Employee Type   ");
        target.addNewLeafTo("menu2", "submenu2.4", "Designation     ");
        target.addNewLeafTo("menu2", "submenu2.5", "Department      ");
        target.addNewLeafTo("menu2", "submenu2.6", "Prasthishta     ");
        // Products leads to Thulabharam_Types_ActionListener and Star leads to
        // Month_Star_ActionListener, so a search for these labels must look in the dispatcher
        // rather than for handlers with matching names.
        target.addNewLeafTo("menu2", "submenu2.7", "Products        ");
        target.addNewLeafTo("menu2", "submenu2.8", "Vazhipadu Head  ");
        target.addNewLeafTo("menu2", "submenu2.9", "Hundika Creation");
        target.addNewLeafTo("menu2", "submenu2.10", "Bank            ");
        target.addNewLeafTo("menu2", "submenu2.11", "Star            ");

        target.addNewMenu("menu3", "Accounts");
        target.addNewLeafTo("menu3", "submenu3.1", "Receipt       ");
        target.addNewLeafTo("menu3", "submenu3.2", "Payment       ");
        target.addNewLeafTo("menu3", "submenu3.3", "Journal       ");
        // Ids need not be consecutive. The dispatcher never reads them and compares only the label
        // text.
        target.addNewLeafTo("menu3", "submenu3.8", "A/c Head       ");

        target.addNewMenu("menu4", "Temple");
        target.addNewLeafTo("menu4", "submenu4.1", "Vazhipadu         ");
        target.addNewLeafTo("menu4", "submenu4.2", "Booking           ");
        target.addNewLeafTo("menu4", "submenu4.3", "Booking Credit    ");
        target.addNewLeafTo("menu4", "submenu4.4", "Annadhanam        ");
        target.addNewLeafTo("menu4", "submenu4.5", "Donation          ");
        target.addNewLeafTo("menu4", "submenu4.6", "Hundika Collection");
        target.addNewLeafTo("menu4", "submenu4.7", "Purchase          ");
        target.addNewLeafTo("menu4", "submenu4.8", "Sales             ");
        target.addNewLeafTo("menu4", "submenu4.9", "Purchase Return   ");
        target.addNewLeafTo("menu4", "submenu4.10", "Sales Return      ");
        target.addNewLeafTo("menu4", "submenu4.11", "Damage            ");

        target.addNewMenu("menu5", "Reports");
        // Booking Rpt-1 and Booking Rpt-2 open different report panels, but both handlers pass the
        // same header text, so their tabs look alike.
        target.addNewLeafTo("menu5", "submenu5.1", "Booking Rpt-1   ");
        target.addNewLeafTo("menu5", "submenu5.2", "Booking Rpt-2   ");
        target.addNewLeafTo("menu5", "submenu5.3", "Stock           ");
        target.addNewLeafTo("menu5", "submenu5.4", "Ledger          ");
        target.addNewLeafTo("menu5", "submenu5.5", "Cash Flow       ");
        // The label "Income & Expend." is routed to Profit_Loss_ActionListener. Its trailing dot
        // also acts as a pattern symbol in the dispatcher's match.
        target.addNewLeafTo("menu5", "submenu5.6", "Income & Expend.");
        target.addNewLeafTo("menu5", "submenu5.7", "Balance Sheet   ");

        // The Help menu uses the id menu7. The dispatcher ignores ids, so the numbering has no
        // effect on routing.
        target.addNewMenu("menu7", "Help");
        target.addNewLeafTo("menu7", "submenu7.1", "Printer Setting  ");
        target.addNewLeafTo("menu7", "submenu7.2", "Settings         ");
        target.addNewLeafTo("menu7", "submenu7.3", "Calc             ");
        target.addNewLeafTo("menu7", "submenu7.4", "Backup           ");
        target.addNewLeafTo("menu7", "submenu7.5", "About            ");
        target.addNewLeafTo("menu7", "submenu7.6", "Terms            ");
        target.addNewLeafTo("menu7", "submenu7.7", "Keyboard Layout  ");
        // Malayalam opens a separate keyboard window instead of a tab, so neither the tab limit
        // nor tabCounter applies to it.
        target.addNewLeafTo("menu7", "submenu7.8", "Malayalam        ");

        target.calculateAvaiableSpace();
    }

    /**
     * Gives each leaf its own new adapter from getSimpleMouseAdapter. The adapters hold no state,
     * so separate instances behave the same as one shared instance. Leaves added to the menu after
     * this call get no listener.
     */
    public void setMouseAdapter(AccordionMenu menu) {
        for (AccordionLeafItem leaf : menu.getAllLeafs()) {
            leaf.addMouseListener(getSimpleMouseAdapter());
        }
    }

    /**
     * On mouse press, takes the pressed leaf's text, trims the padding and runs the matching
     * handler. String.matches treats its argument as a regular expression over the whole text. So
     * Booking does not catch Booking Credit, and the order of those branches does not matter.
     * Characters such as "." or "(" in a label act as pattern symbols.
     */
    public MouseAdapter getSimpleMouseAdapter() {
        return new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // The adapter is only attached to leaves returned by getAllLeafs, and the cast
                // relies on those leaves being AccordionItem instances.
                AccordionItem item = (AccordionItem) e.getSource();
                //********************* M A S T E R * ******************************
                if (item.getText().trim().matches("Supplier")) {
                    // Supplier opens the customer screen through Customer_ActionListener.
                    Customer_ActionListener();
                } else if (item.getText().trim().matches("Employee")) {
                    Employee_ActionListener();
                } else if (item.getText().trim().matches("Employee Type")) {
                    Employee_Type_ActionListener();
                } else if (item.getText().trim().matches("Designation")) {
                    Designation_ActionListener();
                } else if (item.getText().trim().matches("Department")) {
                    Dprmnt_ActionListener();
                } else if (item.getText().trim().matches("Country")) {
                    Country_ActionListener();
                } else if (item.getText().trim().matches("Star")) {
                    Month_Star_ActionListener();
                } else if (item.getText().trim().matches("Products")) {
                    // The Products label opens the Products panel through
                    // Thulabharam_Types_ActionListener.
                    Thulabharam_Types_ActionListener();
                } else if (item.getText().trim().matches("Backup")) {
                    // Backup appears under both Dashboard and Help, and both lead to the same
                    // backup tab.
                    SqlDataBase_Bkup_ActionListener();
                } else if (item.getText().trim().matches("Exit")) {
                    // Ends the JVM at once with status 1. There is no confirmation here, unlike
                    // Exit_ActionListener and the ESC key on the dashboard, which both exit with
                    // status 0 after a Yes.
                    System.exit(1);
                } else if (item.getText().trim().matches("Bank")) {
                    Bank_ActionListener();
                } else if (item.getText().trim().matches("A/c Head")) {
                    Achead_ActionListener();
                } //****************** A C C O U N T S *********************************
                else if (item.getText().trim().matches("Receipt")) {
                    // Receipt and Payment appear under both Dashboard and Accounts, and both
                    // copies reach these handlers.
                    Receipt_ActionListener();
                } else if (item.getText().trim().matches("Payment")) {
                    Payment_ActionListener();
                } else if (item.getText().trim().matches("Journal")) {
                    Journal_ActionListener();
                } else if (item.getText().trim().matches("Deposit")) {
                    System.out.println("Deposit");
                    Deposits_ActionListener();
                } else if (item.getText().trim().matches("Withdraw")) {
                    System.out.println("Withdraw");
                    Withdraws_ActionListener();
                } else if (item.getText().trim().matches("Purchase(Asset)")) {
                } else if (item.getText().trim().matches("Sales(Asset)")) {
                } else if (item.getText().trim().matches("Unit".trim())) {
                    Unit_ActionListener();
                }
//************************************ T E M P L E **********************************************
                else if (item.getText().trim().matches("Vazhipadu".trim())) {
                    Vazhipadu_ActionListener();
                } else if (item.getText().trim().matches("Vazhipadu Head".trim())) {
                    Vazhipadu_Head_ActionListener();
                } else if (item.getText().trim().matches("Booking".trim())) {
                    Booking_ActionListener();
                } else if (item.getText().trim().matches("Booking Credit".trim())) {
                    BookingRcpt_ActionListener();
                } else if (item.getText().trim().matches("Booking Rpt-1".trim())) {
                    BookingRpt_ActionListener();
                } else if (item.getText().trim().matches("Booking Rpt-2".trim())) {
                    BookingRpt2_ActionListener();
                } else if (item.getText().trim().matches("Annadhanam".trim())) {
                    Annadhanam_ActionListener();
                } else if (item.getText().trim().matches("Donation".trim())) {
                    Donation_ActionListener();
                } else if (item.getText().trim().matches("Prasthishta".trim())) {
                    Prathishtta_ActionListener();
                } else if (item.getText().trim().matches("Hundika Creation".trim())) {
                    HundikaCreation_ActionListener();
                } else if (item.getText().trim().matches("Hundika Collection".trim())) {
                    HundikaCollection_ActionListener();
                } else if (item.getText().trim().matches("Sales")) {
                    Sales_ActionListener();
                } else if (item.getText().trim().matches("Sales Return".trim())) {
                    SalesReturn_ActionListener();
                } else if (item.getText().trim().matches("Purchase".trim())) {
                    Purchase_ActionListener();
                } else if (item.getText().trim().matches("Purchase Return".trim())) {
                    PurchaseReturn_ActionListener();
                } else if (item.getText().trim().matches("Damage".trim())) {
                    Damage_ActionListener();
                } else if (item.getText().trim().matches("Stock")) {
                    Temple_StockRpt_ActionListener();
                } else if (item.getText().trim().matches("Ledger")) {
                    Ledger_ActionListener();
                } else if (item.getText().trim().matches("Cash Flow")) {
                    Cash_Flow_ActionListener();
                } else if (item.getText().trim().matches("Income & Expend.")) {
                    Profit_Loss_ActionListener();
                } else if (item.getText().trim().matches("Balance Sheet")) {
                    Balance_Sheet_ActionListener();
                } else if (item.getText().trim().matches("Profit & Loss")) {
                    Profit_Loss_ActionListener();
                }

//************************************ S E T T I N G S **********************************************
                if (item.getText().trim().matches("Printer Setting")) {
                    PrintSettings_ActionListener();
                } else if (item.getText().trim().matches("Barcode")) {
                } else if (item.getText().trim().matches("Settings")) {
                    Settings_ActionListener();
                } else if (item.getText().trim().matches("Calc")) {
                    Calc_ActionListener();
                } else if (item.getText().trim().matches("Keyboard Layout")) {
                    KeyLayout_ActionListener();
                } else if (item.getText().trim().matches("Malayalam")) {
                    Malayalam_ActionListener();
                }
            }
        };
    }

    /**
     * Starts a Swing Timer that rewrites the header clock every second. The listener runs on the
     * event thread, so it can update lbl_DateTime directly. The timer keeps running for as long as
     * the JVM lives.
     */
    private void Run_Timer() {
        try {
            // The format gives a two-digit day, the full month name in the default locale, a
            // four-digit year and 24-hour time with seconds, such as 14:03:07.
            final DateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");

            // Each tick rebuilds the text from a fresh Date and stores it in the time field before
            // showing it. The alignment and colour are reapplied on every tick as well.
            ActionListener timerListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    Date date = new Date();

                    time = timeFormat.format(date);

                    lbl_DateTime.setHorizontalAlignment(SwingConstants.RIGHT);
                    lbl_DateTime.setForeground(Color.WHITE);
                    lbl_DateTime.setText(time);
                }
            };
            // A 1 * 1000 ms period gives one update per second. The initial delay is set to 0
            // below so the label is filled at once instead of staying blank for the first second.
            Timer timer = new Timer(1 * 1000, timerListener);
//Duration between each call to actionPerformed in milliseconds.

            timer.setInitialDelay(0);
//Number of milliseconds to wait to start the timer

            timer.start();
//Starts or re-starts the timer to use to produce ActionEvents
        } catch (Exception ex) {
            // Uses the frame as the dialog parent, while the other handlers in this class pass
            // null.
            JOptionPane.showMessageDialog(MDIForm_InFineTemple.this, ex.getMessage());
        }
    }

    private void News() {
    }

    //****************************LOG IN *********************************
    public void Login_ActionListener() {
    }

    //****************************LOG OUT ********************************
    public void LogOut_ActionListener() {
        // Asks for confirmation and ends the JVM with status 0 only on Yes. No, or closing the
        // dialog, leaves the application running.
        try {
            int Update_response = JOptionPane.showConfirmDialog(null,
                "Do you want to Logout?",
                "Logout", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Update_response == JOptionPane.YES_OPTION) {
                System.exit(0);
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** C U S T O M E R - S U P L I E R ***************  
    public void Customer_ActionListener() {
        // Template for the tab handlers that follow. It builds the screen panel, gives it a raised
        // bevel and the size in dim, and nests it in tab2 inside tab1. It makes all three
        // non-opaque, checks the tab limit, then appends tab1 with a custom header. The panel is
        // built before the limit check, so its constructor runs even when no tab is added. An
        // exception is shown in a dialog; if it comes after addTab, the tab stays without its
        // custom header.
        try {
            Customer_Pnl Mitem = new Customer_Pnl();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);

            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            // All three layers are made non-opaque so their default fill does not hide what is
            // painted behind them.
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            // addTab appends at the end, so getTabCount() - 1 in the lines below is the new tab's
            // index.
            tabbedPane.addTab(null, tab1);
            // desktopPane sets tabCounter to 1 during construction and it only grows after that,
            // so this branch runs for every tab opened from the menu.
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Hanuman.jpg"));
                // Replaces the plain tab header with the label-plus-close-button panel from
                // getTitlePanel. indexOfComponent(tab1) finds the tab that was just added.
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " \u0d07\u0d1f\u0d2a\u0d3e\u0d1f\u0d41\u0d15\u0d3e\u0d30\u0d7b   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                // The plain title is hidden behind the custom header but still readable through
                // getTitleAt. The Vazhipadu handler reads titles this way to find an open tab.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Customer_Pnl");
            }
            // Counts tabs opened since startup, plus the dashboard. Closing a tab never lowers it,
            // so it is not the number of tabs currently open.
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** E M P L O Y E E ***************  
    public void Employee_ActionListener() {
        try {
            // The same steps as Customer_ActionListener with the staff panel. The dispatcher
            // reaches it through the Employee label.
            Staff_Pnl Mitem = new Staff_Pnl();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Hanuman.jpg"));
                // The header text is passed as Unicode escapes; getTitlePanel draws it in the
                // AnjaliNewLipi font set on its label.
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, " \u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Staff_Pnl");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** E M P L O Y E E   T Y P E **********
    public void Employee_Type_ActionListener() {
        try {
            // The same template with the employee-type panel and the sree1.jpg icon, reached
            // through the Employee Type label.
            Employee_Type Mitem = new Employee_Type();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree1.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d1c\u0d40\u0d35\u0d28\u0d15\u0d4d\u0d15\u0d3e\u0d7c \u0d07\u0d28\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                // The title Employee_Type is only read back through getTitleAt; it is not shown
                // while the custom header is installed.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Employee_Type");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************C O U N T R Y ***************  
    public void Country_ActionListener() {
        try {

            // The same template with the Country panel; its icon comes from the /Images folder
            // rather than /ImgHindu.
            Country Mitem = new Country();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/L_Type.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d30\u0d3e\u0d1c\u0d4d\u0d2f\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Country");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************D E S I G N A T I O N ***************  
    public void Designation_ActionListener() {
        try {
            // The same template with the Designation panel and the Hare.jpg icon, reached through
            // the Designation label.
            Designation Mitem = new Designation();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }
            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Hare.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2a\u0d26\u0d35\u0d3f  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Designation");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************B R A N C H - D E P A R T M E N T ***************  
    public void Dprmnt_ActionListener() {
        try {
            // The same template with the department panel, reached through the Department label.
            Dprmnt Mitem = new Dprmnt();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }
            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d15\u0d41\u0d2a\u0d4d\u0d2a\u0d4d\u200c  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Dprmnt");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************BANK ***************  
    public void Bank_ActionListener() {
        try {
            // The same template with the Bank panel, reached through the Bank label under Master.
            Bank Mitem = new Bank();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }
            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                // The icon path is resolved on the classpath. If it is missing, the ImageIcon
                // constructor throws after the tab was added, and the catch shows the message.
                Icon icon = new ImageIcon(getClass().getResource("/Images/Loan.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2c\u0d3e\u0d19\u0d4d\u0d15\u0d4d  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Bank");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** F I N Y E A R *******************************
    public void Finyear_ActionListener() {
        try {
            // The same template with NewFinYear, except that tab2 rather than the panel gets a
            // fixed 500 by 200 size, so the panel is not given the dim size.
            NewFinYear Mitem = new NewFinYear();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            tab2.setSize(500, 200);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Finyear.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d38\u0d3e\u0d2e\u0d4d\u0d2a\u0d24\u0d4d\u0d24\u0d3f\u0d15\u0d35\u0d30\u0d4d\u200d\u0d37\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "NewFinYear");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************C O M P A N Y *******************************
    public void Company_ActionListener() {

       
    }

    //****************************E X I T *******************************
    public void Exit_ActionListener() {
        try {
            // The same confirm-then-exit flow as LogOut_ActionListener, with other wording and an
            // information icon. It exits with status 0 only on Yes.
            int Update_response = JOptionPane.showConfirmDialog(null,
                "Do you want to Exit?", "-Exit-",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.INFORMATION_MESSAGE);

            if (Update_response == JOptionPane.YES_OPTION) {
                System.exit(0);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** RECEIPT *******************************
    public void Receipt_ActionListener() {

        try {
            // The same template with the receipt voucher panel, reached from the Receipt label
            // under Dashboard or Accounts.
            vReceipt_Pnl Mitem = new vReceipt_Pnl();

            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Loan_Rcpt.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d (\u0d30\u0d38\u0d40\u0d24\u0d4d)  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vReceipt_Pnl");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** PAYMENT *******************************
    public void Payment_ActionListener() {
        try {
            // The same template with the payment voucher panel and the Kumbham.png icon, reached
            // from either Payment label.
            vPayment_Pnl Mitem = new vPayment_Pnl();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Kumbham.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d15\u0d4a\u0d1f\u0d41\u0d15\u0d4d\u0d15\u0d7d (\u0d2a\u0d47\u0d2f\u0d4d\u0d2e\u0d7b\u0d31\u0d4d)  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vPayment_Pnl");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //*******************************JOURNAL ***************************** 
    public void Journal_ActionListener() {
        try {
            // The same template with the journal panel. Journal, Deposits and Withdraws all use
            // star2.png as their tab icon.
            vJournal_Pnl_New Mitem = new vJournal_Pnl_New();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/star2.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d1c\u0d46\u0d7c\u0d23\u0d7d  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vJournal_Pnl_New");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //*******************************   DEPOSITS     *******************************    
    public void Deposits_ActionListener() {

        try {
            // The same template with the Deposits panel. The dispatcher logs the word Deposit to
            // standard output before calling this method.
            Deposits Mitem = new Deposits();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/star2.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d28\u0d3f\u0d15\u0d4d\u0d37\u0d47\u0d2a\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Deposits");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** WITHDRAWS *******************************    
    public void Withdraws_ActionListener() {
        try {
            // The same template with the Withdraws panel, again after a console log line in the
            // dispatcher.
            Withdraws Mitem = new Withdraws();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/star2.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2a\u0d3f\u0d28\u0d4d\u200d\u0d35\u0d32\u0d3f\u0d15\u0d4d\u0d15\u0d32\u0d4d\u200d  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Withdraws");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** UNIT *************************************
    public void Unit_ActionListener() {
        try {
            // The same template with the Unit panel and the ohm1.png icon.
            Unit Mitem = new Unit();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/ohm1.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d05\u0d33\u0d35\u0d4d\u200c  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Unit");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** A/C H E A D ****************************
    public void Achead_ActionListener() {
        try {
            // The same template with the account head panel, reached through the label "A/c Head".
            // The "/" in that label has no special meaning as a pattern.
            AcountHead Mitem = new AcountHead();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Ganapathy1.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d05\u0d15\u0d4d\u0d15\u0d57\u0d23\u0d4d\u0d1f\u0d4d \u0d39\u0d46\u0d21\u0d4d  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "AcountHead");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** V A Z H I P A D U *****************************
    public void Vazhipadu_ActionListener() {
        try {
            // The same template with the Vzpd panel, plus one extra rule: only one tab titled
            // Vazhipad may exist. Both checks run after the panel is built, so a refused request
            // still runs the panel's constructor.
            Vzpd Mitem = new Vzpd();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            // tab2 gets a 500 by 200 size and the panel gets dim. Both calls run before the tab is
            // added.
            tab2.setSize(500, 200);

            Mitem.setSize(dim);

            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            // Only one Vazhipad tab may be open at a time
            for (int i = 0; i < tabbedPane.getTabCount(); i++) {
                // The loop walks every tab, including the dashboard at index 0, and prints its
                // index and title to the console.
                System.out.println("aaaaa-" + i);
                System.out.println("tabbedPane.getTitleAt(i)" + tabbedPane.getTitleAt(i).toString());
                // The whole title must be exactly Vazhipad, the title this method sets at its end.
                // A second request shows a message and returns, and the existing tab is not
                // selected.
                if (tabbedPane.getTitleAt(i).toString().matches("Vazhipad")) {
                    JOptionPane.showMessageDialog(null, "Already opened Vazhipad");
                    return;
                }
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                // This title is what the duplicate check above looks for. Changing it here without
                // changing the pattern would allow several Vazhipadu tabs.
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Vazhipad");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    //**************************** V A Z H I P A D U   H E A D *****************************
    public void Vazhipadu_Head_ActionListener() {
        try {

            // The same template with the Vazhipadu head panel. Its title VazhipadHead does not
            // match the Vazhipad pattern, so it does not count as an open Vazhipadu tab.
            VazhipadHead Mitem = new VazhipadHead();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Ganapathy.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d34\u0d3f\u0d2a\u0d3e\u0d1f\u0d4d \u0d07\u0d28\u0d02   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "VazhipadHead");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** B O O K I N G *******************************
    public void Booking_ActionListener() {
        try {

            // The same template with Booking_2, except that the panel gets no explicit size and
            // keeps its own.
            Booking_2 Mitem = new Booking_2();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Ganapathy.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d41 \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d41\u0d15  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Booking");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** B O O K I N G   R C P T *******************************    
    public void BookingRcpt_ActionListener() {
        try {
            // The same template with the booking credit receipt panel, reached through the Booking
            // Credit label. Like Booking_2, it is not resized.
            Booking_CrRcpt Mitem = new Booking_CrRcpt();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Ganapathy.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "   \u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d35\u0d3e\u0d2f\u0d4d\u200c\u0d2a \u0d30\u0d38\u0d40\u0d24\u0d4d    ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Booking_CrRcpt");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************B O O K I N G - R e p o r t *********************
    public void BookingRpt_ActionListener() {
        try {

            // A local Dimension hides the field dim, so this method sizes its panel from a fresh
            // screen reading and leaves the shared field unchanged. Subtracting 230 by 250 turns a
            // 1366 by 768 screen into 1136 by 518.
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 230, dim.height - 250);
            BookingRpt Mitem = new BookingRpt();
            // tab2 keeps a FlowLayout, which sizes each child to its preferred size during layout.
            // Setting the preferred size is what fixes the report's size on screen.
            Mitem.setPreferredSize(dim);
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            Mitem.setSize(dim);

            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();

            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", icon));
                // No setTitleAt call follows, so the tab keeps the title it was added with, which
                // the Vazhipadu duplicate check never matches.
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    /**
     * Opens the second booking report. The sizing and steps are the same as
     * BookingRpt_ActionListener: a fresh screen size minus 230 by 250, used as both preferred and
     * actual size.
     */
    public void BookingRpt2_ActionListener() {
        try {

            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 230, dim.height - 250);
            Temple_Booking_Vazhi_Thula Mitem = new Temple_Booking_Vazhi_Thula();
            Mitem.setPreferredSize(dim);
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            Mitem.setSize(dim);

            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();

            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                // The header text is identical to Booking Rpt-1's, so the two report tabs can only
                // be told apart by their content.
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2c\u0d41\u0d15\u0d4d\u0d15\u0d3f\u0d02\u0d17\u0d4d \u0d05\u0d35\u0d32\u0d47\u0d3e\u0d15\u0d28\u0d02   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    //**************************** A N N A D H A N A M *******************************
    public void Annadhanam_ActionListener() {
        try {
            // The same template with the Annadhanam panel, reached from Dashboard or Temple.
            Annadhanam Mitem = new Annadhanam();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Annadhanam.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d05\u0d28\u0d4d\u0d28\u0d26\u0d3e\u0d28\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Annadhanam");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** D O N A T I O N *******************************
    public void Donation_ActionListener() {
        try {
            // The same template with the Donation panel, reached from Dashboard or Temple.
            Donation Mitem = new Donation();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Donation.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d38\u0d02\u0d2d\u0d3e\u0d35\u0d28  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Donation");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** P R A T H I S T H A *******************************
    public void Prathishtta_ActionListener() {
        try {
            // The same template with the Prathishtta panel. The menu label is spelled Prasthishta,
            // and the dispatcher matches that exact spelling.
            Prathishtta Mitem = new Prathishtta();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Prathishtta.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2a\u0d4d\u0d30\u0d24\u0d3f\u0d37\u0d4d\u200c\u0d20  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Prathishtta");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** H U N D I K A     C R E A T I O N *******************************
    public void HundikaCreation_ActionListener() {
        try {
            // The same template with the hundika creation panel, reached through the Hundika
            // Creation label under Master.
            HundikaCreation Mitem = new HundikaCreation();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Hundika.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d39\u0d41\u0d23\u0d4d\u0d1f\u0d3f\u0d15  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HundikaCreation");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** H U N D I K A     C O L L E C T I O N *******************************
    public void HundikaCollection_ActionListener() {
        try {
            // The same template with the hundika collection panel. It shares Hundika.png with the
            // creation tab.
            HundikaCollection Mitem = new HundikaCollection();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Hundika.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d39\u0d41\u0d23\u0d4d\u0d1f\u0d3f\u0d15 \u0d36\u0d47\u0d16\u0d30\u0d23\u0d02 ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "HundikaCollection");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** M O N T H   & S T A R *******************************
    public void Month_Star_ActionListener() {
        try {
            // The same template with the Month_Star panel, reached through the Star label. No
            // setTitleAt call follows, so the tab keeps the title it was added with.
            Month_Star Mitem = new Month_Star();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Star.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2e\u0d3e\u0d38\u0d02 & \u0d28\u0d3e\u0d7e  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** P R O D U C T S *******************************
    public void Thulabharam_Types_ActionListener() {
        try {
            // The same template with the Products panel, reached through the Products label.
            Products Mitem = new Products();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Foot.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d24\u0d41\u0d32\u0d3e\u0d2d\u0d3e\u0d30\u0d02/\u0d09\u0d7d\u0d2a\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d02   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Products");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** S A L E S *******************************
    public void Sales_ActionListener() {
        try {
            // The same template with the Sales panel. Sales, sales return, purchase, purchase
            // return and damage all use Foot.jpg as their icon.
            Sales Mitem = new Sales();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Foot.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d3f\u0d32\u0d4d\u200d\u0d2a\u0d28   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Sales");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** S A L E S   R E T U R N *******************************
    public void SalesReturn_ActionListener() {
        try {
            // The same template with the sales return panel, reached through the Sales Return
            // label.
            SalesReturn Mitem = new SalesReturn();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Foot.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "     \u0d35\u0d3f\u0d7d\u0d2a\u0d4d\u0d2a\u0d28 \u0d2e\u0d1f\u0d19\u0d4d\u0d19\u0d41\u0d15       ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SalesReturn");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** P U R C H A S E *******************************
    public void Purchase_ActionListener() {
        try {
            // The same template with the Purchase panel, reached through the Purchase label under
            // Temple.
            Purchase Mitem = new Purchase();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Foot.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Purchase");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** P U R C H A S E   R E T U R N *******************************
    public void PurchaseReturn_ActionListener() {
        try {
            // The same template with PurchaseReturn1, reached through the Purchase Return label.
            PurchaseReturn1 Mitem = new PurchaseReturn1();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Foot.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d3e\u0d19\u0d4d\u0d19\u0d7d \u0d2e\u0d1f\u0d15\u0d4d\u0d15\u0d7d   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PurchaseReturn1");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** D A M A G E *******************************
    public void Damage_ActionListener() {
        try {
            // The same template with the Damage panel, reached through the Damage label.
            Damage Mitem = new Damage();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/Foot.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d39\u0d3e\u0d28\u0d3f   ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Damage");
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************TEMPLE - STOCK *******************************
    public void Temple_StockRpt_ActionListener() {
        try {
            // The same template with the stock report. tab2 and tab1 are also given the dim size
            // before nesting.
            Temple_StockRpt Mitem = new Temple_StockRpt();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.setSize(dim);
            tab1.setSize(dim);

            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d2e\u0d42\u0d32\u0d27\u0d28\u0d15\u0d4d\u0d15\u0d23\u0d15\u0d4d\u0d15\u0d4d\u200c  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    //****************************TEMPLE - LEDGER *******************************
    public void Ledger_ActionListener() {
        try {
            // The same template with the ledger report, reached through the Ledger label. No tab
            // title is set afterwards.
            Temple_Ledger Mitem = new Temple_Ledger();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d15\u0d23\u0d15\u0d4d\u0d15\u0d41\u0d2a\u0d41\u0d38\u0d4d\u200c\u0d24\u0d15\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************TEMPLE - Cash_Flow *******************************
    public void Cash_Flow_ActionListener() {
        try {
            // The same template with the cash flow report. Like the stock report, it also sets
            // tab1 and tab2 to dim.
            Cash_Flow Mitem = new Cash_Flow();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.setSize(dim);
            tab1.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d27\u0d28\u0d2a\u0d4d\u0d31\u0d35\u0d3e\u0d39\u0d02  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************TEMPLE - Balance_Sheet *******************************
    public void Balance_Sheet_ActionListener() {
        try {
            // The same template with the balance sheet report. The tab keeps the title it was
            // added with.
            Balance_Sheet Mitem = new Balance_Sheet();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d35\u0d30\u0d35\u0d41\u0d1a\u0d46\u0d32\u0d35\u0d41 \u0d35\u0d3f\u0d35\u0d30\u0d2a\u0d4d\u0d2a\u0d1f\u0d4d\u0d1f\u0d3f\u0d15  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************P R O F I T - L O S S *******************************
    public void Profit_Loss_ActionListener() {
        try {
            // The same template with the Profit_Loss report. Both the "Income & Expend." label and
            // a "Profit & Loss" label lead here.
            Profit_Loss Mitem = new Profit_Loss();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/ImgHindu/sree.jpg"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d06\u0d26\u0d3e\u0d2f\u0d02 & \u0d27\u0d28\u0d35\u0d4d\u0d2f\u0d2f\u0d02.  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** B A C K U P *******************************
    public void SqlDataBase_Bkup_ActionListener() {
        try {
            // The same template with the backup panel, reached from the Backup leaf under
            // Dashboard or Help.
            BackUp_Pnl Mitem = new BackUp_Pnl();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Backup.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  DB \u0d36\u0d30\u0d3f\u0d2a\u0d4d\u0d2a\u0d15\u0d30\u0d4d\u200d\u0d2a\u0d4d\u0d2a\u0d4d\u200c  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //****************************CALC *******************************
    public void Calc_ActionListener() {
        try {
            // A local screen size minus 240 by 230 repeats the constructor's numbers, so the
            // calculator panel gets the same size as screens that use the field dim. The field
            // itself is left unchanged.
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 240, dim.height - 230);

            Calc_Pnl Mitem = new Calc_Pnl();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  \u0d15\u0d3e\u0d32\u0d4d\u200d\u0d15\u0d4d\u0d15\u0d41\u0d32\u0d47\u0d31\u0d4d\u0d31\u0d30\u0d4d\u200d  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** P R I N T I N G   S E T T I N G S *******************************
    public void PrintSettings_ActionListener() {
        try {
            // Sizes the printer settings panel from a fresh screen reading with the same 240 by
            // 230 reduction. The header text here is plain English rather than escapes.
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 240, dim.height - 230);

            Printer_Temple Mitem = new Printer_Temple();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Printer_Settings.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Printer Settings  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    //**************************** BARCODE PRINTING *******************************
    public void BarcodePrint_ActionListener() {
        // Builds the barcode printing tab with the same template. The containers are created
        // first, and the panel is sized from a fresh screen reading.
        try {

            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();

            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 240, dim.height - 230);

            Barcode_SprMrkt_Pnl Mitem = new Barcode_SprMrkt_Pnl();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);
            tab1.add(tab2);

            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Barcode.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Barcode Print  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** SETTINGS *******************************
    public void Settings_ActionListener() {
        try {
            // The same template with the Settings panel, sized from a local screen reading minus
            // 240 by 230.
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 240, dim.height - 230);

            Settings Mitem = new Settings();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);
            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Settings  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** KeyLayout *******************************
    public void KeyLayout_ActionListener() {
        try {
            // The same template with the KeyLayout help panel. It shares MF.png with the
            // calculator tab.
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            dim.setSize(dim.width - 240, dim.height - 230);
            KeyLayout Mitem = new KeyLayout();
            Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
            JPanel tab1 = new JPanel();
            JPanel tab2 = new JPanel();
            Mitem.setSize(dim);
            tab2.add(Mitem, BrasaTra_2.light_blue);

            tab1.add(tab2);
            tab1.setOpaque(false);
            tab2.setOpaque(false);
            Mitem.setOpaque(false);

            //********* CHECK EXISTING LIMIT ********* 
            if (Global_2.TabCount_GreaterThan_7(tabbedPane)) {
                return;
            }

            tabbedPane.addTab(null, tab1);
            if (tabCounter != 0) {
                Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Keyboard Layout  ", icon));
                tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
            }
            tabCounter++;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    //**************************** Malayalam **************************** 
    public void Malayalam_ActionListener() {
        try {
            // Opens the keyboard window directly and makes it visible. Each press creates a new
            // window, and no tab, limit check or counter is involved.
            keyboard m = new keyboard();
            m.setVisible(true);

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }

    //**************************** HANDLING CLOSE TAB ON PANEL - BUTTONS
    private static JPanel getTitlePanel(final JTabbedPane tabbedPane, final JPanel panel, String title, Icon icon) {

        // Builds the header shown in place of a tab title: an icon-and-text label followed by a
        // round close button. The method is static and depends only on its arguments. The button's
        // listener keeps tabbedPane and panel and removes that component.
        // JTabbedPane.remove(Component) finds the tab by its component, so the right tab closes
        // even after other tabs have moved.
        JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        titlePanel.setOpaque(false);

        JLabel titleLbl = new JLabel(title);
        titleLbl.setFont(new java.awt.Font("Serif", Font.PLAIN, 17));
        titleLbl.setFont(new java.awt.Font("AnjaliNewLipi", Font.PLAIN, 17));
        // Blue text on a non-opaque JLabel. The white background only shows if the label is made
        // opaque.
        titleLbl.setForeground(Color.BLUE);
        titleLbl.setBackground(Color.WHITE);

        titleLbl.setIcon(icon);
        // An empty border of zero keeps the label flush against the close button, since the
        // FlowLayout above also uses zero gaps.
        titleLbl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        titlePanel.add(titleLbl);
        titlePanel.setForeground(Color.WHITE);

        final JButton closeButton = new RoundButton("x");
        closeButton.setBackground(Color.WHITE);
        closeButton.setBorder(BorderFactory.createEmptyBorder());
        closeButton.setSize(10, 10);
        closeButton.setToolTipText("<html><b><font color=red>Close</font></b></html>");
        // mouseClicked fires only when press and release happen at the same spot on the button, so
        // dragging off it cancels the close.
        closeButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                tabbedPane.remove(panel);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                // On hover the button turns red (RGB 255, 51, 51), and mouseExited puts white
                // back.
                closeButton.setBackground(new Color(255, 51, 51));
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                closeButton.setBackground(Color.WHITE);
            }
        });
        titlePanel.add(closeButton);

        return titlePanel;
    }

    //**************************** DESKTOP BACKGROUND IMAGE *****************************************
    private void desktopPane() {

        // Creates tab 0: a JDesktopPane that paints the image at Global_2.ChittyExportPath
        // stretched to fill it. It publishes that pane and a titled-border panel through Global_2.
        // It then installs the ESC handler, gives tab 0 a Dashboard header with no close button,
        // selects it and sets tabCounter to 1.
        System.out.println("Global.ChittyExportPath= " + Global_2.ChittyExportPath);
        // Loads from a file path rather than the classpath. If the path does not hold a readable
        // image, the icon has no usable image and the desktop shows only its own background.
        ImageIcon imageIcon = new ImageIcon(Global_2.ChittyExportPath);
        final Image image = imageIcon.getImage();

        Global_2.theDesktop = new JDesktopPane() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                // Scales the image to the current size on every repaint, so the picture stretches
                // with the tab area and does not keep its own aspect ratio.
                g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
                Toolkit.getDefaultToolkit().getScreenSize();
            }
        };

        String space = "                   ";
        String space2 = "      ";

        Global_2.panel = new JPanel(new BorderLayout());
        Global_2.panel.setBorder(new TitledBorder(""));

        // Added before any handler can run, so the dashboard is always index 0, which the ESC
        // logic below relies on.
        tabbedPane.add(Global_2.theDesktop);
        tabbedPane.setBackground(BrasaTra_2.light_blue);
        // ESC closes the selected tab, or asks to exit when on the dashboard tab
        tabbedPane.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // The listener is on tabbedPane itself, so ESC only reaches it while the tab strip
                // has keyboard focus, not while a field inside a screen has focus.
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    System.out.println("tabbedPane.getSelectedIndex() " + tabbedPane.getSelectedIndex());
                    // On the dashboard, ESC offers to exit and uses status 0 on Yes; on any other
                    // tab it closes that tab.
                    if (tabbedPane.getSelectedIndex() == 0) {
                        int Update_response = JOptionPane.showConfirmDialog(null,
                            "Do you want to Exit ?", "- Exit -",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                        if (Update_response == JOptionPane.YES_OPTION) {
                            System.exit(0);
                        }
                    } else {
                        // Removes the selected tab's content component, which removes the tab
                        // together with its custom header.
                        tabbedPane.remove(tabbedPane.getComponentAt(tabbedPane.getSelectedIndex()));
                    }
                }
            }
        });

        Global_2.panel.setBackground(BrasaTra_2.light_blue);

        JButton tabCloseButton = new JButton("X");
        tabCloseButton.setActionCommand("" + tabCounter);
        JPanel pnl = new JPanel();
        pnl.setOpaque(false);
        JLabel lbl = new JLabel("Dashboard");
        pnl.add(lbl);
        // The dashboard header holds only the text Dashboard and no close button. It can only be
        // left with ESC, and on this tab ESC offers to exit.
        tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, pnl);

        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
        // From here on every handler's tabCounter != 0 test passes, so each new tab gets its
        // custom header.
        tabCounter = 1;

    }

    //**************************** SCROLL TEXT *****************************************
    public class BackgroundPane extends JPanel {

        /**
         * BackgroundPane is a 170 by 119 panel that renders text into an off-screen image, bg, and
         * stacks copies of it vertically. Every 100 ms the copies move up by 2 pixels and wrap
         * once a full image height has passed. bg stays null if the first build fails.
         */
        private BufferedImage bg;
        /**
         * Vertical position of the first tile. After every tick it lies between minus the image
         * height (exclusive) and 0.
         */
        private int yOffset = 0;
        /**
         * Pixels moved per 100 ms tick: 2, which is 20 pixels per second.
         */
        private int yDelta = 2;

        /**
         * Measures the text with a throwaway image's graphics, then creates bg just big enough for
         * the text bounds plus padding and draws the text into it. It also writes the outer
         * frame's imageSize field. Each call replaces bg, so the most recent call decides what is
         * painted next.
         */
        private void buildImage(String text) {

            RenderingHints renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            renderHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

            // A 1 by 1 scratch image exists only to supply a Graphics2D and its FontRenderContext,
            // so the text is measured with the same rendering hints as the final drawing.
            BufferedImage scratchImage = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            Graphics2D scratchG2 = scratchImage.createGraphics();
            scratchG2.setRenderingHints(renderHints);

            Font font = new Font("AnjaliNewLipi", Font.BOLD, 10);

            FontRenderContext frc = scratchG2.getFontRenderContext();
            TextLayout tl = new TextLayout(text, font, frc);

            Rectangle2D textBounds = tl.getBounds();
            // Example: bounds of 143.2 by 11.6 round up to 144 by 12, and with the pads of 10 and
            // 6 the image becomes 154 by 18 pixels.
            int textWidth = (int) Math.ceil(textBounds.getWidth());
            int textHeight = (int) Math.ceil(textBounds.getHeight());

            int horizontalPad = 10;
            int verticalPad = 6;

            imageSize = new Dimension(textWidth + horizontalPad, textHeight + verticalPad);
            bg = new BufferedImage(imageSize.width, imageSize.height, BufferedImage.TYPE_INT_RGB);

            Graphics2D g2 = bg.createGraphics();
            g2.setRenderingHints(renderHints);
            // The bounds' y is negative, the height above the baseline, so subtracting it moves
            // the baseline down. With verticalPad 6 and a y of -9.4, the cast gives -9 and the
            // baseline sits at 3 + 9 = 12.
            int baselineOffset = (verticalPad / 2) - (int) textBounds.getY();

            g2.setColor(scoll_BackGround);
            // The fill height of 500 is larger than any image built here, and drawing is clipped
            // to the image, so the whole background gets the scroller colour.
            g2.fillRect(0, 0, imageSize.width, 500);

            g2.setColor(scoll_Forground);

            g2.setFont(new Font("AnjaliNewLipi", Font.PLAIN, 11));
            tl.draw(g2, 0, baselineOffset);
            // Both graphics contexts are disposed and the scratch image is flushed once the text
            // is drawn, so repeated calls do not hold native resources.
            scratchG2.dispose();
            scratchImage.flush();
            g2.dispose();
        }

        public BackgroundPane() {

            try {

                // Builds the first image before the timer starts. An exception here is caught and
                // ignored; bg then stays null, and paintComponent draws nothing.
                buildImage("\u0d28\u0d3f\u0d7c\u0d2e\u0d4d\u0d2e\u0d3e\u0d32\u0d4d\u0d2f \u0d26\u0d7c\u0d36\u0d28\u0d02 : 08.00AM");

            } catch (Exception e) {
            }

            // The Swing Timer ticks on the event thread every 100 ms. Nothing in this class stops
            // it, so the panel keeps repainting for as long as the JVM runs.
            Timer timer = new Timer(100, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // yOffset decreases each tick and wraps back to 0 once a full image height has
                    // scrolled past the top.
                    yOffset = yOffset - yDelta;
                    // Example with an 18-pixel image: the offset goes 0, -2, up to -16, and the
                    // ninth tick reaches -18 and resets to 0, so one cycle lasts 0.9 seconds. The
                    // null check lets the offset keep falling without a wrap if no image exists.
                    if (bg != null && yOffset <= -bg.getHeight()) {
                        yOffset = 0;
                    }

                    repaint();
                }
            });

            timer.start();

        }

        @Override
        public Dimension getPreferredSize() {
            // Both branches return 170 by 119. That matches cont3's 170 pixel width and the 119
            // pixel height given to pnl_Scroll in initComponents.
            return bg == null ? new Dimension(170, 119) : new Dimension(170, 119);
        }

        @Override
        protected void paintComponent(Graphics g) {
            // super.paintComponent fills the panel with its background colour first, which clears
            // the previous animation frame.
            super.paintComponent(g);
            if (bg != null) {
                // Works on a copy of the Graphics, disposed at the end, so changes here do not
                // leak into later painting of other components.
                Graphics2D g2d = (Graphics2D) g.create();

                // Tiles are drawn 5 pixels from the left edge of the panel.
                int xPos = 5;

                // Get the top in the visible area...
                int yPos = yOffset;
                while (yPos < 0) {
                    yPos += bg.getHeight();
                }

                // Drawing starts at yOffset and repeats one image height lower until it passes the
                // bottom edge. With a panel height of 119, an 18-pixel image and an offset of -4,
                // tiles land at -4, 14, 32, 50, 68, 86 and 104, seven in all.
                yPos = yOffset;
                while (yPos < getHeight()) {
                    g2d.drawImage(bg, xPos, yPos, this);
                    // The step uses the height of the image just drawn, read before bg is rebuilt
                    // below.
                    yPos += bg.getHeight();

                    // Each pass rebuilds bg three times, and the last call wins. So every tile
                    // after the first in a paint, and the first tile of the next paint, shows the
                    // image of the last string.
                    buildImage("\u0d28\u0d3f\u0d7c\u0d2e\u0d4d\u0d2e\u0d3e\u0d32\u0d4d\u0d2f \u0d26\u0d7c\u0d36\u0d28\u0d02 : 05.00AM");
                    buildImage("\u0d28\u0d3f\u0d7c\u0d2e\u0d4d\u0d2e\u0d3e\u0d32\u0d4d\u0d2f \u0d26\u0d7c\u0d36\u0d28\u0d02 : 01.00AM");
                    buildImage("\u0d28\u0d3f\u0d7c\u0d2e\u0d4d\u0d2e\u0d3e\u0d32\u0d4d\u0d2f \u0d26\u0d7c\u0d36\u0d28\u0d02 : 03.00AM");
                }

                g2d.dispose();
            }
        }
    }
    // Variables declaration - do not modify
    private JPanel cont3;
    private JLabel lbl_ComName;
    private JLabel lbl_DateTime;
    private JLabel lbl_FinYear;
    private JLabel lbl_FinYear1;
    private JPanel pnl_Abc;
    private JPanel pnl_Head;
    private JPanel pnl_MarqueeHead;
    private JPanel pnl_MenuBorder;
    private JPanel pnl_Scroll;
    /**
     * A public static field, so the program has one shared tab pane that code anywhere can reach.
     * It is replaced whenever initComponents runs for a new frame.
     */
    public static JTabbedPane tabbedPane;
    // End of variables declaration                   

    private void initComponents() {

        // Creates the components and nests them with GroupLayout. pnl_Head runs across the top and
        // pnl_Abc sits below it. pnl_Abc holds pnl_MenuBorder on the left and tabbedPane filling
        // the rest, and pnl_MenuBorder stacks cont3 above pnl_Scroll. The constructor later
        // overwrites values set here, such as the company label's text and font.
        pnl_Abc = new JPanel();
        tabbedPane = new JTabbedPane();
        pnl_MenuBorder = new JPanel();
        cont3 = new JPanel();
        pnl_Scroll = new JPanel();
        pnl_Head = new JPanel();
        lbl_ComName = new JLabel();
        lbl_FinYear = new JLabel();
        lbl_FinYear1 = new JLabel();
        lbl_DateTime = new JLabel();
        pnl_MarqueeHead = new JPanel();

        // Closing the window ends the JVM. main sets the same close operation again on the
        // finished frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBackground(new Color(255, 204, 204));

        // The side column is held to at most 190 pixels wide, while its height may grow up to
        // 32767, the value of Short.MAX_VALUE.
        pnl_MenuBorder.setMaximumSize(new Dimension(190, 32767));
        pnl_MenuBorder.setMinimumSize(new Dimension(190, 100));

        cont3.setBackground(new Color(153, 153, 153));
        cont3.setBorder(BorderFactory.createBevelBorder(1));
        // cont3 is fixed at 170 by 450 through its minimum, maximum and preferred sizes, so the
        // menu column keeps the scroller's width.
        cont3.setMaximumSize(new Dimension(170, 450));
        cont3.setMinimumSize(new Dimension(170, 450));
        cont3.setPreferredSize(new Dimension(170, 450));
        cont3.setLayout(new BoxLayout(cont3, BoxLayout.LINE_AXIS));

        GroupLayout pnl_ScrollLayout = new GroupLayout(pnl_Scroll);
        pnl_Scroll.setLayout(pnl_ScrollLayout);
        pnl_ScrollLayout.setHorizontalGroup(
                pnl_ScrollLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );
        pnl_ScrollLayout.setVerticalGroup(
                pnl_ScrollLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 119, Short.MAX_VALUE)
        );

        GroupLayout pnl_MenuBorderLayout = new GroupLayout(pnl_MenuBorder);
        pnl_MenuBorder.setLayout(pnl_MenuBorderLayout);
        pnl_MenuBorderLayout.setHorizontalGroup(
                pnl_MenuBorderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnl_MenuBorderLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(pnl_MenuBorderLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(cont3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(pnl_Scroll, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // cont3 takes at least 406 pixels of height and may grow. pnl_Scroll below it keeps its
        // preferred height, 119 from the BackgroundPane.
        pnl_MenuBorderLayout.setVerticalGroup(
                pnl_MenuBorderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnl_MenuBorderLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(cont3, GroupLayout.PREFERRED_SIZE, 406, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnl_Scroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
        );

        GroupLayout pnl_AbcLayout = new GroupLayout(pnl_Abc);
        pnl_Abc.setLayout(pnl_AbcLayout);
        // tabbedPane gets no size limits in either direction, so it takes all the width left after
        // the menu column and the container gaps.
        pnl_AbcLayout.setHorizontalGroup(
                pnl_AbcLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, pnl_AbcLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(pnl_MenuBorder, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tabbedPane)
                        .addContainerGap())
        );
        pnl_AbcLayout.setVerticalGroup(
                pnl_AbcLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnl_AbcLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(pnl_AbcLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(tabbedPane)
                                .addComponent(pnl_MenuBorder, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );

        lbl_ComName.setFont(new Font("Tahoma", 1, 20)); // NOI18N
        lbl_ComName.setForeground(new Color(255, 255, 255));
        lbl_ComName.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_ComName.setText("Company Name");

        GroupLayout pnl_MarqueeHeadLayout = new GroupLayout(pnl_MarqueeHead);
        pnl_MarqueeHead.setLayout(pnl_MarqueeHeadLayout);
        pnl_MarqueeHeadLayout.setHorizontalGroup(
                pnl_MarqueeHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE)
        );
        pnl_MarqueeHeadLayout.setVerticalGroup(
                pnl_MarqueeHeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout pnl_HeadLayout = new GroupLayout(pnl_Head);
        pnl_Head.setLayout(pnl_HeadLayout);
        // The 835 pixel gap is a minimum that can grow, which pushes the clock and the two info
        // labels to the right edge. Each of the three labels is 267 pixels wide, and the vertical
        // group below gives each 12 pixels of height.
        pnl_HeadLayout.setHorizontalGroup(
                pnl_HeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnl_HeadLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbl_ComName, GroupLayout.PREFERRED_SIZE, 384, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnl_MarqueeHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 835, Short.MAX_VALUE)
                        .addGroup(pnl_HeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(lbl_DateTime, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lbl_FinYear, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lbl_FinYear1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap())
        );
        pnl_HeadLayout.setVerticalGroup(
                pnl_HeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnl_HeadLayout.createSequentialGroup()
                        .addGroup(pnl_HeadLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(pnl_HeadLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(lbl_ComName, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(GroupLayout.Alignment.TRAILING, pnl_HeadLayout.createSequentialGroup()
                                        .addComponent(lbl_DateTime, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                                        .addGap(8, 8, 8)
                                        .addComponent(lbl_FinYear, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(lbl_FinYear1, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 11, Short.MAX_VALUE))
                                .addComponent(pnl_MarqueeHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(pnl_Head, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(pnl_Abc, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(pnl_Head, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnl_Abc, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
        );

        // pack sizes the frame from the preferred sizes. The constructor's setSize(600, 600) and
        // main's setSize then replace that size.
        pack();
    }

    public static void main(String args[]) {
        // Builds and shows the frame on the event thread, which Swing requires for creating and
        // changing components.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                MDIForm_InFineTemple desktopFrame = new MDIForm_InFineTemple();
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // Fills the screen width and the height minus 40 pixels; a 1366 by 768 screen
                // gives a 1366 by 728 frame.
                desktopFrame.setSize(dim.width, dim.height - 40);
                // The full screen size goes into Global_2 only after the frame has been built, so
                // code that runs during construction sees whatever those fields held before.
                Global_2.Moniter_Height = dim.height;
                Global_2.Moniter_Width = dim.width;

                desktopFrame.getContentPane().setBackground(Color.BLACK);
                desktopFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                desktopFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

                // Shown last, after sizing and colouring, so the first paint already uses the
                // final size.
                desktopFrame.setVisible(true);
            }
        });
    }
}
