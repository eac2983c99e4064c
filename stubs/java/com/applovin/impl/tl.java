// Stand-in for an AppLovin SDK internal (tl in the code): an ad object type.
package com.applovin.impl;

public class tl {
}
