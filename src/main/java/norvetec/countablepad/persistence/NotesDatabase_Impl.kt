/*
 * Implements the Room database for the notes and lists tables. createOpenHelper wires a
 * RoomOpenHelper around OpenDelegate, which calls onOpen once a connection exists so the database
 * and its invalidation tracker are set up. Both DAOs are created lazily, one per database
 * instance, behind volatile fields and a lock on the database object. No type converters,
 * auto-migration specs or auto migrations are declared.
 */
package norvetec.countablepad.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import schema.OpenDelegate
import app.notes.NoteDao
import app.persistence.dao.NotesStore
import java.util.Collections

class NotesDatabase_Impl : NotesDatabase() {
    @JvmField
    @Volatile
    var _noteDao: NoteDao? = null
    @JvmField
    @Volatile
    var _listDao: NotesStore? = null
    public override fun createOpenHelper(
        config: DatabaseConfiguration
    ): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks the two hash strings against the schema identity stored in the
        // database file and runs OpenDelegate's create, open and migration callbacks.
        val _openCallback = RoomOpenHelper(config, OpenDelegate(this), "2a4e5ef45ac69c65247ef43238381aeb", "6b977587a2abccc7411d564dd44108a9")
        // The false argument keeps the database file in the normal database directory rather than
        // the no-backup one.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Only the notes and lists tables are tracked, with no shadow or view tables mapped.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes", "lists")
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(NoteDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(NotesStore::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    override fun clearAllTables() {
        // Both deletes share one transaction, so either both tables are emptied or neither is.
        runInTransaction {
            openHelper.writableDatabase.execSQL("DELETE FROM `notes`")
            openHelper.writableDatabase.execSQL("DELETE FROM `lists`")
        }
    }

    /**
     * Called by OpenDelegate once the database is open: keeps it and starts invalidation tracking.
     */
    fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    override fun listDao(): NotesStore {
        // The unlocked check returns the existing DAO cheaply; the second check under the lock
        // stops two threads from each creating one.
        if (_listDao != null) {
            return _listDao!!
        } else {
            synchronized(this) {
                val _tmp: NotesStore?
                if(_listDao == null) {
                    _listDao = NotesStore(this)
                }
                _tmp = _listDao
                return _tmp!!
            }
        }
    }

    override fun noteDao(): NoteDao {
        // This follows the same double-checked creation as listDao(), but for the NoteDao field.
        if (_noteDao != null) {
            return _noteDao!!
        } else {
            synchronized(this) {
                val _tmp: NoteDao?
                if(_noteDao == null) {
                    _noteDao = NoteDao(this)
                }
                _tmp = _noteDao
                return _tmp!!
            }
        }
    }
}
