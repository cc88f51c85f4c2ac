package me.ywy.vod.tv.data.local

import android.database.sqlite.SQLiteDatabase
import androidx.base.ProgressEntity
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * The nine values follow the table's column order, so changing a column breaks this insert.
     */
    private fun addRecord(id: String, time: Long) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO vod_record VALUES (?,?,?,?,?,?,?,?,?)", arrayOf(id, "site", "vid$id", "name", "pic", "flag", 0, time, "remark")
    )

    @Test
    fun reopeningValidatesBothTables() {
        val file = app.getDatabasePath("validated.db")
        Room.databaseBuilder(app, AppDatabase::class.java, file.path).allowMainThreadQueries().build()
            .apply { openHelper.writableDatabase }.close()
        fun reopen() = Room.databaseBuilder(app, AppDatabase::class.java, file.path).allowMainThreadQueries().build()
            .apply { openHelper.writableDatabase }.close()
        fun prepare(sql: String) = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL(sql)
            // Version 0 makes Room treat the file as pre-populated the next time it opens.
            it.version = 0
        }
        // A version-0 file with tables goes through Room's pre-populated path, which validates them.
        prepare("DELETE FROM room_master_table")
        // The tables are intact, so validation passes.
        reopen()
        prepare("ALTER TABLE play_progress RENAME TO old_progress")
        // Same name, fewer columns: validation must fail and name play_progress.
        prepare("CREATE TABLE play_progress (url TEXT NOT NULL PRIMARY KEY, progress INTEGER NOT NULL)")
        val error = assertThrows(IllegalStateException::class.java) { reopen() }
        assertTrue(error.message, error.message!!.contains("play_progress"))
    }

    @Test
    fun clearAllTablesEmptiesBoth() {
        addRecord("a", 100)
        db.getPlayProgressDao().insert(ProgressEntity("http://127.0.0.1/1.m3u8", 5_000, 1))
        // This empties both tables but keeps them, so the queries below still run.
        db.clearAllTables()
        db.openHelper.readableDatabase.query("select count(*) from vod_record").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        assertNull(db.getPlayProgressDao().find("http://127.0.0.1/1.m3u8"))
    }
}
