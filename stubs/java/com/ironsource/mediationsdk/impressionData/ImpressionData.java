// Stand-in for ironSource's ImpressionData (no impressions here).
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
}
