package com.fenberio.installer.apkextract;

import android.app.Activity;
import android.os.Bundle;
import java.io.IOException;

public class InstallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            new Thread(new ApkExtractTask(new InstallController(this))).start();
        } catch (IOException e) {
            InstallLog.log("startInstall", "fail", e);
        }
    }
}
