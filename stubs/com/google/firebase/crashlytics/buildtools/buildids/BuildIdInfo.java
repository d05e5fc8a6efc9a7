// Stand-in for Crashlytics build tools' build-id record (outside code, not served): a library's name, build id and architecture.
package com.google.firebase.crashlytics.buildtools.buildids;

public final class BuildIdInfo {
    public final String libraryName;
    public final String buildId;
    public final String arch;

    public BuildIdInfo(String libraryName, String buildId, String arch) {
        this.libraryName = libraryName;
        this.buildId = buildId;
        this.arch = arch;
    }
}
