// Stand-in for the ad-quality SDK's ScheduledTask: a task that MainThread runs or hands to a scheduler.
package com.ironsource.adqualitysdk.sdk.info;

abstract class ScheduledTask extends Task2 {
}
