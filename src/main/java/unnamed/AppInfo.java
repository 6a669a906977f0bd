package unnamed;

/**
 * One listed app, with its name, link and icon strings from the response.
 */
public final class AppInfo {
    @fuj
    @ful(a = "app_name")
    public String appName;

    @fuj
    @ful(a = "app_link")
    public String appLink;

    @fuj
    @ful(a = "app_icon")
    public String appIcon;

}
