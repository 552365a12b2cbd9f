/*
 * Checks the Database that the started activity's ScreenAdvertisement opens, reading and writing
 * each stored value. Robolectric gives each test a fresh database, so the defaults asserted here
 * hold. The tests fix which setters replace a value and which add to it, the capped counters,
 * persistence across a new Database, and that nine reads close their cursors.
 */
package com.zalvara.nineballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    NineBall game;
    Database db;

    /** The app's own system.db, as the ScreenAdvertisement that NineBall starts opens it. */
    @Before
    public void open() {
        game = Robolectric.buildActivity(NineBall.class).setup().get();
        db = game.ads.dbase;
    }

    @Test
    public void credits() {
        assertEquals(0, db.GetCredito());
        db.SetCredito(150);
        db.SetCredito(150);
        assertEquals(150, db.GetCredito());
    }

    @Test
    public void jackpot() {
        assertEquals(20000.0, db.GetAcumulado(), 0);
        db.SetAcumulado(21500.5);
        assertEquals(21500.5, db.GetAcumulado(), 0);
        assertEquals(0.0, db.GetAcumefect(), 0);
        db.SetAcumefect(12.5);
        assertEquals(12.5, db.GetAcumefect(), 0);
        assertEquals(12.5, db.acumefect, 0);
    }

    @Test
    public void admin() {
        db.GetAdmin();
        assertEquals(50, db.dificul);
        assertEquals(3.0, db.acupor, 0);
        assertEquals(20000, db.acum3ini);
        assertEquals(50000, db.acum3max);
        // SetAdmin is overloaded: the double sets acupor and the int sets dificul, and GetAdmin
        // must run again to refresh the fields.
        db.SetAdmin(4.5);
        db.SetAdmin(70);
        db.GetAdmin();
        assertEquals(4.5, db.acupor, 0);
        assertEquals(70, db.dificul);
    }

    @Test
    public void takings() {
        // SetAposta adds to both the bet total and caixa, so 10 twice gives 20 in each; ZeraCaixa
        // clears only caixa.
        db.SetAposta(10);
        db.SetAposta(10);
        assertEquals(20, db.GetAposta());
        assertEquals(20, db.GetCaixa());
        db.ZeraCaixa();
        assertEquals(0, db.GetCaixa());
        assertEquals(20, db.GetAposta());
        db.SetGanho(5);
        db.SetGanho(5);
        assertEquals(10, db.GetGanho());

        db.SetGanho(9999999 - 10);
        db.SetAposta(9999999 - 20);
        // The earlier 10 plus 9999989 reaches the cap of 9999999. The read at the cap returns it
        // and the next read gives 0, and the bet total behaves the same way.
        assertEquals(9999999, db.GetGanho());
        assertEquals(0, db.GetGanho());
        assertEquals(9999999, db.GetAposta());
        assertEquals(0, db.GetAposta());
    }

    @Test
    public void serial() {
        // An unset serial reads back as the four-letter string null, not a Java null.
        assertEquals("null", db.GetSerial());
        db.SetSerial("AB-1234");
        assertEquals("AB-1234", db.GetSerial());
    }

    @Test
    public void replay() {
        assertEquals("default", db.GetReplaySlots());
        db.SetReplaySlots("1;0;1");
        assertEquals("1;0;1", db.GetReplaySlots());
        db.SetReplayStatus(1);
        // Read straight from the replay table, since no getter for the status is used.
        Cursor c = db.getDatabase().rawQuery("SELECT status FROM replay", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        c.close();
    }

    @Test
    public void keptThroughANewDatabase() {
        db.SetCredito(150);
        db.SetSerial("AB-1234");
        db.close();
        // A second Database on the same activity sees the values, so they are stored and not only
        // held by the first object.
        Database again = new Database(game);
        assertEquals(150, again.GetCredito());
        assertEquals("AB-1234", again.GetSerial());
    }

    @Test
    public void readsCloseTheirCursors() {
        List<Cursor> cursors = new ArrayList<>();
        // The cursor factory records every cursor the tracked connection creates. The subclass
        // below routes reads through it via getDatabase, so nine reads should give nine cursors,
        // all of them closed.
        SQLiteDatabase tracked = SQLiteDatabase.openDatabase(db.getDatabase().getPath(), (d, driver, table, query) -> {
            Cursor c = new SQLiteCursor(driver, table, query);
            cursors.add(c);
            return c;
        }, SQLiteDatabase.OPEN_READWRITE);
        Database reads = new Database(game) {
            @Override
            public SQLiteDatabase getDatabase() {
                return tracked;
            }
        };
        reads.GetAcumefect();
        reads.GetAcumulado();
        reads.GetAdmin();
        reads.GetCredito();
        reads.GetGanho();
        reads.GetAposta();
        reads.GetCaixa();
        reads.GetSerial();
        reads.GetReplaySlots();
        assertEquals(9, cursors.size());
        for (Cursor c : cursors) assertTrue(c.isClosed());
        tracked.close();
    }
}
