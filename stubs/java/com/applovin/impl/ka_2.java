// Stand-in for an AppLovin SDK internal (ka_2 in the code): a request type.
package com.applovin.impl;

public class ka_2 {
}
