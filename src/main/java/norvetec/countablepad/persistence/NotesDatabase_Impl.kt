package norvetec.countablepad.persistence

import B0.C_2
import C1.b_2
import C1.c_2
import E5.f_2
import schema.OpenDelegate
import android.content.Context
import app.notes.NoteDao
import app.persistence.dao.NotesStore
import c1.j
import y1.k_2
import java.util.Collections

class NotesDatabase_Impl : NotesDatabase() {
    @JvmField
    @Volatile
    var notesDao: NoteDao? = null
    @JvmField
    @Volatile
    var listDao: NotesStore? = null
    public override fun e(
        config: f_2
    ): c_2 {
        val _openCallback = j(config, OpenDelegate(this), "2a4e5ef45ac69c65247ef43238381aeb", "6b977587a2abccc7411d564dd44108a9")
        // These casts throw ClassCastException if the config fields hold other types.
        val _sqliteConfig = C_2(config.f as Context, config.g as String, _openCallback, false)
        val _helper: c_2 = (config.h as b_2).E(_sqliteConfig)
        return _helper
    }

    public override fun d(): k_2 {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Invalidation tracking covers the "notes" and "lists" tables, with no shadow tables or
        // views.
        return k_2(this, _shadowTablesMap, _viewTables, "notes", "lists")
    }

    override fun i(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // Neither DAO declares type converters.
        _typeConvertersMap.put(NoteDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(NotesStore::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun h(): Set<Class<*>> {
        // No auto-migration specs or auto-migrations are registered.
        val _autoMigrationSpecsSet: HashSet<Class<*>> = HashSet<Class<*>>()
        return _autoMigrationSpecsSet
    }

    override fun f(
        autoMigrationSpecs: LinkedHashMap<*, *>
    ): List<Any> {
        val _autoMigrations: MutableList<Any> = ArrayList<Any>()
        return _autoMigrations
    }

    override fun notesDao(): NotesStore {
        // The instance is created lazily, once per database. The field is @Volatile, so other
        // threads see it once it is set.
        if (listDao != null) {
            return listDao!!
        } else {
            synchronized(this) {
                val _tmp: NotesStore?
                if(listDao == null) {
                    listDao = NotesStore(this)
                }
                _tmp = listDao
                return _tmp!!
            }
        }
    }

    override fun tagsDao(): NoteDao {
        // This follows the same double-checked creation as notesDao(), but for the NoteDao field.
        if (notesDao != null) {
            return notesDao!!
        } else {
            synchronized(this) {
                val _tmp: NoteDao?
                if(notesDao == null) {
                    notesDao = NoteDao(this)
                }
                _tmp = notesDao
                return _tmp!!
            }
        }
    }
}
