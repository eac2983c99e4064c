// Stand-in for the ad-quality SDK's CommandHandler: runs a named command on a bean.
// Its beans implement it under two names (callMethod and invoke): each name hands on to the other.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;

public interface CommandHandler {
    default Object callMethod(String name, List<Object> args, CommandArgs extra) {
        return invoke(name, args, extra);
    }

    default Object invoke(String name, List<Object> args, CommandArgs extra) {
        return callMethod(name, args, extra);
    }
}
