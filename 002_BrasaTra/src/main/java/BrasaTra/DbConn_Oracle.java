/*
 * Opens an Oracle thin-driver connection when constructed, logging in with the same
 * BrasaTra_2.DUName and DPwd credentials as the SQL Server class, and exposes the connection and a
 * Statement through public fields. Errors are only shown in a message dialog and leave the fields
 * null, so callers must check them before running queries.
 */
package BrasaTra;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DbConn_Oracle 
{
    String strSelect;
    public Connection connection = null;
    public Statement stmt = null;
    public ResultSet resultset = null;
    String ConnectionURL = "";

    public DbConn_Oracle()
    {
        try
       {
            // Only the host comes from BrasaTra_2; port 1521 and service "xe" are fixed, e.g.
            // host "db1" gives jdbc:oracle:thin:@db1:1521:xe.
            ConnectionURL = "jdbc:oracle:thin:@" + BrasaTra_2.localhost + ":1521"
					+ ":"
					+ "xe";
          System.out.println("ConnectionURL"+ConnectionURL);
                   Class.forName("oracle.jdbc.driver.OracleDriver").newInstance();
        connection = DriverManager.getConnection(ConnectionURL,BrasaTra_2.DUName, BrasaTra_2.DPwd);
        System.out.println("Database Connected Successfully...");
        stmt = connection.createStatement();
       }
       catch(Exception e)
       {
        JOptionPane.showMessageDialog(null, e.getMessage());
       }
   
   
    }
  
}
