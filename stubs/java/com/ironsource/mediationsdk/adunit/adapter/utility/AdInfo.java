// Stand-in for ironSource's AdInfo (none exists here: no ad loads).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
