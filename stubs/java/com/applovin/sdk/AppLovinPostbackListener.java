// Stand-in for the AppLovin SDK's AppLovinPostbackListener (no postbacks are sent here).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
