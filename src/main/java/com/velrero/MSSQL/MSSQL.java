/*
 * Wraps JDBC access to a SQL Server database through the jTDS driver for B4A code. setDatabase
 * stores the host, database and credentials and builds the URL and driver name, so it has to run
 * before any other call. Query gets a freshly opened connection from QueryExecute, copies the
 * header and each row into string lists, then closes everything. ExecuteNonQuery runs an update on
 * its own connection, optionally inside a transaction. TableList is Query over the schema's table
 * view.
 */
package com.velrero.MSSQL;

import anywheresoftware.b4a.BA;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

@BA.ShortName("MSSQL")
@BA.Version(1.01f)

public class MSSQL {
	private String pDatabaseName;
	private String pIPAddress;
	private String pUserName, pPassword;
	String url;
	String driver;
	/**
	 * Set by Query from the result metadata before addHeaders and addRows read it; both loop over
	 * columns 1 to columnCount.
	 */
	int columnCount = 0;
	int otoID = 1;
	ArrayList<String> arrayTablolar = new ArrayList<String>();
	/**
	 * Shared result list, cleared and refilled by each Query; Query returns this same object, so a
	 * later call changes a list a caller may still hold.
	 */
	ArrayList<ArrayList<String>> arrayResults = new ArrayList<ArrayList<String>>();
	ResultSetMetaData metaData;

	public void setDatabase(String IPAddress, String DatabaseName,
			String UserName, String Password) {
		this.pIPAddress = IPAddress;
		this.pDatabaseName = DatabaseName;
		this.pUserName = UserName;
		this.pPassword = Password;

		// Host and database are joined as given into the jTDS URL; without a setDatabase call url
		// and driver stay null and Class.forName(driver) throws.
		url = "jdbc:jtds:sqlserver://" + pIPAddress + ";databaseName="
				+ pDatabaseName;

		driver = "net.sourceforge.jtds.jdbc.Driver";
	}

	public ArrayList<ArrayList<String>> Query(String Sql) throws Exception {
		// QueryExecute leaves the statement and connection open; they are reached back through the
		// result set so the finally block can close all three, the connection last even if closing
		// the others throws.
		ResultSet rs = QueryExecute(Sql);
		Statement stmt = rs.getStatement();
		Connection conn = stmt.getConnection();
		try {
			metaData = rs.getMetaData();
			columnCount = metaData.getColumnCount();
			// Clearing before the header keeps element 0 the column names and elements 1..n the
			// data rows.
			arrayResults.clear();
			addHeaders();
			addRows(rs);
		} finally {
			try {
				rs.close();
				stmt.close();
			} finally {
				conn.close();
			}
		}

		return arrayResults;
	}

	/**
	 * A SQLException stops the name loop and is dropped, so the header row may then hold fewer
	 * names than columnCount.
	 */
	private void addHeaders() {
		try {
			// create a row array instance
			ArrayList<String> arrayHeader = new ArrayList<String>();
			arrayHeader.clear();

			// add column names into the row object
			for (int i = 1; i < columnCount + 1; i++) {
				String cName = metaData.getColumnName(i);
				arrayHeader.add(cName);

			}

			// add row object into the result array object
			arrayResults.add(arrayHeader);
		} catch (SQLException e) {
		}
	}

	private void addRows(ResultSet rs) {
		try {
			// row number
			int rowCount = 0;

			// loop through rows
			while (rs.next()) {
				// create a column array instance
				ArrayList<String> arrayColumns = new ArrayList<String>();
				arrayColumns.clear();

				// loop through columns
				for (int i = 1; i < columnCount + 1; i++) {
					// Every value becomes text and SQL NULL becomes the string "Null", so a row of
					// 7 and NULL is stored as ["7", "Null"].
					String s = rs.getString(i) != null ? rs.getString(i)
							.toString() + "" : "Null";
					arrayColumns.add(s);
				}

				// add row into resultset object
				arrayResults.add(arrayColumns);

				rowCount++;
			}

		} catch (Exception ex) {
		}
	}

	/**
	 * Returns an open result set whose statement and connection the caller must close. On a
	 * SQLException the connection is rolled back and closed before a wrapping SQLException is
	 * thrown; the other failures are rethrown as new exceptions of the same type without the
	 * original message.
	 */
	private ResultSet QueryExecute(String Sql) throws SQLException,
			ClassNotFoundException, InstantiationException,
			IllegalAccessException {
		Connection conn = null;

		try {
			Class.forName(driver).newInstance();
			conn = DriverManager.getConnection(url, pUserName, pPassword);

			Statement stmt = conn.createStatement();
			return stmt.executeQuery(Sql);

		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			throw new ClassNotFoundException();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				if (conn != null)
					conn.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new SQLException(e);
		} catch (InstantiationException e1) {
			e1.printStackTrace();
			throw new InstantiationException();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
			throw new IllegalAccessException();
		}

	}

	public void ExecuteNonQuery(String Sql, Boolean Transactional)
			throws SQLException, ClassNotFoundException,
			InstantiationException, IllegalAccessException, Exception {
		Connection conn = null;
		Statement stmt = null;

		try {
			Class.forName(driver).newInstance();
			conn = DriverManager.getConnection(url, pUserName, pPassword);

			// True turns auto-commit off, so the update counts only at the commit below and is
			// rolled back if it throws; a null Transactional throws NullPointerException on
			// unboxing.
			conn.setAutoCommit(!Transactional);

			stmt = conn.createStatement();
			stmt.executeUpdate(Sql);

			if (Transactional) {
				conn.commit();
			}

		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			throw new ClassNotFoundException();
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				if (conn != null)
					conn.rollback();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			throw new SQLException(e);
		} catch (InstantiationException e1) {
			e1.printStackTrace();
			throw new InstantiationException();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
			throw new IllegalAccessException();
		} finally {
			// finally block used to close resources
			try {
				// Runs on every path, after any rollback done in the catch block.
				if (stmt != null)
					stmt.close();
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}

		}
	}

	/**
	 * Returns null instead of throwing when the query fails for any reason; otherwise the shared
	 * list from Query, header row first.
	 */
	public ArrayList<ArrayList<String>> TableList() {
		ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
		list = null;
		try {
			ArrayList<ArrayList<String>> rs = Query("SELECT * FROM INFORMATION_SCHEMA.TABLES");

			list = rs;
		} catch (Exception e) {
		}

		return list;
	}
}
