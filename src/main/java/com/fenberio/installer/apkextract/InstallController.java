package com.fenberio.installer.apkextract;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import java.io.IOException;

class InstallController {
    final Context context;
    final ApplicationInfo appInfo;
    final PackageInstaller.Session session;

    InstallController(Context context) throws IOException {
        this.context = context;
        this.appInfo = context.getApplicationInfo();
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        this.session = installer.openSession(installer.createSession(
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)));
    }

    // A session's names can't hold a '/': assets/apks/base.apk is written as base.apk.
    String entryName(String filename) {
        return filename.substring(filename.lastIndexOf('/') + 1);
    }

    void onInstallFailed(int code, Throwable e) {
        InstallLog.log("startInstall", "fail", code, e);
        session.abandon();
    }
}
