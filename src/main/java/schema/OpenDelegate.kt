/*
 * Room's open-helper delegate for NotesDatabase. It creates both tables when the database is first
 * built and drops both when Room recreates it. It also hands every opened connection to the
 * database implementation.
 */
package schema

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import norvetec.countablepad.persistence.NotesDatabase_Impl

/**
 * Creates the two tables of NotesDatabase (version 1): notes, one row per note, and lists, one row
 * per folder. A rowid of 0 given on insert lets SQLite pick it.
 */
class OpenDelegate(private val database: NotesDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // folder_id ties a note to a lists row by value only. There is no foreign key, so deleting
        // a folder row leaves its notes' folder_id untouched at this level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `file_name` TEXT, `sentence` TEXT, `created_at` INTEGER, `updated_at` INTEGER NOT NULL, `opened_at` INTEGER, `characters` INTEGER NOT NULL, `paper` INTEGER NOT NULL, `words` INTEGER NOT NULL, `sentences` INTEGER NOT NULL, `paragraphs` INTEGER NOT NULL, `bytes` INTEGER NOT NULL, `color` TEXT, `selection` INTEGER NOT NULL, `title` TEXT, `pin` INTEGER NOT NULL)")
        // IF NOT EXISTS makes a repeated create leave an existing table and its rows as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lists` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `created_at` INTEGER, `sort_order` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Neither table references the other, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `notes`")
        db.execSQL("DROP TABLE IF EXISTS `lists`")
    }

    /**
     * No rows are seeded when the database is created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Forwarding lets the database implementation do its own open handling on each connection.
        database.onOpen(db)
    }
}
