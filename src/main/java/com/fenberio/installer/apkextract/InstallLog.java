package com.fenberio.installer.apkextract;

import android.text.TextUtils;
import android.util.Log;

class InstallLog {
    static void log(String tag, Object... values) {
        Log.i(tag, TextUtils.join(" ", values));
    }
}
