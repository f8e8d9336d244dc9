/*
 * Opens a MySQL connection when an instance is created, logging in with the user and password kept
 * in static fields of BrasaTra_2, and creates a Statement on it that callers reach through the
 * public fields. Any failure only shows its message in a dialog and leaves connection or stmt
 * null, so callers must check them before use.
 */
package BrasaTra;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DbConMysql 
{
    String strSelect;
    public Connection connection = null;
    public Statement stmt = null;
    public ResultSet resultset = null;
    String ConnectionURL = "";
    public DbConMysql()
    {
        try
        {
  
        // The URL is built from BrasaTra_2.localhost_MySql and DatabaseName_MySql on fixed port
        // 3306, so those fields must be set before this constructor runs.
        ConnectionURL = "jdbc:Mysql://" + BrasaTra_2.localhost_MySql + ":3306"
					+ "/" + BrasaTra_2.DatabaseName_MySql+"";
              
   System.out.println("ConnectionURL"+ConnectionURL);
            Class.forName("com.mysql.jdbc.Driver").newInstance();
        connection = DriverManager.getConnection(ConnectionURL,BrasaTra_2.UName, BrasaTra_2.UPwd);
        System.out.println("Database Connected Successfully...");
        stmt = connection.createStatement();
       
       }
       catch(Exception e)
       {
        JOptionPane.showMessageDialog(null, e.getMessage());
       }    
    }
   
   
}
