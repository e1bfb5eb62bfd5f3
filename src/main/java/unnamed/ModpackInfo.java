/*
 * Gson fills these fields from the keys named in SerializedName, so a key absent from the JSON
 * leaves its field null; the getters hand back the arrays themselves.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the server's modpack list.
 */
public class ModpackInfo {

    @SerializedName("name")
    private String name;
    @SerializedName("clientVersions")
    private String[] clientVersions;
    @SerializedName("previewUrls")
    private String[] previewUrls;

    public String getName() {
        return name;
    }

    public String[] getClientVersions() {
        return clientVersions;
    }

    public String[] getPreviewUrls() {
        return previewUrls;
    }
}
