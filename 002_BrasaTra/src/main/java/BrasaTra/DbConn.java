/*
 * Opens a SQL Server connection when constructed, logging in with BrasaTra_2.DUName and DPwd, and
 * exposes it and a Statement through public fields; a failure shows its message in a dialog and
 * leaves those fields null.
 */
package BrasaTra;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DbConn 
{
    String strSelect;
    public Connection connection = null;
    public Statement stmt = null;
    public ResultSet resultset = null;
    String ConnectionURL = "";

    public DbConn()
    {
        try
       {
            
           ConnectionURL = "jdbc:sqlserver://" + BrasaTra_2.localhost + ":1433"
					+ ";databaseName"
					+ "=" + BrasaTra_2.DatabaseName+";";
          System.out.println("ConnectionURL"+ConnectionURL);
           Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver").newInstance();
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
