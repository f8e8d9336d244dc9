/*
 * Shows a borderless oval login window, checks a user name and password against the chosen SQL
 * Server database, and on success opens the main MDI window. The constructor builds the window and
 * lists user databases into a hidden combo box. Ctrl+Shift+D shows that combo box, and picking an
 * entry changes the static database name. Pressing Enter in the password field runs Login_Action,
 * which calls validate_login, then PrivilegeSet and FromTypeSet. These share a DbConn and a set of
 * static Global_2 fields, so validate_login must run first.
 */
package Login;

import Dashboard.Company_Pnl;

import Global.Global_2;

import BrasaTra.ComboItem;
import BrasaTra.DbConn;
import BrasaTra.DiskUtils;
import BrasaTra.BrasaTra_2;
import BrasaTra.LookFeel;
import BrasaTra.MD5Hash;
import BrasaTra.OvalBorder;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;

/**
 * Holds one login attempt's UI and connection; most results go into static Global_2 fields rather
 * than into this object.
 */
public class MyLoginInTime extends JFrame{
   
    
    /**
     * Replaced by validate_login with a fresh DbConn, so PrivilegeSet and FromTypeSet query
     * through the connection opened during login.
     */
    DbConn con ;	
    
    /**
     * Fires every 1000 ms on the event thread with a BrasaTra_2.LbBlink built from the sub-title
     * label and pink and white colours.
     */
    private Timer  timerLB;    
    
    Thread updateThread=null;
    
    String GenCode;
    String RegNo;    
    String Destination;
    String CompanyName;
    String Com_Type;
    String Dest_Com;
    String GenCode_Md5;
    
    /**
     * Modifier flags set by the global key dispatcher on KEY_PRESSED and cleared together on any
     * KEY_RELEASED.
     */
    boolean ctrl=false;
    boolean alt=false;
    boolean shift=false;
    String keyHit;
    /**
     * Shared scratch field for the SQL text of several methods; each method overwrites it before
     * use.
     */
    String sql,sql1;
    
    
    JPanel  pnl1;
    JLabel lbl_UName,lbl_Pwd,lbl_Icon,lbl_FrmName,Lbl_SubName;
    /**
     * The user name field is also a JPasswordField, so what is typed there is masked and must be
     * read with getPassword.
     */
    JPasswordField txt_UName,txt_Pwd;
    /**
     * Filled by cbo_SqlDatabaseChoose and hidden until Ctrl+Shift+D is pressed.
     */
    JComboBox cbo_DBName;
    
    BrasaTra_2.LbBlink lbl_Blink;
   
    
    
    
    
    public MyLoginInTime( ) {
        super("Login");     // Create title

       
        // The chained assignment gives both static colour fields the same Color instance.
        BrasaTra_2.light_blue=Global_2.light_blue=new Color(255, 105, 180);
        BrasaTra_2.DatabaseName=Global_2.DatabaseName;
        BrasaTra_2.localhost=Global_2.localhost;
        BrasaTra_2.DUName=Global_2.UName;
        BrasaTra_2.DPwd=Global_2.UPwd;

        // Opened with the BrasaTra_2 settings copied just above; the database list in
        // cbo_SqlDatabaseChoose is read through this connection.
        con = new DbConn();
 
        
         // Must be set before the frame becomes displayable, and setShape in the resize listener
         // needs an undecorated frame.
         setUndecorated(true);
         setLayout(new GridBagLayout());
    
        // keep the undecorated frame oval whenever it is resized
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                 // Rebuilds the ellipse from the current size, so after setSize(500, 300) the
                 // window is clipped to a 500 by 300 oval.
                 setShape(new Ellipse2D.Double(0,0,getWidth(),getHeight()));
            }
        });
       
        // Triggers the resize listener above, which applies the first oval shape.
        setSize(500, 300);
         this.setLocationRelativeTo(null);
           setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

       
        pnl1 = new JPanel();
        // A null layout means every child below is placed only by its setBounds call.
        pnl1.setLayout(null);
      
        lbl_Icon= new javax.swing.JLabel("Icon");
        lbl_Icon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/InFineLoginIcon.png"))); // NOI18N
        
        lbl_FrmName= new javax.swing.JLabel("Corvane Software");
         lbl_FrmName.setFont(new java.awt.Font("Serif", Font.BOLD, 33)); // NOI18N
         
         
        Lbl_SubName= new javax.swing.JLabel("Complete Software Solutions");
         Lbl_SubName.setFont(new java.awt.Font("Serif", Font.BOLD, 14)); // NOI18N
          Lbl_SubName.setForeground(new Color(100,150,200));
          
          
         // The timer keeps running for the life of this frame and is not stopped in dispose.
         timerLB = new Timer(1000, new BrasaTra_2.LbBlink(Lbl_SubName,Color.PINK, Color.white));
        timerLB.start();
               
        lbl_FrmName.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        Lbl_SubName.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        lbl_Icon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        
        // All three header items share one listener from BrasaTra_2, which matches the hand cursor
        // set just above.
        lbl_FrmName.addMouseListener(BrasaTra_2.MouseLinkListener);
        Lbl_SubName.addMouseListener(BrasaTra_2.MouseLinkListener);
        lbl_Icon.addMouseListener(BrasaTra_2.MouseLinkListener);
       
        lbl_UName= new javax.swing.JLabel("User Name");
        
        lbl_Pwd= new javax.swing.JLabel("Password");
        
        // borderless input fields
        txt_UName= new JPasswordField() {
            @Override
            public void setBorder(Border border) {
                
            }
         };
        
        txt_Pwd= new JPasswordField() {
            @Override
            public void setBorder(Border border) {
                
            }
         };
       
        // The anonymous subclasses ignore setBorder, so any border a look and feel tries to
        // install later is dropped as well.
        txt_Pwd.setBackground(Global_2.light_blue);
        txt_UName.setBackground(Global_2.light_blue);
        
        
        
        cbo_DBName= new javax.swing.JComboBox();
        
        
        
        lbl_Icon.setBounds(185,25,100, 100);
        cbo_DBName.setBounds(160, 0, 150, 20);
        
        lbl_FrmName.setBounds(120, 120, 250, 50);
        Lbl_SubName.setBounds(120+55, 140, 250, 50);
        
        lbl_UName.setBounds(50, 200, 100, 20);
         txt_UName.setBounds(130, 200, 100, 20);
        
        lbl_Pwd.setBounds(250, 200, 100, 20);
         txt_Pwd.setBounds(320, 200, 100, 20);
         
         
         // The frame uses GridBagLayout, so this 475 by 275 panel is centred inside the 500 by 300
         // oval with a small margin.
         pnl1.setPreferredSize(new Dimension(475, 275));
         pnl1.setBorder( new OvalBorder() );
         pnl1.setBackground(new Color(255, 105, 180));
         
         
         pnl1.add(lbl_Icon);
         pnl1.add(cbo_DBName);
         pnl1.add(lbl_FrmName);
         pnl1.add(Lbl_SubName);
         
         pnl1.add(lbl_UName);
         pnl1.add(txt_UName);
         pnl1.add(lbl_Pwd);
         pnl1.add(txt_Pwd);
         
         
         add(pnl1);
        
        setBackground(new Color(255, 105, 180));
 
        // Hidden at start; only the Ctrl+Shift+D and Ctrl+Alt+D shortcuts change its visibility.
        cbo_DBName.setVisible(false);
       
        // Must run after both text fields exist, since it attaches listeners to them.
        keyFn();
        
        
        
        // Registered with the application-wide focus manager, so it sees key events for every
        // window of the program. Because it is never removed, it also sees them after this frame
        // is disposed.
        java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
        
          
                @Override
                public boolean dispatchKeyEvent(KeyEvent ke) {
                    
                        // Modifiers are tracked by hand, not through ke.isControlDown(), so
                        // combinations depend on the press and release order of the flags.
                        if (ke.getID() == KeyEvent.KEY_PRESSED) {
                            
                            if (ke.getKeyCode() == KeyEvent.VK_CONTROL) {
                             
                                ctrl = true;
         
                            } else if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
                                
                                shift = true;
                                
                            }else if (ke.getKeyCode() == KeyEvent.VK_ALT) {
                                
                                alt = true;
                                
                            } else {
                                
                                // Records the text name of the last non-modifier key, such as "D"
                                // for VK_D.
                                keyHit = KeyEvent.getKeyText(ke.getKeyCode());
                                
                            }
                             if (ctrl && (ke.getKeyCode() == KeyEvent.VK_E)) {
                            
                            
                            }
                            if (ctrl && (ke.getKeyCode() == KeyEvent.VK_R)) {
                            
                            }
                            if (ctrl && (ke.getKeyCode() == KeyEvent.VK_S)) {
                            
                            }
                            if (ctrl && (ke.getKeyCode() == KeyEvent.VK_DELETE)) {
                                
                            }
                            if (ctrl && (ke.getKeyCode() == KeyEvent.VK_P)) {
                                
                            }
                            
                            if (ke.getKeyCode() == 10) { 
                                
                            }
                          
                          
//                          Ctrl+Shift+D shows the database selection
//                          Key code 68

                            if (ctrl && shift  && (ke.getKeyCode() == 68)) {
                                try{
                                cbo_DBName.setVisible(true);
                                }catch (Exception e) {
                                    JOptionPane.showMessageDialog(null,e.getMessage());
                                }
                            }
                            
                          
//                          Ctrl+Alt+D hides the database selection
//                          Key code 68

                            if (ctrl && alt  && (ke.getKeyCode() == 68)) {
                                try{
                                cbo_DBName.setVisible(false);
                                }catch (Exception e) {
                                    JOptionPane.showMessageDialog(null,e.getMessage());
                                }
                                
                            }
                            
                            
//                            Ctrl+Alt+C  Company Creation
//                            Key code 67
                
                            if (ctrl && alt  && (ke.getKeyCode() == 67)) {
                            
                            
                            try {
                           // The company creation screen gets its own 900 by 580 frame, centred on
                           // the screen using its current size.
                           JFrame f=new JFrame();
                            Company_Pnl p = new Company_Pnl();
                            p.setBackground(BrasaTra_2.light_blue);
                            f.getContentPane().setBackground(Global_2.light_blue);
                            f.getContentPane().add(p);
                            f.setSize(900, 580);
                            // DISPOSE_ON_CLOSE closes only this frame; the application keeps
                            // running.
                            f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                             LookFeel.setLookFeel(f, "nimbus");
                             
                             Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                                           f.setLocation(dim.width/2-f.getSize().width/2, dim.height/2-f.getSize().height/2);
                                         f.setVisible(true);
                                         f.setResizable(false);
                                         f.setTitle("Company Creation");
                                        
                                
                            }catch (Exception e) {
                                      JOptionPane.showMessageDialog(null,e.getMessage());
                                  }
                                
                            
                            }
                      
                            if (ke.getKeyCode() == 27) {
                            
                             
                          
                            }
                            
                        }else if (ke.getID() == KeyEvent.KEY_RELEASED) {
                            
                            // Releasing any key, not only a modifier, clears all three flags.
                            // Holding Ctrl+Shift, releasing D and pressing D again does not match
                            // Ctrl+Shift+D.
                            ctrl = false;
                            
                            alt = false;
                            shift = false;
                            
                        } else if (ke.getID() == KeyEvent.KEY_TYPED) {

                        }
                        // Returning false lets the event continue to the focused component, so
                        // Enter still reaches the field listeners in keyFn.
                        return false;
                }
            });
        
         // The list is filled before the item listener is attached. Adding the first item to an
         // empty combo box selects it, so this order keeps that selection from setting the
         // database and showing a dialog.
         cbo_SqlDatabaseChoose();
         
         cbo_DBName.addItemListener(new ItemChangeListener());
         
         
     
         
    }
    
     /**
      * Links Enter in the two fields: Enter in the user name moves focus to the password, and
      * Enter in the password submits.
      */
     private void keyFn() {
         
        txt_UName.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    // Key code 10 is VK_ENTER.
                    if (e.getKeyCode() == 10) {
                        
                        txt_Pwd.requestFocus();

                    }
                  
                }
            });
        
          txt_Pwd.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == 10) {
                        
                        Login_Action();

                    }
                  
                }
            });
        
   
           
          
    }
     
     
      /**
       * Lists every database returned by Sys.Databases except ids 1 to 4. If the query fails, the
       * combo box stays empty and the exception is shown.
       */
      private void cbo_SqlDatabaseChoose() {
        try {
            // Clearing first means a repeat call does not add duplicate entries.
            cbo_DBName.removeAllItems();
            // user databases only; ids 1-4 are the SQL Server system databases
            sql = "select name from Sys.Databases where database_id not in (1,2,3,4)" ;
            ResultSet rs = con.stmt.executeQuery(sql);

            while (rs.next()) {
               
                // Each item gets the same first argument "1"; the listener reads the database name
                // back through getName.
                ComboItem comboItem = new ComboItem("1", rs.getString("name").toString());
                cbo_DBName.addItem(comboItem);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex);
        }
            
        }
      
      
      /**
       * Applies a chosen database to the static settings that later connections use.
       */
      class ItemChangeListener implements ItemListener   
    {  
        public void itemStateChanged(ItemEvent event)   
        {  
            // A selection change fires DESELECTED for the old item and SELECTED for the new one,
            // so this test handles each change once.
            if (event.getStateChange() == ItemEvent.SELECTED)   
            {  
                event.getItem();         
                // Reads the combo box's current selection rather than the event's item; both refer
                // to the newly selected entry.
                ComboItem DBName = (ComboItem) cbo_DBName.getSelectedItem();
                Global_2.DatabaseName=DBName.getName();
                BrasaTra_2.DatabaseName=Global_2.DatabaseName;
                JOptionPane.showMessageDialog(null, "Selected Database is "+Global_2.DatabaseName);
                // Returns focus to the user name field so the user can type right after closing
                // the confirmation dialog.
                txt_UName.requestFocus();
             
             }  
        }  
        
        
    }   
      
      
      
         /**
          * Runs only from Enter in the password field. It checks input, validates, loads settings
          * and replaces this frame with the MDI window.
          */
         private void Login_Action() {
        try {
            // Copies the possibly changed Global_2 settings into BrasaTra_2, so a database picked
            // in the combo box takes effect for this attempt.
            BrasaTra_2.light_blue=Global_2.light_blue;
            BrasaTra_2.DatabaseName=Global_2.DatabaseName;
            BrasaTra_2.localhost=Global_2.localhost;
            BrasaTra_2.DUName=Global_2.UName;
            BrasaTra_2.DPwd=Global_2.UPwd;
            
            // An empty field stops the attempt and returns focus to that field. The user name is
            // checked first, so with both empty only the user name gets focus.
            if (txt_UName.getPassword().length == 0) {
                JOptionPane.showMessageDialog(null, "Empty fields detected ! Please fill up all fields");
                txt_UName.requestFocus();
                return;
            }
            if (txt_Pwd.getPassword().length == 0) {
                JOptionPane.showMessageDialog(null, "Empty fields detected ! Please fill up all fields");
                txt_Pwd.requestFocus();
                return;
            }
             
            // JPasswordField returns a char array, so each value is turned into a String for the
            // query parameters.
            char[] Uname = txt_UName.getPassword();
            String user = String.copyValueOf(Uname);
            char[] pass = txt_Pwd.getPassword();
            String pwd = String.copyValueOf(pass);
           
            
            // The && short-circuits: the registration check runs only after credentials match,
            // using the Global_2.COM_ID that validate_login just set. For the hard-coded user
            // path, COM_ID keeps whatever value it already held.
            if (validate_login(user,pwd) && BrasaTra_2.validate_RegNo_CReg(String.valueOf(Global_2.COM_ID))) {
                
               // Both setters use the connection and COM_ID from validate_login, so they must
               // follow it. Each reports its own errors and does not stop the login.
               PrivilegeSet();
               FromTypeSet();
                
                
                // Disposing the frame does not run EXIT_ON_CLOSE, which reacts only to a close
                // request, and the new MDI window keeps the program running.
                dispose();
                MDIForm_InFineTemple mdi = new MDIForm_InFineTemple();
                mdi.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
               
                // Resize the window
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                // The MDI window is sized to the full screen as read at this moment.
                mdi.setSize(dim.width, dim.height);
                mdi.getContentPane().setBackground(Color.BLACK);
                

                mdi.setTitle(" Corvane Software ");
                
                mdi.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Images/InTimeIcon.png")).getImage());
                mdi.setVisible(true);

            } else {
                // Shown both for wrong credentials and for any exception inside validate_login,
                // which returns false in that case.
                JOptionPane.showMessageDialog(null, "Incorrect Login Credentials");

            }

        } catch (Exception ex) {
              // Catches failures in the setters' callers and in opening the MDI window; the login
              // frame stays open in that case.
              JOptionPane.showMessageDialog(this, ex.getMessage());
        }

      
    }
      
      
       
   
    /**
     * Returns true when credentials match, filling Global_2 with the user, company and financial
     * year. Any exception, such as a non-numeric or null column, gives false.
     */
    private boolean validate_login(String username, String password) {

        try {
             // The password is compared as MD5Hash.md5(password), so the Users.password column
             // holds that hash, not plain text.
             String Query = "SELECT id,username,password,companyid,Finyearid from Users where username=? and password=?";
           System.out.println(Query);
           BrasaTra_2.DatabaseName=Global_2.DatabaseName;
           BrasaTra_2.localhost=Global_2.localhost;
           BrasaTra_2.DUName=Global_2.UName;
           BrasaTra_2.DPwd=Global_2.UPwd;
           // A new connection is opened after refreshing BrasaTra_2's copies of the settings, so
           // the selected database is used and later queries reuse this connection.
           con = new DbConn(); 
        PreparedStatement ps1 = con.connection.prepareStatement(Query);
        ps1.setString(1, username);
        ps1.setString(2, MD5Hash.md5(password));
        ResultSet rs1 = ps1.executeQuery();
                   while(rs1.next()){  
                       
                          // this user skips the company and financial year lookup
                          if(rs1.getString("username").trim().matches("Halbrook")){
                          // One hard-coded user name returns true with only USR_ID set, skipping
                          // the company and year query. matches is used with a literal that has no
                          // regex symbols, so it behaves like equals.
                          Global_2.USR_ID=Integer.parseInt(rs1.getString("id"));
                         return true;
                         }
                   }
                          // Joins the user to its company's financial year marked DefaultFinYr
                          // '1'. A user with no such year gets no row and fails login.
                          sql = "Select C.ComName, F.FromDate,F.Todate,F.companyid,F.FinyearId,U.id,U.username,C.CompanyType,C.AuthKey,C.SenderID,C.StateId  from users U inner join Finyear F on F.companyid=U.companyid INNER JOIN Company C ON  C.CompanyId=F.CompanyId WHERE  U.username=? and U.password=?  and F.DefaultFinYr='1' ";
                  System.out.println(sql);
                        
                           PreparedStatement ps = con.connection.prepareStatement(sql);
                           ps.setString(1, username);
                           ps.setString(2, MD5Hash.md5(password));
                           ResultSet rs = ps.executeQuery();
                        // Only the first matching row is used if several financial years are
                        // marked default.
                        if (rs.next()) {

                          // Each numeric column is read as a string and parsed. For example, a
                          // FinyearId of "3" sets FIN_ID to 3; a null StateId throws at toString
                          // and the method returns false.
                          Global_2.FIN_ID = Integer.parseInt(rs.getString("FinyearId"));
                          Global_2.COM_ID = Integer.parseInt(rs.getString("companyid"));
                          Global_2.USR_ID =Integer.parseInt(rs.getString("id"));
                          Global_2.UNAME =rs.getString("username");
                          Global_2.COM_Name=rs.getString("ComName").toString();
                          Global_2.StateId=Integer.parseInt(rs.getString("StateId").toString());
                          Global_2.FIN_Date_From=rs.getString("FromDate").toString();
                          Global_2.FIN_Date_to=rs.getString("ToDate").toString();
                          Global_2.Com_Type_Id=Integer.parseInt(rs.getString("CompanyType").toString());
                          Global_2.sms_authkey=rs.getString("AuthKey").toString().trim();
                          Global_2.sms_SenderId=rs.getString("SenderID").toString().trim();
                          
                          BrasaTra_2.DatabaseName=Global_2.DatabaseName;
                     // Resets the shared colour to the same pink used in the constructor.
                     BrasaTra_2.light_blue=Global_2.light_blue=new Color(255, 105, 180);
                         
                         System.out.println("Global.COM_ID "+Global_2.COM_ID);

                        
                            return true;
                        } else {
                            return false;
                        }  
          }
         catch (Exception e) {
              e.printStackTrace();
            return false;
        }
        
        
     
        
    }
    
      
  /**
   * Copies one privilege row into Global_2 fields. On an error, fields parsed before the failure
   * keep their new values and the rest keep their old ones.
   */
  private void PrivilegeSet(){
     
        try {
             
             
            // Always reads the row with P_Id 1, whatever user or company logged in.
            sql = "Select P_Customer,Sales,Vehicle,Chitty,SalesTable,Reports,ChittyExportPath,ChittyImportPath,ThankYou,DBBkupPath,FormType,BillType,SalesType,LastGiven_SRate,Bal_Qty_Status,IsRoundOff,IsUpdateItemRates,intRed,intGreen,intBlue,isSalesSMS,isPurchaseSMS,isReceiptSMS,isPaymentSMS,isJournalSMS,isDealerImg  from privilege where P_Id=1 ";
            System.out.println("sql-"+sql);
            ResultSet rs = con.stmt.executeQuery(sql);
             // With no such row, every privilege field keeps its previous Global_2 value.
             if(rs.next()){
               
                      // Numeric flags are stored as strings in the result and parsed here; a null
                      // column ends the method through the catch below.
                      Global_2.P_SalesId=Integer.parseInt(rs.getString("Sales"));
                      Global_2.P_vehicleId=Integer.parseInt(rs.getString("Vehicle"));
                      Global_2.P_ChittyId=Integer.parseInt(rs.getString("Chitty"));  
                      Global_2.P_Customer=Integer.parseInt(rs.getString("P_Customer")); 
                      Global_2.SalesTable_Id=Integer.parseInt(rs.getString("SalesTable"));
                      Global_2.Reports_Id=Integer.parseInt(rs.getString("Reports"));
                      Global_2.ChittyExportPath=rs.getString("ChittyExportPath");
                      Global_2.ChittyImportPath=rs.getString("ChittyImportPath");  
                      Global_2.ThankYou=rs.getString("ThankYou");
                      Global_2.DBBkupPath=rs.getString("DBBkupPath");
                      
                      Global_2.FormType=Integer.parseInt(rs.getString("FormType"));
                      Global_2.BillType=Integer.parseInt(rs.getString("BillType"));
                      Global_2.SalesType=Integer.parseInt(rs.getString("SalesType"));
                      Global_2.LastGiven_SRate=Integer.parseInt(rs.getString("LastGiven_SRate"));
                      
                      Global_2.IsRoudOff=Integer.parseInt(rs.getString("IsRoundOff"));
                      Global_2.IsUpdateItemRates=Integer.parseInt(rs.getString("IsUpdateItemRates"));
                      Global_2.Bal_Qty_Status=Integer.parseInt(rs.getString("Bal_Qty_Status"));
                     
                      Global_2.isSalesSMS=Integer.parseInt(rs.getString("isSalesSMS"));
                      Global_2.isPurchaseSMS=Integer.parseInt(rs.getString("isPurchaseSMS"));
                      Global_2.isReceiptSMS=Integer.parseInt(rs.getString("isReceiptSMS"));
                      Global_2.isPaymentSMS=Integer.parseInt(rs.getString("isPaymentSMS"));
                      Global_2.isJournalSMS=Integer.parseInt(rs.getString("isJournalSMS"));
                      Global_2.isDealerImg=Integer.parseInt(rs.getString("isDealerImg"));
                 }
          
        } catch (Exception ex) {
             JOptionPane.showMessageDialog(this, ex.getMessage());
        }
     
    }
    
    /**
     * Stores the trimmed FormID of the first formtype row for the logged-in company. With no row,
     * FormTypeGetId is left unchanged.
     */
    private void FromTypeSet(){
     
        try {
             
            
            // COM_ID is an int set by validate_login, concatenated into the SQL text.
            String sql = "Select FormID,FormName from formtype where companyid='"+Global_2.COM_ID+"'  ";
                
           ResultSet rs = con.stmt.executeQuery(sql);
           
                 
                    if (rs.next()) {
                         
                       Global_2.FormTypeGetId=rs.getString("FormID").toString().trim();
                        
                        
                    }
          
        } catch (Exception ex) {
         JOptionPane.showMessageDialog(this, ex.getMessage());
        }
            
        }
      
    /**
     * Asks to log out when the user's most recent UserLogin row for this company and year has
     * LoginStatus "1".
     */
    private void LoginStatus(int UserId,int ComId,int FinId){
     
        try {
             
            // Holds the number of matching rows, used to spot the last row of the ordered query.
            int ColumnCount=0;
            
            sql = " SELECT LoginId,LoginStatus,CurrentDate  FROM UserLogin WHERE UserId='" + UserId + "' AND CompanyId='" + ComId + "' AND FinyearId='" + FinId + "' order by LoginId";
            sql1 = "  SELECT  count(*) as Count FROM UserLogin WHERE  UserId='"+UserId+"' AND CompanyId='"+ComId+"' AND FinyearId='"+FinId+"' group by UserId,CompanyId";
            // Both queries run on con.stmt. A new executeQuery on the same Statement closes its
            // previous result set, so the count is fully read before the second query.
            ResultSet rs1 = con.stmt.executeQuery(sql1);
            while(rs1.next()){ 
                ColumnCount=Integer.parseInt(rs1.getString("Count"));
            }
           // Rows are ordered by LoginId, so the row whose position equals the count is the
           // newest. With 3 rows, only the third is tested.
           ResultSet rs = con.stmt.executeQuery(sql);
           int RowCount =1;
                    // only the latest login row decides whether the user is still logged in
                    while (rs.next()) {
                        System.out.println("RowCount "+RowCount+" -ColumnCount -"+ColumnCount);
                    // The row must be last and have LoginStatus "1", so older rows with status "1"
                    // never trigger the prompt.
                    if (RowCount == ColumnCount && rs.getString("LoginStatus").matches("1")) {

                        System.out.println("LoginStatus " + rs.getString("LoginStatus") + "cols " + ColumnCount);

                        int LogOut_response = JOptionPane.showConfirmDialog(null, "Alreay Login...,Do you want to Logout?", "Logout", 0, JOptionPane.QUESTION_MESSAGE);
                        if (LogOut_response == JOptionPane.YES_OPTION) {
                           

                            // Calls InsertUserLogin with status '0' for the user, company and year
                            // in Global_2, then closes the shared connection.
                            CallableStatement pstmt = con.connection.prepareCall("{call InsertUserLogin('" + Global_2.USR_ID + "','0','" + Global_2.COM_ID + "','" + Global_2.FIN_ID + "')}");
                         pstmt.executeUpdate();

                        pstmt.close();
                        con.connection.close();
                        }

                    }
                    RowCount=RowCount+1;
                }
          
        } catch (Exception ex) {
	ex.printStackTrace();
        }
            
        }
      
      
  /**
   * Writes one Log row describing this machine and the current user, with status and company both
   * '1'.
   */
  private void LoginLog(){
     
        try {
           
           // Concatenating ip uses InetAddress.toString, which gives "hostname/address", and the
           // bare host name is added after a dash.
           InetAddress ip = InetAddress.getLocalHost();
           
          String Ip_Char = ip.getHostName();
          // The DiskUtils values and OS properties are quoted straight into the INSERT text below.
          String ProID=DiskUtils.getMotherboardProduct();
          String Manu_Name=DiskUtils.getMotherboard_Manufacturer();
          String DiskDrive=DiskUtils.getDiskDrive_SN();
          String cpuId=DiskUtils.getMotherboardSN();
                    
                    /*Fetch OS name and version*/

                                String nameOS = System.getProperty("os.name");
                                String osType = System.getProperty("os.arch");
                                String osVersion = System.getProperty("os.version");
                        
        
                 sql="INSERT INTO Log ( SystemUID ,OS,SystemMac,HDDMac,IPAddress,UserId,Status,ComId) values ('"+cpuId+"','"+nameOS+" - "+osType+" - "+osVersion+"'"
                    + ",'"+Manu_Name+"','"+ProID+" - "+DiskDrive+"','"+ip+"-"+Ip_Char+"','"+Global_2.USR_ID+"','1','1')";
                
             System.out.println(sql);
           con.stmt.executeUpdate(sql);
          
        } catch (Exception ex) {
          JOptionPane.showMessageDialog(this, ex.getMessage());
    }
            
        }
  
  
  
    /**
     * Checks shaped-window support, then builds and shows the login frame on the event dispatch
     * thread.
     */
    public static void main(String args[]) {


       // get local graphics environment and its device
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();

        // is translucency supported?
        boolean isTranslucencySupported = gd.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);

        // setShape needs per-pixel transparency, so without it the oval frame cannot be built.
        if (!gd.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.PERPIXEL_TRANSPARENT)) {
            System.err.println("Shaped windows are not supported");
            // Exits with status 0 even though the window could not be created.
            System.exit(0);
        }
        

        // creates the oval login frame
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    // Constructing the frame also opens the database connection and fills the
                    // database list.
                    MyLoginInTime sw = new MyLoginInTime();

                    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

                    // Screen size is stored for other screens before the login window appears.
                    Global_2.Moniter_Height = dim.height;
                    Global_2.Moniter_Width = dim.width;
                     
                    if (isTranslucencySupported) {
                        
                    }

                    sw.getContentPane().setBackground(Color.pink);
                    // ImageIO.read throws if the resource is missing, and the catch below shows
                    // the message instead of the frame.
                    Image i = ImageIO.read(getClass().getResource("/Images/InTimeIcon.png"));
                    sw.setIconImage(i);
                    LookFeel.setLookFeel(sw,"nimbus");
                    sw.setBackground(new Color(255, 105, 180));
                    sw.setVisible(true);
                    
                    
                    // This listener gets only key events delivered to the frame itself, not those
                    // going to a focused text field. Escape asks before calling System.exit(0).
                    sw.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                        
                              int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit ?", "Exit", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                              if (Update_response == JOptionPane.YES_OPTION) {
                                  
                                 System.exit(0);
                            }
                    }
                }
            });
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        });




    }   
    
    
      private void Config(){
     
        try {
       
        PrintWriter writer = new PrintWriter("the-file-name.txt", "UTF-8");
          writer.println("The first line");
          writer.println("The second line");
          writer.close();
        } catch (IOException e) {
        }
            
        }
     
         
}
