package app.topics

import com.google.android.gms.ads.impl.settings.AdStringConstants
import java.util.Objects

class TopicSet(
    val topics: List<Topic>,
) {
    // Same size and same elements, regardless of order
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicSet) return false
        val size = topics.size
        val otherSize = other.topics.size
        // The size check runs first, so lists of different length return false before any hash
        // sets are built.
        if (size != otherSize) return false
        return HashSet(topics) == HashSet(other.topics)
    }

    // Hashed as a set, so the order that equals ignores does not change the hash either
    override fun hashCode() = Objects.hash(HashSet(topics))

    override fun toString() = AdStringConstants.TOPICS_PARAM_PREFIX + topics
}
