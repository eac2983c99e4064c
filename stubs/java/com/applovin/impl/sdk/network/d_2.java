// Stand-in for an AppLovin SDK internal (d_2 in the code): a postback request type.
package com.applovin.impl.sdk.network;

public class d_2 {
}
