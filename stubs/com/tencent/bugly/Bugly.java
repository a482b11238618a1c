// Stand-in for Bugly, whose servers can't be had: keeps the context for Beta.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context context;

    /**
     * appId and debug are ignored and nothing is reported here, whereas Bugly.init in the real
     * library starts crash reporting for that app id.
     */
    public static void init(Context context, String appId, boolean debug) {
        Bugly.context = context;
    }
}
