// Stand-in for the unserved ShareSDK sign-in service: hands out the platform objects by name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
