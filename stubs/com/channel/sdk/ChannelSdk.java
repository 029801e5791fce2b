/*
 * Stand-in for the channel's ad and account SDKs (ads, login, real-name check, more games,
 * privacy and exit pages), which can't be had here. It shows each page as a plain AlertDialog
 * and reports the button pressed back to its caller; it decides no result itself.
 */
package com.channel.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ChannelSdk {
    public interface Callback {
        void onResult(boolean confirmed);
    }

    /** Shows the page titled with its name and position id; callback may be null. */
    public static void showPage(Activity activity, String name, String posId, final Callback callback) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onResult(which == DialogInterface.BUTTON_POSITIVE);
                }
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle((name + " " + posId).trim())
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setCancelable(false)
                .show();
    }

    /** A banner: a plain view that shows its position id. */
    public static View banner(Activity activity, String posId) {
        TextView view = new TextView(activity);
        view.setText("Banner " + posId);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
