/*
 * Runs one prepared Room query against the notes database and turns its cursor into either a list
 * of Note objects or a single nullable Integer, with queryId choosing which mapping runs. When
 * call() runs, it reads the dao's database, hands the statement to DBUtil.query and walks the
 * cursor. A finally block then closes the cursor and releases the statement, whether the mapping
 * returned or threw. List mappings either look each column up by name or read fixed positions 0 to
 * 16, while the Integer mappings read only column 0 of the first row. Ids 0 to 18 yield lists and
 * 19 to 22, along with any other id, yield an Integer or null, so callers must cast the Object
 * result by the id they passed.
 */
package app.notes;

import app.constants.StringConstants;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import strings.pool.FormatStrings;
import strings.pool.RowIdStrings;
import strings.pool.ClientStrings;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

import app.ads.constants.AdStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import strings.pool.StringPool;

import app.converters.DateConverter;

import androidx.room.util.CursorUtil;

/**
 * Implements Callable<Object> so the work can be handed to anything that runs a Callable. The
 * return type is Object because one instance may produce a List<Note> or an Integer. Each instance
 * wraps exactly one statement, and every path through call() releases that statement after a
 * single run, so each instance serves one call().
 */
public final class NotesQueryCallable implements Callable<Object> {
    // Selects which query's result mapping call() runs.
    public final int queryId;

    /**
     * The query with its bound arguments, run by every branch through DBUtil.query. Its column
     * list must fit the branch that queryId picks. Name-based branches need all seventeen Note
     * columns present by name. Ids 17 and 18 need those seventeen in one fixed order. The Integer
     * branches use only column 0 of the first row. Every branch calls release() on it once the
     * cursor is closed.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only dao.db is used, and it is read each time a query runs rather than captured here. A
     * database swapped on the dao after construction is the one that gets queried.
     */
    public final NoteDao dao;

    /**
     * Only stores the three arguments. Nothing is checked or queried here, so an unexpected
     * queryId or a statement whose columns do not fit the chosen mapping shows up only when call()
     * runs.
     */
    public NotesQueryCallable(NoteDao dao, RoomSQLiteQuery statement, int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Used for queryId 4. It turns every row of the statement into a Note, looking each of the
     * seventeen columns up by name. Row order is whatever the statement's SQL yields; this method
     * neither sorts nor filters. Two names come from constants instead of literals, the opened-at
     * lookup and the paragraphs lookup. Their values must name columns the query returns, or
     * getColumnIndexOrThrow fails before any row is read.
     */
    private Object loadNotesByTitleDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // false tells DBUtil.query not to copy the result into memory first, and null passes no
        // cancellation signal, so the query runs to completion on the thread that called call().
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Everything after the cursor opens sits inside try, so a missing column or a failing
        // conversion still reaches the finally block that closes and releases.
        try {
            // Column indexes are resolved once, before the loop, so each row is read by int
            // position. A name absent from the result throws IllegalArgumentException here, before
            // any Note is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // The opened-at index comes from a constant rather than a literal. Whatever its value,
            // it must name a column of this result, because the number found there becomes
            // openedAt below.
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringConstants.openedAtColumn);
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            // The paragraphs index is resolved through a constant from another package. Its value
            // must match a column of the result, and the number read from that column ends up in
            // lines at the step below.
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, com.google.android.gms.ads.impl.settings.AdStringConstants.PARAGRAPHS_KEY);
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // getCount() only sizes the list up front. For an empty result the loop never runs and
            // an empty list, not null, is returned.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext() lands on row one.
            // The loop stops when moveToNext() returns false after the last row.
            while (_cursor.moveToNext()) {
                final Note _item;
                // Created with the argument 0 and then filled field by field from the current row.
                // Each Note is a fresh object, so no row shares state with another.
                _item = new Note(0);
                // getInt narrows SQLite's 64-bit rowid to a Java int. An id above 2147483647 would
                // not fit and would come back as a different number.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                // Text columns are tested with isNull so that SQL NULL becomes a Java null. An
                // empty string in the database stays an empty string.
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                // created_at is held in a boxed Long so that SQL NULL survives as null. Reading it
                // with getLong alone would turn NULL into 0 before the converter ever saw it.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // The converter receives either null or the stored number. For example, a row with
                // NULL created_at passes null and a row with 1000 passes Long 1000.
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // updated_at has no null check and skips DateConverter. A NULL stored here is read
                // by getLong as 0 and assigned as is.
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                // The count columns are read without null checks. getInt returns 0 for a NULL, so
                // a missing count loads as 0, not null.
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // The paragraphs column is stored into lines, so a loaded Note's lines field holds
                // whatever the paragraphs column holds.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                // selection is read as a plain int. A NULL in that column arrives as 0.
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    // title is set through setTitle rather than by a field write, so whatever that
                    // setter does runs for every loaded row, including rows where the title is
                    // null.
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // pin is stored as an integer and becomes a boolean here. Any nonzero value gives
                // true, so 1 or 2 gives true, while 0 or NULL (read as 0) gives false.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // Returned as Object from call(); the caller casts it back to List<Note>.
            return _result;
        } finally {
            // finally runs on both the normal return and any exception thrown above. The cursor is
            // closed before the statement is released, so nothing still reads from the statement
            // when it is handed back.
            _cursor.close();
            // release() hands the statement back to Room's query pool, so this instance's
            // statement is not to be used again once this line has run.
            _statement.release();
        }
    }

    /**
     * Used for queryId 5. It applies the same name-based row mapping as the helper for id 4. Only
     * the sentence lookup differs, since it takes its column name from a constant. Any ordering
     * comes from the statement itself.
     */
    private Object loadNotesBySentenceAsc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            // The sentence column name is taken from a constant in an ads package. Its value must
            // name the column whose text becomes sentence below, or this lookup throws before the
            // loop starts.
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, AdStrings.sentenceText);
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // A worked case: with three rows the list starts with capacity 3, the loop runs three
            // times and the list returns three Notes in cursor order.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                // A NULL file_name yields a Note with a null fileName. Code that reads the result
                // must allow for that, since no default name is filled in.
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // A traced row: with created_at NULL, _tmp is null and the converter gets null.
                // With created_at 5000, _tmp is Long 5000 and the converter gets 5000.
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // Unlike created_at and opened_at, updated_at bypasses the converter and is
                // assigned straight from getLong.
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // paragraphs feeds lines here as in every named mapping in this class.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                // A NULL title still goes through setTitle(null) rather than being skipped, so the
                // setter always runs once per row.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // Comparing with != 0 rather than == 1 makes any nonzero stored value count as
                // pinned.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The list is fully built before it leaves the try block. The finally block then runs
            // before the caller receives it.
            return _result;
        } finally {
            // Both clean-up calls run even when a column lookup threw, so a failed mapping still
            // frees the cursor and the statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 6. It performs the name-based mapping with every column name written as a
     * literal. The result is a List<Note> in the order the statement returns, never null, and
     * empty when there are no rows.
     */
    private Object loadNotesBySentenceDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // DBUtil.query opens the cursor before the try starts. If opening the cursor itself fails,
        // nothing has to be closed and the finally block is not entered.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // Rows are copied out eagerly, so once this method returns, the list no longer depends
            // on the cursor or the database.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                // sentence is nullable text: NULL maps to null and any stored text, empty text
                // included, is copied as is.
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // A NULL updated_at loads as 0 because getLong is used without an isNull test.
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // Each of these int columns maps to its like-named field, except paragraphs, which
                // lands in lines.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // A pin value of 0 gives false; a value of 1 gives true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The close-then-release order here matches every other branch of this class.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 7. Same name-based mapping, all names literal. The statement alone decides
     * which rows appear and in what order.
     */
    private Object loadNotesByCreatedAsc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // The database is read from the dao inside this method, so the query runs against
        // whichever database the dao holds at this moment.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // The capacity is only a hint. If the cursor held zero rows the list would stay empty
            // and be returned as such.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                // Each nullable text column gets its own isNull test. Dropping that test would not
                // change the result for NULL, but code further on relies on fileName, sentence,
                // color and title possibly being null.
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // createdAt receives whatever DateConverter.fromTimestamp returns for the boxed
                // value, including for a null input.
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                // openedAt gets the same boxed-Long treatment as createdAt, so a note never opened
                // can keep a NULL in the database and arrive as the converter's result for null.
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                // selection, like the counts, loses the difference between 0 and NULL.
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                // Notes are appended in cursor order; the list preserves the statement's row order
                // exactly.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // After release() the statement field still refers to the same object, but the query
            // must not be run again through this instance.
            _statement.release();
        }
    }

    /**
     * Used for queryId 8. It performs the same name-based mapping with literal column names and
     * returns a List<Note> shaped like every other list branch.
     */
    private Object loadNotesByCreatedDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow is used instead of a plain index lookup so that a result
            // lacking the rowid column fails loudly here, instead of giving index -1 and failing
            // row by row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // Even a statement returning thousands of rows is loaded whole into this list, since
            // nothing here pages or limits the rows.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                // When the text column holds a value, getString copies it into fileName unchanged.
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // updatedAt is a direct numeric copy, so its unit is whatever the stored number
                // uses.
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // The paragraphs count becomes lines for each Note returned by this method as
                // well.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // A stored 3 in pin gives true here, the same as 1.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The empty-result case returns an empty list, so callers never need a null check for
            // id 8.
            return _result;
        } finally {
            // Closing happens on every exit path, including an exception thrown by DateConverter
            // or setTitle inside the loop.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 9. Name-based mapping in which two lookups use constants: the opened-at
     * column from StringConstants and the title column from a separate constants class. Both
     * values must name result columns for the method to run.
     */
    private Object loadNotesByUpdatedAsc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // This is the same opened-at constant that the id 4 helper uses; changing it affects
            // both methods.
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringConstants.openedAtColumn);
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            // The title name comes from a constants class whose fully qualified path differs from
            // the imported StringConstants. Whatever value it holds, a column by that name must be
            // in the result, or the method throws before reading rows.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, constants.strings.StringConstants.titleKey);
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // Rows are read only after all seventeen lookups have succeeded, so a single bad name
            // means no partial list is ever returned.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // A NULL created_at and a stored timestamp both go through the same converter
                // call, so the converter alone decides how null is represented on the Note.
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    // The title read here is the column found through the constant above, not
                    // necessarily a column literally named title.
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The list goes back through call() as Object for queryId 9.
            return _result;
        } finally {
            // The cursor is closed here whether the loop finished or threw midway.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 10. It performs the name-based mapping with all literal names and returns a
     * List<Note> in the statement's order.
     */
    private Object loadNotesByUpdatedDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // Every list branch opens its cursor the same way, with no in-memory copy and no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // The list size after the loop equals the number of rows the cursor produced; nothing
            // is skipped or merged, so rows with equal values all appear.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // A NULL updated_at yields 0 here, while a NULL created_at two steps earlier
                // reaches the converter as null; the two columns are deliberately read
                // differently.
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // lines again receives the paragraphs column.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // The integer-to-boolean step makes any nonzero value count as pinned.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // A Note is added for every row, so duplicate rows in the result become separate,
            // equal-looking Notes.
            return _result;
        } finally {
            // Cleanup mirrors the other branches; the statement is given back only after its
            // cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 11. Same literal-name mapping. The opened-at column is read with a null
     * check, so notes with no opened-at value still load.
     */
    private Object loadNotesByOpenedAsc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // The query is executed synchronously; this method blocks until the cursor is ready.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // Presizing to getCount avoids growing the list while rows are added; the count also
            // tells the cursor to run the query fully up front.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                // With opened_at NULL the converter gets null; with opened_at 42 it gets Long 42.
                // Either way the value goes into openedAt.
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // The paragraphs value is stored as lines here as everywhere else.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // Reading pin as an int means a non-numeric stored value follows SQLite's integer
                // conversion before the != 0 test.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The filled list is returned; its order follows the cursor.
            return _result;
        } finally {
            // Both resources are freed on every path out of the try block.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 12. Name-based mapping in which the title column name is taken from the
     * same constants class as in the id 9 helper. All other names are literals.
     */
    private Object loadNotesByOpenedDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // The cursor here is the raw result, not copied, so it is read row by row directly from
        // the database.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            // Title lookup through a constant shared with the id 9 helper; its value must name a
            // result column in both queries.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, constants.strings.StringConstants.titleKey);
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // An empty result produces an empty list, never null.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                // Only three columns are read through an isNull test into a boxed value or null
                // before use: created_at, opened_at and, in the text columns, the null text cases;
                // the plain numeric columns are not.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // paragraphs to lines, as with every other name-based mapping.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    // setTitle runs once per row, receiving either the text or null.
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The result goes back through call() for queryId 12.
            return _result;
        } finally {
            // The cursor is closed and the statement released whether the method returned or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 13. Same literal-name mapping, returning a List<Note>. Any ordering by
     * characters is the statement's doing; the method reads rows as they come.
     */
    private Object loadNotesByCharactersAsc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // false and null here keep the plain synchronous read used by every branch.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // A result of zero rows yields an empty list of capacity 0.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                // characters is read with getInt, so a NULL count becomes 0 and a value beyond int
                // range would not fit.
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // paragraphs feeds lines here too.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // 1 gives true and 0 gives false; NULL reads as 0, so false.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // Returned list size matches the cursor's row count.
            return _result;
        } finally {
            // The same close-then-release cleanup as the other helpers.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 14. It uses the same literal-name mapping as the id 13 helper; the two
     * differ only in the queryId that routes to them, so their row order can differ only through
     * their statements.
     */
    private Object loadNotesByCharactersDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // The database reference was taken from the dao just above, inside this call.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // Rows are materialised into Notes at once, so the returned list stays valid after the
            // cursor closes below.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // createdAt gets the converter's result for either a number or null.
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // lines holds the paragraphs count for each Note.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // Any nonzero pin counts as pinned.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The list is handed back as Object through call().
            return _result;
        } finally {
            // Cleanup runs on both success and failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 15. Name-based mapping where the characters lookup uses a constant from
     * FormatStrings; all other names are literals.
     */
    private Object loadNotesByBytesAsc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // As in every branch, the cursor is opened before the try so that only an opened cursor is
        // closed.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            // The characters index comes from a constant. Its value must name the column whose
            // number becomes characters below; a wrong value would throw here.
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, FormatStrings.charactersColumn);
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // With five matching rows, the list starts at capacity 5 and ends holding five Notes.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                // The column found through the constant above fills characters; a NULL there loads
                // as 0.
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // The paragraphs column again goes to lines.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // The != 0 test maps every nonzero stored value to true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // An empty list, never null, when the statement matched nothing.
            return _result;
        } finally {
            // The cursor is closed before the statement is released, as in every branch.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 16. It performs the literal-name mapping, producing a List<Note> in the
     * statement's order.
     */
    private Object loadNotesByBytesDesc() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // Run without copying and without cancellation, the same as the others.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
            final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
            final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
            final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
            final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
            final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
            final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // getCount sizes the list; the loop below fills it one Note per row.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfSentence)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // updatedAt is taken straight from getLong, so NULL arrives as 0.
                _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                _item.words = _cursor.getInt(_cursorIndexOfWords);
                _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                // lines receives the paragraphs value.
                _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final boolean _tmp_2;
                // Pin is true for any nonzero stored integer.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The list returns to call() for queryId 16.
            return _result;
        } finally {
            // Cleanup runs on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 18. It reads columns by fixed position instead of by name: 0 rowid, 1
     * folder_id, 2 file_name, 3 sentence, 4 created_at, 5 updated_at, 6 opened_at, 7 to 12 the
     * counts, 13 color, 14 selection, 15 title, 16 pin. No name is checked, so the statement must
     * select exactly this order; a reordered select would put values into the wrong fields without
     * any lookup error.
     */
    private Object loadNotesByPosition() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No column lookups precede the loop, so a statement with too few columns fails only
            // when a row reads a missing position, and a statement with no rows succeeds with an
            // empty list whatever its columns.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Note _item;
                _item = new Note(0);
                // Position 0 must be the row id; getInt narrows it to int as in the named
                // mappings.
                _item.id = _cursor.getInt(0);
                _item.folderId = _cursor.getInt(1);
                if (_cursor.isNull(2)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(2);
                }
                if (_cursor.isNull(3)) {
                    _item.sentence = null;
                } else {
                    _item.sentence = _cursor.getString(3);
                }
                // Position 4 is read as a boxed Long so that NULL reaches the converter as null,
                // the same rule as the named created_at read.
                final Long _tmp;
                if (_cursor.isNull(4)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(4);
                }
                _item.createdAt = DateConverter.fromTimestamp(_tmp);
                // Position 5 is read with getLong and no null check, so NULL gives 0.
                _item.updatedAt = _cursor.getLong(5);
                final Long _tmp_1;
                if (_cursor.isNull(6)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(6);
                }
                _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                _item.characters = _cursor.getInt(7);
                _item.paper = _cursor.getInt(8);
                _item.words = _cursor.getInt(9);
                _item.sentences = _cursor.getInt(10);
                // Position 11 goes to lines. In the named mappings that slot is the paragraphs
                // column, so the select must put paragraphs eleventh (counting from 0).
                _item.lines = _cursor.getInt(11);
                _item.bytes = _cursor.getInt(12);
                if (_cursor.isNull(13)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(13);
                }
                // Position 14 is selection; 13 and 15 around it are the nullable color and title.
                _item.selection = _cursor.getInt(14);
                if (_cursor.isNull(15)) {
                    _item.setTitle(null);
                } else {
                    _item.setTitle(_cursor.getString(15));
                }
                final boolean _tmp_2;
                // Position 16 is pin, the last column read; a value of 1 gives true.
                _tmp_2 = _cursor.getInt(16) != 0;
                _item.pin = _tmp_2;
                _result.add(_item);
            }
            // The result has the same shape as the named mappings' lists.
            return _result;
        } finally {
            // Positional reads share the same cleanup, so a failed read still frees the cursor and
            // statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 21. It reads a single Integer from column 0 of the first row and ignores
     * any further rows or columns. Returns null both when there is no row and when that cell is
     * NULL.
     */
    private Object countAllNotes() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // The statement only needs to return at least one column for this branch; a result with no
        // columns would fail at the getInt below.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // moveToFirst returns false for an empty result, which leads to the null branch below.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                // A NULL cell gives null rather than 0, so callers can tell "no value" apart from
                // a real 0.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    // getInt narrows the value to int. For example, a first cell holding 7 returns
                    // Integer 7.
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                // An empty result gives null, not 0; a caller unboxing to int would hit a
                // NullPointerException here.
                _result = null;
            }
            // Only the first row is consulted even when the cursor holds several.
            return _result;
        } finally {
            // Closed and released on every path, as in the list branches.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Used for queryId 22. It has the same single-cell read as the id 21 helper: column 0 of the
     * first row, or null for no rows or a NULL cell. Any color filter lives in the statement's SQL
     * and bound arguments, not here.
     */
    private Object countNotesOfColor() {
        NotesDatabase_Impl __db = dao._db;
        RoomSQLiteQuery _statement = statement;
        // Whatever arguments are bound into the statement take effect when DBUtil.query runs it
        // here.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // Traced: a first row with value 4 returns 4; no rows returns null; a first row with
            // NULL returns null.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            // Boxed Integer is returned as Object through call().
            return _result;
        } finally {
            // Cleanup matches the id 21 helper.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the mapping chosen by queryId and returns its result. Ids 0 to 3 and 17 are mapped
     * inline as lists, 4 to 16 and 18 go to list helpers, 19, 20 and the default branch are inline
     * single-Integer reads, and 21 and 22 go to Integer helpers. Each branch closes its cursor and
     * releases the statement before the value reaches the caller. Exceptions from column lookups
     * or converters propagate out of call() after that cleanup.
     */
    @Override
    public Object call() {
        // Every case returns from inside its own block, so no case falls through to the next; the
        // order of cases has no effect on which one runs.
        switch (queryId) {
            // Id 17 uses the same positional layout as the id 18 helper, positions 0 to 16 in the
            // fixed column order. The select must list columns in that order, since nothing here
            // checks names.
            case 17: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from getCount; with no rows the loop is skipped and an
                    // empty list is returned.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        _item = new Note(0);
                        // Positions 0 and 1 are read as ints for id and folderId.
                        _item.id = _cursor.getInt(0);
                        _item.folderId = _cursor.getInt(1);
                        if (_cursor.isNull(2)) {
                            _item.fileName = null;
                        } else {
                            _item.fileName = _cursor.getString(2);
                        }
                        if (_cursor.isNull(3)) {
                            _item.sentence = null;
                        } else {
                            _item.sentence = _cursor.getString(3);
                        }
                        // Position 4 keeps NULL as null before conversion; position 6 below does
                        // the same for openedAt.
                        final Long _tmp;
                        if (_cursor.isNull(4)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(4);
                        }
                        _item.createdAt = DateConverter.fromTimestamp(_tmp);
                        _item.updatedAt = _cursor.getLong(5);
                        final Long _tmp_1;
                        if (_cursor.isNull(6)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(6);
                        }
                        _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                        _item.characters = _cursor.getInt(7);
                        _item.paper = _cursor.getInt(8);
                        _item.words = _cursor.getInt(9);
                        _item.sentences = _cursor.getInt(10);
                        // Position 11 fills lines.
                        _item.lines = _cursor.getInt(11);
                        _item.bytes = _cursor.getInt(12);
                        if (_cursor.isNull(13)) {
                            _item.color = null;
                        } else {
                            _item.color = _cursor.getString(13);
                        }
                        _item.selection = _cursor.getInt(14);
                        if (_cursor.isNull(15)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(15));
                        }
                        final boolean _tmp_2;
                        // Position 16 is turned into a boolean with the != 0 test.
                        _tmp_2 = _cursor.getInt(16) != 0;
                        _item.pin = _tmp_2;
                        _result.add(_item);
                    }
                    // Returned as a List<Note> wrapped in Object.
                    return _result;
                } finally {
                    // The statement is released only after this branch's cursor is closed.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Id 20 is a single-Integer read: column 0 of the first row, or null when there is no
            // row or the cell is NULL. The default branch and ids 19, 21 and 22 do the same.
            case 20: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // An empty cursor skips straight to the null result.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // NULL stays null here; a value such as 12 becomes Integer 12.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // Extra rows past the first are never read.
                    return _result;
                } finally {
                    // Cleanup runs on this branch's return as well.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Id 2 builds a List<Note> by column name inline. Only the file_name lookup differs
            // from the literal-name helpers, taking its name from ClientStrings.
            case 2: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                // Opened like every other branch, with no copy and no cancellation signal.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    // The file name column is found through a constant. Its value must name a
                    // result column, since the text read from it becomes fileName.
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, ClientStrings.fileNameColumn);
                    final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
                    final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
                    final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
                    final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
                    final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
                    // An empty result returns an empty list.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        _item = new Note(0);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                        // The column found through the constant above may be NULL, giving a null
                        // fileName.
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.fileName = null;
                        } else {
                            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        if (_cursor.isNull(_cursorIndexOfSentence)) {
                            _item.sentence = null;
                        } else {
                            _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        // createdAt gets the converter's result for a boxed number or null.
                        _item.createdAt = DateConverter.fromTimestamp(_tmp);
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                        }
                        _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                        _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                        _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                        _item.words = _cursor.getInt(_cursorIndexOfWords);
                        _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                        // paragraphs becomes lines here too.
                        _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                        _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _item.color = null;
                        } else {
                            _item.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        final boolean _tmp_2;
                        // Any nonzero pin value becomes true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                        _item.pin = _tmp_2;
                        _result.add(_item);
                    }
                    // The list leaves through call() as Object.
                    return _result;
                } finally {
                    // Closed and released whether the mapping finished or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Id 3 maps rows to Notes by literal column names inline, the same mapping the
            // literal-name helpers use.
            case 3: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                // The cursor is opened before the try; failures after this point still reach the
                // finally block.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
                    final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
                    final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
                    final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
                    final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
                    // getCount sets only the starting capacity; the final size equals the number
                    // of rows read.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        _item = new Note(0);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.fileName = null;
                        } else {
                            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        // sentence may be NULL and loads as null.
                        if (_cursor.isNull(_cursorIndexOfSentence)) {
                            _item.sentence = null;
                        } else {
                            _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item.createdAt = DateConverter.fromTimestamp(_tmp);
                        // updated_at is copied with getLong, NULL becoming 0.
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                        }
                        _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                        _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                        _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                        _item.words = _cursor.getInt(_cursorIndexOfWords);
                        _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                        // lines holds the paragraphs value.
                        _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                        _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _item.color = null;
                        } else {
                            _item.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        final boolean _tmp_2;
                        // NULL or 0 gives false; any other integer gives true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                        _item.pin = _tmp_2;
                        _result.add(_item);
                    }
                    // Result returned for id 3.
                    return _result;
                } finally {
                    // Same cleanup order as every other branch.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Ids 14, 4, 6, 10, 11, 9 and 13 here, and 12, 15, 7, 5, 8, 16 and 18 further down,
            // all delegate to list helpers. Their results all have the same List<Note> shape; the
            // helper names do not change the mapping, only which statement the caller paired with
            // the id.
            case 14: {
                return loadNotesByCharactersDesc();
            }
            // Id 4's helper resolves opened-at and paragraphs through constants, so a result
            // lacking those names fails there.
            case 4: {
                return loadNotesByTitleDesc();
            }
            // Id 6's helper uses only literal column names.
            case 6: {
                return loadNotesBySentenceDesc();
            }
            // Id 10's helper uses only literal names and reads updated_at without a null check.
            case 10: {
                return loadNotesByUpdatedDesc();
            }
            // Id 11's helper uses literal names; opened_at may be NULL there.
            case 11: {
                return loadNotesByOpenedAsc();
            }
            // Id 9's helper looks up opened-at and title through constants.
            case 9: {
                return loadNotesByUpdatedAsc();
            }
            // Id 13's helper uses literal names throughout.
            case 13: {
                return loadNotesByCharactersAsc();
            }
            // Id 1 builds a List<Note> by name inline, with four lookups drawn from constants or a
            // method call: the row id, folder id, sentences count and color. Each resulting name
            // must exist in the result or the branch throws before reading rows.
            case 1: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The row id name comes from RowIdStrings; whatever column it names fills id
                    // below.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, RowIdStrings.rowIdColumn);
                    // The folder id name comes from StringConstants and feeds folderId.
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, StringConstants.folderIdColumn);
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
                    final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
                    final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    // This name is fetched by calling a getter on a shared instance each time the
                    // branch runs, so the value current at that moment is the one used.
                    final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, app.constants.TextConstants.INSTANCE.getKEY_SENTENCES());
                    final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
                    final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
                    // The color name comes from StringPool; the text found there, or null, becomes
                    // color.
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, StringPool.colorName);
                    final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
                    // The list is presized from getCount and starts empty when there are no rows.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        _item = new Note(0);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        // folderId is read as an int, so NULL becomes 0.
                        _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.fileName = null;
                        } else {
                            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        if (_cursor.isNull(_cursorIndexOfSentence)) {
                            _item.sentence = null;
                        } else {
                            _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item.createdAt = DateConverter.fromTimestamp(_tmp);
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                        }
                        _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                        _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                        _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                        _item.words = _cursor.getInt(_cursorIndexOfWords);
                        // The column found through the getter above fills sentences.
                        _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                        _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                        _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _item.color = null;
                        } else {
                            // A non-NULL value in the column resolved through StringPool is copied
                            // into color.
                            _item.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        final boolean _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                        // Nonzero pin gives true.
                        _item.pin = _tmp_2;
                        _result.add(_item);
                    }
                    // Returned for id 1.
                    return _result;
                } finally {
                    // Cleanup runs on success and on any exception raised by the constant-based
                    // lookups above.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Id 12's helper resolves title through a constant.
            case 12: {
                return loadNotesByOpenedDesc();
            }
            // Id 15's helper resolves characters through a constant.
            case 15: {
                return loadNotesByBytesAsc();
            }
            // Id 7's helper uses literal names only.
            case 7: {
                return loadNotesByCreatedAsc();
            }
            // Id 5's helper resolves sentence through a constant.
            case 5: {
                return loadNotesBySentenceAsc();
            }
            // Id 8's helper uses literal names only.
            case 8: {
                return loadNotesByCreatedDesc();
            }
            // Id 16's helper uses literal names only.
            case 16: {
                return loadNotesByBytesDesc();
            }
            // Id 18 reads by position 0 to 16, so its statement must select columns in the fixed
            // order listed on that helper.
            case 18: {
                return loadNotesByPosition();
            }
            // Id 21 returns a nullable Integer, not a list.
            case 21: {
                return countAllNotes();
            }
            // Id 19 is an inline single-Integer read, the same as id 20 and the default branch.
            case 19: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst fails only on an empty result, which gives null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // The first row's column 0 is narrowed to int; a stored 9 returns 9.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // The caller receives an Integer or null as Object.
                    return _result;
                } finally {
                    // Closed and released as in every other branch.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Id 22 returns a nullable Integer from its helper.
            case 22: {
                return countNotesOfColor();
            }
            // Id 0 builds a List<Note> by literal names inline, the same mapping as id 3 and the
            // literal-name helpers.
            case 0: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                // Opened without copying or cancellation, as everywhere in this class.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
                    final int _cursorIndexOfCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "characters");
                    final int _cursorIndexOfPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "paper");
                    final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                    final int _cursorIndexOfSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "sentences");
                    final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
                    final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
                    // A result with two rows gives a list of two Notes, in cursor order.
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Note _item;
                        _item = new Note(0);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.folderId = _cursor.getInt(_cursorIndexOfFolderId);
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _item.fileName = null;
                        } else {
                            _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        // sentence stays null for a NULL cell.
                        if (_cursor.isNull(_cursorIndexOfSentence)) {
                            _item.sentence = null;
                        } else {
                            _item.sentence = _cursor.getString(_cursorIndexOfSentence);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        // createdAt gets the converter's result for the boxed value.
                        _item.createdAt = DateConverter.fromTimestamp(_tmp);
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfOpenedAt);
                        }
                        _item.openedAt = DateConverter.fromTimestamp(_tmp_1);
                        _item.characters = _cursor.getInt(_cursorIndexOfCharacters);
                        _item.paper = _cursor.getInt(_cursorIndexOfPaper);
                        _item.words = _cursor.getInt(_cursorIndexOfWords);
                        _item.sentences = _cursor.getInt(_cursorIndexOfSentences);
                        // The paragraphs column becomes lines here as well.
                        _item.lines = _cursor.getInt(_cursorIndexOfParagraphs);
                        _item.bytes = _cursor.getInt(_cursorIndexOfBytes);
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _item.color = null;
                        } else {
                            _item.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.selection = _cursor.getInt(_cursorIndexOfSelection);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        final boolean _tmp_2;
                        // Any nonzero pin gives true; 0 or NULL gives false.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPin) != 0;
                        _item.pin = _tmp_2;
                        _result.add(_item);
                    }
                    // The id 0 list is returned as Object.
                    return _result;
                } finally {
                    // Cleanup is the same as in every other branch.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Any id outside 0 to 22 lands here and is treated as a single-Integer query, so an
            // unexpected id still runs the statement and returns column 0 of its first row, or
            // null.
            default: {
                NotesDatabase_Impl __db = dao._db;
                RoomSQLiteQuery _statement = statement;
                // The statement runs here even for an unrecognised id; its first cell decides the
                // result.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // An empty result makes the default branch return null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A NULL first cell also gives null; a number gives that number as an
                        // Integer.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // Only the first row's first column is ever read in this branch.
                    return _result;
                } finally {
                    // The cursor is closed and the statement released here too, so the default
                    // path leaves nothing open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }
    }

}
