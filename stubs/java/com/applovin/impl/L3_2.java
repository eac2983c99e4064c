// Stand-in for an AppLovin SDK internal (L3_2 in the code): a layout holder type.
package com.applovin.impl;

public class L3_2 {
}
