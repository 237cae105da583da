// Stand-in for the unserved ShareSDK sign-in service: the Twitter platform's name.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
