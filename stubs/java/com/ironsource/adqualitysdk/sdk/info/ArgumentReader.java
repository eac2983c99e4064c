// Stand-in for the ad-quality SDK's ArgumentReader: base of its command beans, reads typed call arguments.
// Its beans call the reader under two names (readArgument and getArgument): both do the same.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;

public class ArgumentReader {
    public static <T> T readArgument(List<?> args, int index, Class<T> type) {
        return args == null || index >= args.size() ? null : type.cast(args.get(index));
    }

    public static <T> T getArgument(List<?> args, int index, Class<T> type) {
        return readArgument(args, index, type);
    }
}
