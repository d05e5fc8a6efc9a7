/*
 * An immutable record of one topic, identified by taxonomy version, model version and topic code,
 * with value semantics over exactly those three fields.
 */
package app.topics;

import format.TextFormatter;

import util.BundleUtils;

/**
 * Value type: two topics are equal only when taxonomy version, model version and topic code all
 * match.
 */
public final class Topic {
    /**
     * The fields are final, so a Topic's hash never changes while it is held in a hash set or used
     * as a map key.
     */
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        long taxonomy = this.taxonomyVersion;
        long model = this.modelVersion;
        // Each long is folded to an int the way Long.hashCode does it. For example, taxonomy 2,
        // model 5 and topic 10 give (2*31+5)*31+10 = 2087.
        int result = (((int) (taxonomy ^ (taxonomy >>> 32))) * 31) + ((int) (model ^ (model >>> 32)));
        // Int overflow wraps silently here, which only spreads the hash.
        return (result * 31) + this.topicCode;
    }

    @Override
    public final String toString() {
        return BundleUtils.concat("Topic { ",
                TextFormatter.appendAndBuild(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion)
                        .append(", ModelVersion=").append(this.modelVersion)
                        .append(", TopicCode="), this.topicCode, " }"));
    }
}
