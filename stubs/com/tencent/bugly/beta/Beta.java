// Stand-in for Bugly's upgrade check: with no upgrade server there is never a newer version.
package com.tencent.bugly.beta;

import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {
    public static void checkUpgrade() {
        Toast.makeText(Bugly.context, "已是最新版本", Toast.LENGTH_SHORT).show();
    }
}
