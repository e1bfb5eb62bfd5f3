package unnamed;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * One library of the version manifest.
 */
public class LibraryInfo {

    /**
     * Classifier names of the natives, indexed by OsInfo.osType().
     */
    private static final String[] NATIVES = {"natives-linux", "natives-windows", "natives-osx"};

    /**
     * Gson fills these fields from the manifest. A key absent from the JSON leaves its field null.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("downloads")
    private Downloads downloads;

    public String getName() {
        return name;
    }

    public Downloads getDownloads() {
        return downloads;
    }

    public static class Downloads {

        /**
         * Either field is null when the manifest lacks its key, so callers must check both.
         */
        @SerializedName("artifact")
        private Artifact artifact;
        @SerializedName("classifiers")
        private Map<String, Artifact> classifiers;

        public Artifact getArtifact() {
            return artifact;
        }

        /**
         * The natives of this machine, or null when the library has none for it. A classifier
         * that names the architecture, such as natives-windows-64, comes first.
         */
        public Artifact getNativeArtifact() {
            int osType = OsInfo.osType();
            // A negative osType means this system has no entry in NATIVES, so it gets no natives.
            if (classifiers == null || osType < 0) {
                return null;
            }
            // For example, osType 1 with archBits() of 64 first tries "natives-windows-64", then
            // "natives-windows".
            Artifact artifact = classifiers.get(NATIVES[osType] + "-" + OsInfo.archBits());
            return artifact != null ? artifact : classifiers.get(NATIVES[osType]);
        }
    }

    public static class Artifact {

        @SerializedName("path")
        private String path;
        @SerializedName("url")
        private String url;
        @SerializedName("sha1")
        private String sha1;

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public String getSha1() {
            return sha1;
        }
    }
}
