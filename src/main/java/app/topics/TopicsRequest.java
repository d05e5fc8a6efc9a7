/*
 * A value type for a topics request that holds a single flag: whether the observation is recorded.
 */
package app.topics;

/**
 * Requests are compared and hashed only by shouldRecordObservation; the SDK name appears only in
 * toString.
 */
public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest other = (TopicsRequest) obj;
        return this.shouldRecordObservation == other.shouldRecordObservation;
    }

    /**
     * Only two hash values are possible, one for each flag value, and the added constant shifts
     * both alike.
     */
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false, so equal requests
        // always hash alike.
        return (this.shouldRecordObservation ? 1231 : 1237) + 1169068184;
    }

    @Override
    public final String toString() {
        // The SDK name is a fixed literal rather than a field, so every request prints the same
        // one.
        return "GetTopicsRequest: adsSdkName=" + "com.google.android.gms.ads" + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
