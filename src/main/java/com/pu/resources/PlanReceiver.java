/*
 * Receives broadcasts and reads the intent's action without acting on it.
 */
package com.pu.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PlanReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
    }
}
