/*
 * Holds one note's stored data and counters in mutable public fields, for Java and Kotlin callers
 * to read and assign directly. It compares, hashes and prints notes by the values of all eighteen
 * fields. Any instance can be created with defaults and filled in field by field, in any order.
 */
package app.notes

import strings.pool.NoteStrings
import java.util.Date

class Note(
    index: Int = 0
) {
    @JvmField
    var id = 0
    @JvmField
    var folderId = 0
    @JvmField
    var fileName: String? = null
    @JvmField
    var sentence: String? = null
    @JvmField
    var createdAt: Date? = null
    @JvmField
    var updatedAt = 0L
    @JvmField
    var openedAt: Date? = null
    @JvmField
    var characters = 0
    @JvmField
    var paper = 0
    @JvmField
    var words = 0
    @JvmField
    var sentences = 0
    @JvmField
    var lines = 0
    @JvmField
    var bytes = 0
    @JvmField
    var color: String? = null
    @JvmField
    var selection = -1
    @JvmField
    var title = ""
    @JvmField
    var pin = false
    @JvmField
    var formattedUpdatedAt = ""

    /**
     * Java readers pass a NULL title column here; it is kept as an empty title.
     */
    fun setTitle(title: String?) {
        this.title = title ?: ""
    }

    /**
     * Two notes are equal only when every field matches, including formattedUpdatedAt, so notes
     * that hold the same data but different display text are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Note) return false

        if (id != other.id) return false
        if (folderId != other.folderId) return false
        if (fileName != other.fileName) return false
        if (sentence != other.sentence) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (openedAt != other.openedAt) return false
        if (characters != other.characters) return false
        if (paper != other.paper) return false
        if (words != other.words) return false
        if (sentences != other.sentences) return false
        if (lines != other.lines) return false
        if (bytes != other.bytes) return false
        if (color != other.color) return false
        if (selection != other.selection) return false
        if (title != other.title) return false
        if (pin != other.pin) return false
        if (formattedUpdatedAt != other.formattedUpdatedAt) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal notes get equal hashes. Example: id 1
     * and folderId 2 give 31 * 1 + 2 = 33 before fileName is mixed in. Int overflow wraps
     * silently. Because every field is mutable, changing a note after it is put in a HashSet or
     * used as a map key changes its hash, and the lookup then misses.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + folderId
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (sentence?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (openedAt?.hashCode() ?: 0)
        result = 31 * result + characters
        result = 31 * result + paper
        result = 31 * result + words
        result = 31 * result + sentences
        result = 31 * result + lines
        result = 31 * result + bytes
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + selection
        result = 31 * result + title.hashCode()
        // Boolean.hashCode is 1231 for true and 1237 for false.
        result = 31 * result + pin.hashCode()
        result = 31 * result + formattedUpdatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        // The text just before lines comes from NoteStrings.linesLabel rather than a literal, so
        // that part of the output follows whatever the label holds.
        return "Note(id=" + id + ", folderId=" + folderId + ", fileName=" + fileName + ", sentence=" + sentence + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", openedAt=" + openedAt + ", characters=" + characters + ", paper=" + paper + ", words=" + words + ", sentences=" + sentences + NoteStrings.linesLabel + lines + ", bytes=" + bytes + ", color=" + color + ", selection=" + selection + ", title=" + title + ", pin=" + pin + ", formattedUpdatedAt=" + formattedUpdatedAt + ")"
    }
}
