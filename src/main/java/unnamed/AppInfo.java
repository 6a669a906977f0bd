/*
 * Gson model for one app entry; each field maps to its snake_case JSON key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppInfo {
    @Expose
    @SerializedName("app_name")
    public String appName;

    @Expose
    @SerializedName("app_link")
    public String appLink;

    @Expose
    @SerializedName("app_icon")
    public String appIcon;

}
