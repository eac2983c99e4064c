// Stand-in for an AppLovin SDK internal (e_2 in the code): an ad type.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
