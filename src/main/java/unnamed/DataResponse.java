package unnamed;

import java.util.List;

/**
 * Response body holding the list of apps; data stays null when nothing fills it.
 */
public final class DataResponse {
    @fuj
    @ful(a = "data")
    public List<AppInfo> data;

    public DataResponse(){
        data = null;
    }
}
