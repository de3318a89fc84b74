// Stand-in for the alertview library, which no registry serves: only what this app calls. It shows
// a plain AlertDialog with the title, the message and one button per action.
package com.irozon.alertview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.irozon.alertview.objects.AlertAction;

import java.util.ArrayList;
import java.util.List;

public class AlertView {
    private final String title;
    private final String message;
    private final List<AlertAction> actions = new ArrayList<>();

    public AlertView(String title, String message, AlertStyle style) {
        this.title = title;
        this.message = message;
    }

    public void addAction(AlertAction action) {
        actions.add(action);
    }

    /** Shows the dialog against the activity; pressing a button runs its action and dismisses it. */
    public void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        for (final AlertAction action : actions) {
            DialogInterface.OnClickListener run = (dialog, which) -> action.action.onActionClick(action);
            if (action.style == AlertActionStyle.POSITIVE) {
                builder.setPositiveButton(action.title, run);
            } else {
                builder.setNegativeButton(action.title, run);
            }
        }
        builder.show();
    }
}
