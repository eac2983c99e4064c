// Stand-in for the ad-quality SDK's CommandArgs: the extra context handed with a command (its beans read none of it).
package com.ironsource.adqualitysdk.sdk.info;

public class CommandArgs {
}
