// Stand-in for the alertview library, which no registry serves: only what this app calls.
package com.irozon.alertview;

/** The kind of an action's button: POSITIVE goes on the dialog's positive button, NEGATIVE on its negative one. */
public enum AlertActionStyle {
    POSITIVE, NEGATIVE
}
