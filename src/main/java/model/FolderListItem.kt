/*
 * A mutable row record. Its five alias properties read and write the same three backing fields, so
 * a value set under one name shows under all of that field's names.
 */
package model

/**
 * One row of a sheet or list: its id, its view type (key) and what the row shows (payload). The sheets and lists
 * name the same three fields differently, so each also answers to those names.
 */
class FolderListItem {
    var id: Int = 0
    var key: Int = 0
    var payload: Any? = null

    /**
     * Setting type to 2 makes viewType and key both read 2.
     */
    var viewType: Int
        get() = key
        set(value) {
            key = value
        }
    var type: Int
        get() = key
        set(value) {
            key = value
        }
    var itemId: Int
        get() = id
        set(value) {
            id = value
        }
    /**
     * data and content both reach payload, so a value set under one replaces the value under the
     * other.
     */
    var data: Any?
        get() = payload
        set(value) {
            payload = value
        }
    var content: Any?
        get() = payload
        set(value) {
            payload = value
        }
}
