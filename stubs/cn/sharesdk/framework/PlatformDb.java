// Stand-in for the unserved ShareSDK sign-in service: a platform's stored account, empty since no sign-in completes.
package cn.sharesdk.framework;

public class PlatformDb {
    public String exportData() {
        return "{}";
    }
}
