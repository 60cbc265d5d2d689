/** Stand-in for the OneSignal push SDK (not available here): nothing is sent, no push service. */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /** Does nothing: there is no push service here. */
        public void init() {
        }
    }

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }
}
