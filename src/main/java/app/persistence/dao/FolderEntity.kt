package app.persistence.dao

import java.util.Date

/**
 * One row of the lists table: a folder. An id of 0 marks a folder not stored yet.
 */
class FolderEntity(
    @JvmField var id: Int = 0,
    @JvmField var name: String = "",
    @JvmField var createdAt: Date? = Date(),
    @JvmField var sortOrder: Int = 0
)
