/*
 * Keeps the game's counters and admin settings in single-row SQLite tables, using SQLiteOpenHelper
 * to create the file on first use. Each getter opens the writable database, reads one column from
 * the first row of a table, and returns 0, 0.0 or null when the database cannot be opened. Setters
 * run UPDATE statements with no WHERE clause, so they change every row; each table holds one row,
 * seeded by onCreate. Some setters overwrite a column and others add to it. GetAdmin and
 * GetAcumefect also copy what they read into public fields.
 */
package com.zalvara.nineballs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {

    // Database name
	public static final String DB_NAME = "system.db";
	 
	// Database version
	public static final int DB_VERSION = 1;

	Context context;
 	/**
 	 * Filled only by GetAdmin, from the third and fourth columns of the admin table.
 	 */
 	public int acum3ini, acum3max;
 	

	public int dificul,  count;
	/**
	 * acupor is filled by GetAdmin; acumefect holds the last value read by GetAcumefect.
	 */
	public double acupor, acumefect;
    

	public Database(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
 		this.context = context;
		

	}

  
	/**
	 * SQLiteOpenHelper keeps the opened database, so repeated calls reuse one connection. Any open
	 * failure is printed and turned into null, and every caller checks for null before querying.
	 */
	public SQLiteDatabase getDatabase() {
		try {
			return this.getWritableDatabase();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	public Double GetAcumefect(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return 0.0;
		
		// The getters call moveToFirst and read column 0, so they depend on the single row
		// inserted in onCreate.
		Cursor c = db.rawQuery("SELECT acumefect FROM valores", null);
		c.moveToFirst();
 		acumefect = c.getDouble(0);
		c.close();
 		
 		return acumefect;
 		
 	}
	
	
	public Double GetAcumulado(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return 0.0;
		
		// acum3 starts at 20000.0 from the seed row.
		Cursor c = db.rawQuery("SELECT acum3 FROM valores", null);
		c.moveToFirst();
		double valor = c.getDouble(0);
		c.close();
        return valor;
 	}
	
	
	public void GetAdmin(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
		
		// SELECT * reads by position, so the indices below follow the column order in onCreate:
		// dificul, acupor, acum3ini, acum3max, serial. Reordering those columns would shift every
		// value.
		Cursor c = db.rawQuery("SELECT * FROM admin", null);
		c.moveToFirst();
 		
 		dificul = c.getInt(0); 
 		acupor = c.getDouble(1); 
 		acum3ini = c.getInt(2); 
 		acum3max = c.getInt(3); 
		c.close();
 		 		
	}
	
	public int GetCredito(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return 0;
		
		Cursor c = db.rawQuery("SELECT credito FROM valores", null);
		c.moveToFirst();
		int valor = c.getInt(0);
		c.close();
        return valor;
	}
	
	
	public int GetGanho(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return 0;
		
		Cursor c = db.rawQuery("SELECT ganho FROM valores", null);
		c.moveToFirst();
		int valor = c.getInt(0);
		c.close();
		
		// The stored value is reset, but this call still returns the value it read. For example,
		// if ganho is 9999999, this call returns 9999999 and the next call returns 0.
		if(valor == 9999999){
			db.execSQL("UPDATE valores SET ganho = 0");
		}
		
        return valor;
	} 
	
	
	public int GetAposta(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return 0;
		 
		Cursor c = db.rawQuery("SELECT aposta FROM valores", null);
		c.moveToFirst();
		int valor = c.getInt(0);
		c.close();
		
		// Behaves like GetGanho: a stored 9999999 is returned once, and the column then reads 0.
		if(valor == 9999999){
			db.execSQL("UPDATE valores SET aposta = 0");
		}
		
        return valor;
	}
	
	
	public int GetCaixa(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return 0;
		
		// caixa grows with each SetAposta call and is cleared by ZeraCaixa.
		Cursor c = db.rawQuery("SELECT caixa FROM valores", null);
		c.moveToFirst();
		int valor = c.getInt(0);
		c.close();
        return valor;
		         
	} 
	
	
	
	
	public String GetSerial(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return null;
		
		// The seed row stores the text 'null', not SQL NULL. Before any SetSerial call, this
		// returns the four-character string "null".
		Cursor c = db.rawQuery("SELECT serial FROM admin", null);
	    c.moveToFirst();
		String valor = c.getString(0);
		c.close();
        return valor;
		
	}
	
	
	public String GetReplaySlots(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return null;
		
		Cursor c = db.rawQuery("SELECT slots FROM replay", null);
	    c.moveToFirst();
		String valor = c.getString(0);
		c.close();
        return valor;
		
	}
	
	
	public void SetAcumefect(Double valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
 		// The value is concatenated inside quotes. Because the column is declared DOUBLE, SQLite
 		// stores numeric-looking text as a real number.
 		db.execSQL("UPDATE valores SET acumefect ='" +valor+"'");
		
	}
	
	
	public void SetAcumulado(Double valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		db.execSQL("UPDATE valores SET acum3 = "+ valor);
 		
	}
	
	
	/**
	 * This overload and the int one below are chosen by argument type. SetAdmin(3.0) writes
	 * acupor, while SetAdmin(3) writes dificul.
	 */
	public void SetAdmin(double valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		db.execSQL("UPDATE admin SET acupor = "+ valor);
 		
	}
	
	public void SetAdmin(int valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		db.execSQL("UPDATE admin SET dificul = "+ valor);
 		
	}
	
	
	/**
	 * Overwrites credito with an absolute value, so callers must compute the new total themselves.
	 */
	public void SetCredito(int valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		db.execSQL("UPDATE valores SET credito = "+ valor);
 		
	}
	
	
	public void SetGanho(int valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		// Despite the name, this adds to the stored value. For example, ganho 100 followed by
		// SetGanho(50) gives 150.
		db.execSQL("UPDATE valores SET ganho = ganho + "+ valor);
 		
	}
	
	
	public void SetAposta(int valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		// One statement raises aposta and caixa by the same amount. They stay in step until
		// ZeraCaixa or GetAposta resets one of them.
		db.execSQL("UPDATE valores SET aposta = aposta + " + valor +" , caixa = caixa + "+valor);
 		
	}
	
	
	public void ZeraCaixa(){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
 		db.execSQL("UPDATE valores SET caixa = 0");
	}
	
	
	public void SetReplayStatus(int valor){
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
 		
		db.execSQL("UPDATE replay SET status = "+ valor);
		
	}
	
	
	public void SetSerial(String serial){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
		
		// The value is bound as a parameter. String.valueOf turns a null serial into the text
		// "null", which matches the seed value.
		db.execSQL("UPDATE admin SET serial = ?", new Object[]{String.valueOf(serial)});
  	}
	
	
	public void SetReplaySlots(String slots){
		
		SQLiteDatabase db = getDatabase();
 		if (db == null) 
			return;
		
		db.execSQL("UPDATE replay SET slots = ?", new Object[]{String.valueOf(slots)});
	}
	
	
	/**
	 * Runs only when the database file does not exist yet. Each table gets exactly one seed row,
	 * and the getters rely on that row.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		  
		db.execSQL("CREATE TABLE strings(field1 STRING,field2 STRING,field3 STRING,field4 STRING,field5 STRING,field6 STRING,field7 STRING)");
	    db.execSQL("INSERT INTO strings VALUES('default', 'default', 'default', 'default', 'default','default','default')");
		      
	    
	    db.execSQL("CREATE TABLE inteiros(field1 INTEGER,field2 INTEGER,field3 INTEGER,field4 INTEGER,field5 INTEGER,field6 INTEGER,field7 INTEGER)");
	    db.execSQL("INSERT INTO inteiros VALUES(0, 0, 0, 0, 0, 0, 0)");
		
	    
	    db.execSQL("CREATE TABLE valores(credito INTEGER,acum3 DOUBLE,acumefect DOUBLE, ganho INTEGER, aposta INTEGER, caixa INTEGER)");
	 	db.execSQL("INSERT INTO valores VALUES(0, 20000.000, 0.0, 0, 0, 0)");
		
	 	
	 	db.execSQL("CREATE TABLE admin(dificul INTEGER,acupor DOUBLE,acum3ini INTEGER,acum3max INTEGER,serial STRING)");
	 	db.execSQL("INSERT INTO admin VALUES(50, 3.0, 20000, 50000, 'null')");
	 	
	 	
	 	db.execSQL("CREATE TABLE replay(status INTEGER,slots STRING)");
		db.execSQL("INSERT INTO replay VALUES(0,'default')");
		
	}

	/**
	 * Empty, so raising DB_VERSION would not change tables on devices that already have the file.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
 
}
