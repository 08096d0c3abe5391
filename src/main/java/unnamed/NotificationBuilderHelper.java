/*
 * Forwards setShowWhen to the builder and returns the result, allowing chained calls.
 */
package unnamed;

import android.app.Notification;

/**
 * Helper class for {@link Notification.Builder}.
 */
public abstract class NotificationBuilderHelper {

    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean show) {
        return builder.setShowWhen(show);
    }
}
