// Stand-in for the unserved ShareSDK sign-in service: the GooglePlus platform's name.
package cn.sharesdk.google;

public class GooglePlus {
    public static final String NAME = "GooglePlus";
}
