package com.fenberio.installer.apkextract;

import com.fenberio.installer.receiver.InstallResultReceiver;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class ApkExtractTask implements Runnable {
    final InstallController controller;

    ApkExtractTask(InstallController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            InstallLog.log("startInstall", "start");
            try (ZipInputStream zis = new ZipInputStream(new FileInputStream(new File(controller.appInfo.sourceDir)))) {
                ZipEntry ze;

                // Copy every bundled APK under assets/apks into the install session
                while ((ze = zis.getNextEntry()) != null) {
                    String filename = ze.getName();
                    if (filename.startsWith("assets/apks")) {
                        long length = 0L;
                        try (OutputStream os = controller.session.openWrite(controller.entryName(filename), 0L, -1L)) {
                            byte[] bytes = new byte[8192];
                            int num;

                            // read returns -1 at the end of the current entry, not the archive, so this
                            // copies exactly one entry.
                            while ((num = zis.read(bytes, 0, bytes.length)) != -1) {
                                os.write(bytes, 0, num);
                                length += num;
                                InstallLog.log("startInstall", "num", num, length);
                            }
                            InstallLog.log("startInstall", filename, "total", length);

                            // Syncs the written bytes before the stream closes and the session commits.
                            controller.session.fsync(os);
                        }
                    }
                }
            }
            // Commits once, after every matching entry is written, including when none matched.
            controller.session.commit(InstallResultReceiver.createIntentSender(controller.context));
            InstallLog.log("startInstall", "success");
        } catch (IOException e) {
            InstallLog.log("startInstall", "fail");
            // The codes separate failures: -152 for I/O, -153 for out of memory, -154 for anything
            // else.
            controller.onInstallFailed(-152, e);
        } catch (OutOfMemoryError e) {
            controller.onInstallFailed(-153, e);
        } catch (Throwable e) {
            controller.onInstallFailed(-154, e);
        }
    }
}
