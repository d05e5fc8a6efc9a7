/*
 * Runs one prepared Room query against the database held by a NoteDao and turns the cursor into a
 * Java value, with the integer queryType choosing how. Type 0 returns the first row as a Note or
 * null. Type 1 returns the first column of the first row as an Integer or null. Every other value
 * returns an ArrayList of Note built from all rows: types 2 through 16 read seventeen columns by
 * fixed position, while 17 through 28 and the default branch look the columns up by name once and
 * then read each row through those indexes. The three fields are set in the constructor and only
 * read in call(), and every branch closes its cursor and releases its query in a finally block, so
 * an instance should not be called a second time.
 */
package app.notes;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import strings.pool.BackupStrings;

import app.constants.TextConstants;

import app.converters.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a note query and maps its cursor; queryType selects how the rows are read
 * (single note, single integer, list by column position or list by column name).
 */
public final class NoteQueryTask implements Callable {
    /**
     * Chooses the branch in call(). 0 gives a single Note, 1 gives a single Integer, 2 to 16 give
     * position-based lists, and 17 to 28 give name-based lists. Any other value, negative ones
     * included, goes to the default name-based list.
     */
    public final int queryType;
    /**
     * Only dao.db is used from this object, as the database that DBUtil.query runs against. A null
     * dao is not noticed until call() reaches that read.
     */
    public final NoteDao dao;
    /**
     * The prepared statement with its bound arguments. Every branch passes it to DBUtil.query and
     * then calls release() on it in finally. That hands the object back to Room's shared query
     * pool, so it must not be run again through this task.
     */
    public final RoomSQLiteQuery query;

    /**
     * The constructor only stores its arguments and checks nothing. A null dao shows up only
     * when call() runs and dereferences dao.db.
     */
    public NoteQueryTask(NoteDao dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    /**
     * The raw Object return type means the caller casts according to the queryType it chose: a
     * Note or null for 0, an Integer or null for 1, and an ArrayList of Note otherwise. A mismatch
     * between queryType and the shape of the SQL only shows up inside this method.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each case opens its own cursor and owns it until its finally block. No case falls
        // through to the next, because every case returns from inside its try or throws.
        switch (this.queryType) {
            // Single-note lookup by column name. The query may select its columns in any order,
            // but all seventeen names looked up below must be present in the result.
            case 0: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                // The false argument tells DBUtil.query not to copy the cursor into memory first,
                // and null means no cancellation signal. The cursor therefore stays open on the
                // database until it is closed in finally.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // getColumnIndexOrThrow throws when a name is absent. For example, a SELECT
                    // without "pin" fails at the lookups, before any row is read, and the finally
                    // block still closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    // Stays null unless a first row exists, so an empty result returns null rather
                    // than an empty Note.
                    Note note = null;
                    // Only the first row is mapped. If the query yields three rows, rows two and
                    // three are never read and no error is raised.
                    if (cursor.moveToFirst()) {
                        Note row = new Note(0);
                        // id and folderId are read with getInt and no isNull check, so a NULL in
                        // either column comes back as 0 from Android's SQLite cursor.
                        row.id = cursor.getInt(idIndex);
                        row.folderId = cursor.getInt(folderIdIndex);
                        // Text columns are checked with isNull first, so a SQL NULL is kept as a
                        // Java null for fileName and sentence.
                        row.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        row.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        // The timestamp is boxed only when present. DateConverter.fromTimestamp
                        // gets null for a NULL created_at and a Long such as 1000 otherwise, so
                        // the converter sees a missing date as null and not as 0.
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        row.createdAt = DateConverter.fromTimestamp(createdAt);
                        // Unlike created_at and opened_at, updated_at is kept as a raw long with
                        // no converter and no NULL check, so a NULL here is read as 0.
                        row.updatedAt = cursor.getLong(updatedAtIndex);
                        // Same null-or-boxed pattern as created_at, written inline. A NULL
                        // opened_at reaches the converter as null.
                        row.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        // The six counters, characters through bytes, are plain getInt reads with
                        // no NULL check, so a NULL in any of them becomes 0.
                        row.characters = cursor.getInt(charactersIndex);
                        row.paper = cursor.getInt(paperIndex);
                        row.words = cursor.getInt(wordsIndex);
                        row.sentences = cursor.getInt(sentencesIndex);
                        // The "paragraphs" column fills the lines field. The index looked up by
                        // that name is what ties the two together, so renaming one side alone
                        // breaks the mapping.
                        row.lines = cursor.getInt(linesIndex);
                        row.bytes = cursor.getInt(bytesIndex);
                        // color is kept as a nullable String. A NULL stays null, and stored text
                        // is copied as is.
                        row.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        row.selection = cursor.getInt(selectionIndex);
                        // The title goes through setTitle instead of a direct field write, so
                        // whatever that setter does applies to every loaded note, null titles
                        // included.
                        row.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        // A stored 1 or -1 gives true, and only 0 gives false.
                        row.pin = cursor.getInt(pinIndex) != 0;
                        note = row;
                    }
                    // Returned from inside try, so finally closes the cursor and releases the
                    // query before the caller receives the Note. Every value has already been
                    // copied out of the cursor by then.
                    return note;
                } finally {
                    // Close comes before release, and both run on a normal return and when a
                    // lookup or a read throws.
                    cursor.close();
                    query.release();
                }
            }
            // Scalar read. Only column 0 of the first row matters, whatever its name, and any
            // further columns or rows are ignored.
            case 1: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                // The same DBUtil.query call as the other branches: no copy of the cursor and no
                // cancellation signal.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // There are three outcomes. No rows gives null, and a first row whose column 0
                    // is NULL also gives null. A value such as 42 gives Integer 42. Without the
                    // isNull check, a NULL would come back as 0 and look like a real zero.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    // Runs after the return value has been computed, so the Integer is already
                    // boxed and independent of the cursor.
                    cursor.close();
                    query.release();
                }
            }
            // Position-based list. Columns are read by index 0 to 16, so the query must select
            // exactly these values in this order. A reordered SELECT would silently put, for
            // example, words into paper, with no exception.
            case 2: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                // No column lookups are made in this branch, so a result whose column names differ
                // from the named branches still loads, as long as the positions match.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // Presized to the cursor's row count so the list does not grow while filling.
                    // An empty result returns an empty list, never null.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    // moveToNext starts from before the first row and visits each row once. With
                    // zero rows the body never runs.
                    while (cursor.moveToNext()) {
                        // A fresh Note is made for each row, so every list element is a separate
                        // object and changing one does not affect the others.
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        // fileNameIsNull is computed first and used in the fileName assignment
                        // below. Declaring the other two locals in between has no effect on the
                        // result.
                        boolean fileNameIsNull = cursor.isNull(2);
                        // openedAt and title are declared inside the loop, so each row starts with
                        // both at null. A row with a NULL title never inherits the title of the
                        // row before it.
                        Long openedAt = null;
                        String title = null;
                        // Index 2 fills fileName: null when the column is NULL, otherwise its
                        // text.
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        // Index 3 fills sentence with the same NULL-to-null rule.
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        // Index 4 is the created timestamp. A NULL stays null until it reaches the
                        // converter, while a stored 1000 becomes Long 1000.
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        // Index 5 fills updatedAt as a raw long with no NULL check, so NULL is
                        // read as 0.
                        note.updatedAt = cursor.getLong(5);
                        // openedAt stays null unless index 6 holds a value. A stored 5000 becomes
                        // Long 5000 before conversion, and a NULL passes null to the converter.
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        // Indexes 7 to 12 fill characters, paper, words, sentences, lines and
                        // bytes, in that order.
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        // Index 13 is color, kept as a nullable String.
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        // Index 14 is selection, read as an int with no NULL check.
                        note.selection = cursor.getInt(14);
                        // Index 15 is the title. When the column is NULL, title keeps the null it
                        // was given at the top of this iteration.
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        // Index 16 is the last column read, and any value other than 0 gives true.
                        // A result with only sixteen columns does not fail at the start, but on
                        // this read for the first row.
                        note.pin = cursor.getInt(16) != 0;
                        // Rows are appended in cursor order, so any ORDER BY in the query carries
                        // through to the list.
                        notes.add(note);
                    }
                    // Returned from inside try. The finally block closes the cursor before the
                    // list reaches the caller, which is harmless because every value has already
                    // been copied into Note objects.
                    return notes;
                } finally {
                    // Runs whether the loop finished or a read threw partway through. In the
                    // second case the partly filled list is discarded.
                    cursor.close();
                    query.release();
                }
            }
            // Same positional mapping as case 2. The SQL passed with type 3 must produce the same
            // seventeen columns in the same order.
            case 3: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // For a result of 4 rows, the list is created with capacity 4 and ends holding
                    // 4 Notes, in cursor order.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        // Trace of a row whose index 4 is NULL: createdAt is null here, and
                        // DateConverter.fromTimestamp(null) decides what note.createdAt becomes.
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        // A stored 0 gives false, and 1 or 2 both give true, since only zero is
                        // treated as unpinned.
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 4 reads by position exactly like case 2, so the query behind it must keep the
            // seventeen-column order.
            case 4: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // With an empty result, getCount is 0, the list is created with capacity 0,
                    // the loop body never runs, and an empty list is returned.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        // Two-row trace: row one has 1700 at index 6, so openedAt becomes Long
                        // 1700. Row two has NULL, and openedAt is null again because it was
                        // redeclared for that iteration.
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 5 uses the same positional layout as case 2, so its SQL must select the same
            // seventeen values in the same order.
            case 5: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    // The loop ends when moveToNext returns false after the last row. The cursor
                    // is then left past the end, which does not matter because it is closed right
                    // after.
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        // If index 6 holds 0 rather than NULL, openedAt becomes Long 0 and is
                        // converted, so a stored zero and a missing value reach the converter
                        // differently.
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 6 shares the positional layout of case 2. Adding, removing or moving a selected
            // column in its query shifts every later index.
            case 6: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        // Two-row trace: row one has title "A" at index 15, and row two has NULL
                        // there. Because title is redeclared as null for each row, setTitle gets
                        // "A" and then null, not "A" twice.
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        // Index 13 is read only when not NULL, so color becomes null for a NULL
                        // column and the stored text otherwise.
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 7 reads the same seventeen positions as case 2, with no column-name checks.
            case 7: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each Note starts from new Note(0), and the seventeen mapped fields are
                        // then set from the row in column order.
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        // Index 16 set to 1 gives pin true, and set to 0 gives false. A NULL there
                        // is read as 0 and so also gives false.
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 8 uses the positional layout of case 2, so the SQL bound to this type must put
            // rowid-like id values first and the pin value last.
            case 8: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                // The cursor comes straight from the database, not copied, so the reads below go
                // through Android's cursor window as the loop advances.
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        // Notes are appended one per row, so the list size equals the number of
                        // rows visited, here the same as the capacity given above.
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 9 uses the positional layout of case 2, and its result has the same
            // seventeen-value shape.
            case 9: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // Presizing to getCount means a 50-row result allocates room for 50 entries
                    // once, instead of growing the list as rows arrive.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        // Index 12 fills bytes. Like the other counters, it is a plain int read,
                        // so a NULL gives 0.
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 10 reads by position exactly like case 2.
            case 10: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        // fileName uses the flag computed above: true means NULL and gives null,
                        // and false reads the text at index 2.
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        // Index 12 is read the same way as the other counter columns, with a NULL
                        // becoming 0.
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 11 uses the positional layout of case 2, so the same seventeen-column order
            // applies to its query.
            case 11: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        // A stored empty string at index 2 is not NULL, so fileName becomes that
                        // empty string rather than null.
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        // Index 13 color follows the same NULL-to-null rule as the other text
                        // columns.
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 12 shares case 2's positional mapping.
            case 12: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        // Index 5 is the only time value not passed through DateConverter. A
                        // stored 250 stays 250 in updatedAt.
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        // Index 15 is read only when present. Otherwise the per-row null set at
                        // the top of the loop is passed to setTitle.
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 13 reads by position as in case 2.
            case 13: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        // A NULL at index 5 gives updatedAt 0, because getLong has no NULL check
                        // here, unlike the two converted timestamps.
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        // Index 14 fills selection, and a NULL there becomes 0.
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 14 uses the same positional layout as case 2.
            case 14: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        // The counters follow fixed indexes. If a query returned bytes at 7 and
                        // characters at 12, the two values would be swapped in the Note without
                        // any error.
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        // Any value other than 0 at index 16 sets pin, so a stored -1 also gives
                        // true.
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 15 reads by position like case 2, with the same seventeen-column requirement.
            case 15: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        // The converter runs once per row, so a 20-row result makes 40
                        // DateConverter calls for createdAt and openedAt together.
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    // The list is returned only after every row is mapped. An exception on any row
                    // discards the whole list and propagates after finally runs.
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 16 is the last positional branch. Types 17 and up look columns up by name
            // instead.
            case 16: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(0);
                        note.folderId = cursor.getInt(1);
                        boolean fileNameIsNull = cursor.isNull(2);
                        Long openedAt = null;
                        String title = null;
                        note.fileName = !fileNameIsNull ? cursor.getString(2) : null;
                        note.sentence = !cursor.isNull(3) ? cursor.getString(3) : null;
                        Long createdAt = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(5);
                        if (!cursor.isNull(6)) {
                            openedAt = Long.valueOf(cursor.getLong(6));
                        }
                        note.openedAt = DateConverter.fromTimestamp(openedAt);
                        note.characters = cursor.getInt(7);
                        note.paper = cursor.getInt(8);
                        note.words = cursor.getInt(9);
                        note.sentences = cursor.getInt(10);
                        note.lines = cursor.getInt(11);
                        note.bytes = cursor.getInt(12);
                        note.color = cursor.isNull(13) ? null : cursor.getString(13);
                        note.selection = cursor.getInt(14);
                        if (!cursor.isNull(15)) {
                            title = cursor.getString(15);
                        }
                        // setTitle is called once for every row, including rows whose title is
                        // NULL.
                        note.setTitle(title);
                        note.pin = cursor.getInt(16) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    // Closing in finally also covers an exception thrown from the per-row mapping,
                    // such as a read past the last column.
                    cursor.close();
                    // After release() the query object belongs to Room's pool again, so this
                    // instance cannot be used for another call().
                    query.release();
                }
            }
            // Named list. Column indexes are looked up once, before the loop, so the query may
            // order its columns freely, but every name must be in the result.
            case 17: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    // The sentences column name comes from
                    // TextConstants.INSTANCE.getKEY_SENTENCES() instead of a literal. If that
                    // value does not name a result column, this lookup throws before any row is
                    // read.
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextConstants.INSTANCE.getKEY_SENTENCES());
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    // Looking up indexes once outside the loop means a 100-row result costs 17
                    // name lookups, not 1700.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        // The cached indexes are used for every row. This is valid because a
                        // cursor's column layout is the same for all its rows.
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        // Reads whichever column the constant-named lookup above resolved to.
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    // An empty result still passes all seventeen name checks, since column names
                    // exist without rows, and returns an empty list.
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Named list like case 17, but every column name here is a literal, including
            // "sentences".
            case 18: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // The id comes from a column named "rowid", so the query must expose a column
                    // under exactly that name.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        // A NULL opened_at passes null to the converter, and a stored value such
                        // as 900 is boxed first.
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    // Returned inside try, so the cursor is closed and the query released before
                    // the caller sees the list.
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 19 maps by column name with the same seventeen literal names as case 18.
            case 19: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    // If the result lacks a "sentences" column, this throws before the loop. The
                    // finally block still closes the cursor and releases the query.
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        // Reading pin by index found through its name means pin may sit anywhere
                        // in the result, unlike the positional branches where it must be column
                        // 16.
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 20 is the same name-based mapping as case 18.
            case 20: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    // The list is sized before any row is read, from the row count the cursor
                    // reports.
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        // bytes is a plain int read, so a NULL becomes 0 rather than failing.
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 21 uses the same name-based mapping as case 18.
            case 21: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A new Note is created per row, so list entries do not share state.
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        // The title is read through its looked-up index and passed to setTitle,
                        // null when the column is NULL.
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 22 uses the same name-based mapping as case 18.
            case 22: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    // The "paragraphs" column feeds the lines field, as in every named branch.
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        // updated_at stays a raw long here as well, with a NULL read as 0.
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 23 uses the same name-based mapping as case 18.
            case 23: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    // Rows are visited in cursor order and appended in that order.
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        // Any value other than 0 gives true, so a NULL pin, which is read as 0,
                        // gives false.
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 24 uses the same name-based mapping as case 18.
            case 24: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    // With zero rows the loop body never runs, and an empty list is returned.
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        // color stays a nullable String through its named index.
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Named list where the characters column name comes from
            // StringConstants.CHARACTERS_ATTR rather than a literal. The other sixteen names are
            // literals.
            case 25: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    // If StringConstants.CHARACTERS_ATTR does not match a result column name, this
                    // lookup throws and no rows are read.
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, norvetec.countablepad.ui.constants.StringConstants.CHARACTERS_ATTR);
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        // Reads whichever column the constant-named lookup resolved to, with a
                        // NULL becoming 0.
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 26 uses the same name-based mapping as case 18.
            case 26: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        // createdAt is converted from the boxed timestamp, or from null when the
                        // column is NULL.
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    // The list is handed back only after the finally block has closed the cursor
                    // and released the query.
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 27 uses the same name-based mapping as case 18.
            case 27: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        // id is read through the "rowid" index with getInt, so a NULL there
                        // becomes 0.
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        // pin is read by name, so its position in the result does not matter.
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Named list where two names come from constants: sentences from
            // TextConstants.INSTANCE.getKEY_SENTENCES() and color from StringConstants.COLOR_ATTR.
            // The rest are literals.
            case 28: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextConstants.INSTANCE.getKEY_SENTENCES());
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    // A lookup failure here throws before the loop, leaving nothing partly built.
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, norvetec.countablepad.ui.constants.StringConstants.COLOR_ATTR);
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        // A NULL in the color column resolved above gives a null color.
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reached for any queryType not listed above, for example 29 or -1. It maps by name
            // like the other named branches.
            default: {
                NoteDao dao = this.dao;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                    int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int openedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened_at");
                    int charactersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "characters");
                    int paperIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paper");
                    int wordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "words");
                    int sentencesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentences");
                    int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraphs");
                    int bytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bytes");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int selectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selection");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // The pin column name comes from BackupStrings.pinColumn rather than the
                    // literal "pin" used in the other branches. The lookup throws if that value is
                    // not a result column name.
                    int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, BackupStrings.pinColumn);
                    ArrayList notes = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note(0);
                        note.id = cursor.getInt(idIndex);
                        note.folderId = cursor.getInt(folderIdIndex);
                        note.fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        note.sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        note.createdAt = DateConverter.fromTimestamp(createdAt);
                        note.updatedAt = cursor.getLong(updatedAtIndex);
                        note.openedAt = DateConverter.fromTimestamp(cursor.isNull(openedAtIndex) ? null : Long.valueOf(cursor.getLong(openedAtIndex)));
                        note.characters = cursor.getInt(charactersIndex);
                        note.paper = cursor.getInt(paperIndex);
                        note.words = cursor.getInt(wordsIndex);
                        note.sentences = cursor.getInt(sentencesIndex);
                        note.lines = cursor.getInt(linesIndex);
                        note.bytes = cursor.getInt(bytesIndex);
                        note.color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        note.selection = cursor.getInt(selectionIndex);
                        note.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        // Reads the column resolved from BackupStrings.pinColumn, and any value
                        // other than 0 gives true.
                        note.pin = cursor.getInt(pinIndex) != 0;
                        notes.add(note);
                    }
                    // An empty result gives an empty list, and each row gives one Note, in cursor
                    // order.
                    return notes;
                } finally {
                    // The last branch ends like all the others: close the cursor, then release the
                    // query back to Room, on success or failure.
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
