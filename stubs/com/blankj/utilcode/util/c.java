// Stand-in for a shrunk file utility of AndroidUtilCode: b(path) deletes that file.
package com.blankj.utilcode.util;

import java.io.File;

public final class c {
    public static boolean b(String path) {
        return new File(path).delete();
    }
}
