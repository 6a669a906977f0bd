/*
 * Gson model whose "data" key holds a list of AppInfo. data stays null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DataResponse {
    @Expose
    @SerializedName("data")
    public List<AppInfo> data;

    public DataResponse(){
        data = null;
    }
}
