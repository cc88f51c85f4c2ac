package me.ywy.vod.tv.data.local

import android.database.sqlite.SQLiteDatabase
import androidx.base.ProgressEntity
import androidx.base.ib2
import androidx.base.nb2
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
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
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun addRecord(id: String, time: Long) = db.openHelper.writableDatabase.execSQL(
        "INSERT INTO vod_record VALUES (?,?,?,?,?,?,?,?,?)", arrayOf(id, "site", "vid$id", "name", "pic", "flag", 0, time, "remark")
    )

    private fun recordIds(dao: nb2): List<String> {
        val statement = RoomSQLiteQuery.acquire("select * from vod_record  order by time desc", 0)
        return query(dao.a, statement, false, null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }.also { statement.release() }
    }

    @Test
    fun reopeningValidatesBothTables() {
        val file = app.getDatabasePath("validated.db")
        Room.databaseBuilder(app, AppDatabase::class.java, file.path).allowMainThreadQueries().build()
            .apply { openHelper.writableDatabase }.close()
        fun reopen() = Room.databaseBuilder(app, AppDatabase::class.java, file.path).allowMainThreadQueries().build()
            .apply { openHelper.writableDatabase }.close()
        fun prepare(sql: String) = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL(sql)
            it.version = 0
        }
        // A version-0 file with tables goes through Room's pre-populated path, which validates them.
        prepare("DELETE FROM room_master_table")
        reopen()
        prepare("ALTER TABLE play_progress RENAME TO old_progress")
        prepare("CREATE TABLE play_progress (url TEXT NOT NULL PRIMARY KEY, progress INTEGER NOT NULL)")
        val error = assertThrows(IllegalStateException::class.java) { reopen() }
        assertTrue(error.message, error.message!!.contains("play_progress"))
    }

    @Test
    fun recordsReadNewestFirstAndDeleteOne() {
        val dao = db.getSecondaryDao() as nb2
        addRecord("a", 100)
        addRecord("b", 300)
        addRecord("c", 200)
        assertEquals(listOf("b", "c", "a"), recordIds(dao))
        dao.a(ib2("c", "site", "vidc", "name", "pic", "flag", 0, 200))
        assertEquals(listOf("b", "a"), recordIds(dao))
    }

    @Test
    fun progressIsSavedFoundUpdatedAndDeletedByUrl() {
        val dao = db.getPrimaryDao()
        assertNull(dao.find("http://127.0.0.1/1.m3u8"))
        dao.insert(ProgressEntity("http://127.0.0.1/1.m3u8", 5_000, 1))
        dao.insert(ProgressEntity("http://127.0.0.1/2.m3u8", 7_000, 2))
        val saved = dao.find("http://127.0.0.1/1.m3u8")!!
        saved.progress = 9_000
        saved.time = 3
        dao.update(saved)
        assertEquals(9_000L, dao.find("http://127.0.0.1/1.m3u8")!!.progress)
        assertEquals(7_000L, dao.find("http://127.0.0.1/2.m3u8")!!.progress)
        dao.delete("http://127.0.0.1/1.m3u8")
        assertNull(dao.find("http://127.0.0.1/1.m3u8"))
        assertEquals(2L, dao.find("http://127.0.0.1/2.m3u8")!!.time)
    }

    @Test
    fun clearAllTablesEmptiesBoth() {
        addRecord("a", 100)
        db.getPrimaryDao().insert(ProgressEntity("http://127.0.0.1/1.m3u8", 5_000, 1))
        db.clearAllTables()
        assertEquals(emptyList<String>(), recordIds(db.getSecondaryDao() as nb2))
        assertNull(db.getPrimaryDao().find("http://127.0.0.1/1.m3u8"))
    }
}
