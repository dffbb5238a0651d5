package com.fenberio.installer.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public class InstallResultReceiver extends BroadcastReceiver {
    public static IntentSender createIntentSender(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, InstallResultReceiver.class),
                PendingIntent.FLAG_MUTABLE).getIntentSender();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Set when the user must confirm the install.
        Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (confirm != null) {
            context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
