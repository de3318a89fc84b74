// Stand-in for the alertview library, which no registry serves: only what this app calls.
package com.irozon.alertview.objects;

import com.irozon.alertview.AlertActionStyle;

/** One button of an AlertView: its title, its style, and what pressing it runs. */
public class AlertAction {
    public interface Listener {
        void onActionClick(AlertAction action);
    }

    public final String title;
    public final AlertActionStyle style;
    public final Listener action;

    public AlertAction(String title, AlertActionStyle style, Listener action) {
        this.title = title;
        this.style = style;
        this.action = action;
    }
}
