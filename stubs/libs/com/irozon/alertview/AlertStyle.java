// Stand-in for the alertview library, which no registry serves: only what this app calls.
package com.irozon.alertview;

/** How an AlertView is shown; this app shows only dialogs. */
public enum AlertStyle {
    DIALOG
}
