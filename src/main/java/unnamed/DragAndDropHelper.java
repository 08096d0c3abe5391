/*
 * Delivers dropped clip data to a view as received content. Both entry points first request
 * drag-and-drop permissions for the event. They then wrap the clip in a content builder with
 * source 3: EmojiCompatContext on Android S and later, otherwise a LegacyContentBuilder with its
 * fields set directly. The built payload goes to ViewContentHelper.receiveContent. The text-view
 * variant first moves the cursor to the drop point. Both return true whether or not the content
 * was taken.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Helper class for handling drop-related content.
 */
public abstract class DragAndDropHelper {

    public static boolean handleDropIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offset = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The cursor move and the insertion share one batch edit, and the finally block closes it
        // even if receiving throws.
        textView.beginBatchEdit();
        try {
            // This cast throws ClassCastException unless the view's text is Spannable.
            Selection.setSelection((Spannable) textView.getText(), offset);
            ClipData clipData = dragEvent.getClipData();
            ContentBuilder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder = new EmojiCompatContext(clipData, 3);
            } else {
                LegacyContentBuilder legacy = new LegacyContentBuilder();
                builder = legacy;
                legacy.clip = clipData;
                legacy.source = 3;
            }

            ViewContentHelper.receiveContent(textView, builder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    public static boolean handleDropIntoView(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentBuilder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new EmojiCompatContext(clipData, 3);
        } else {
            LegacyContentBuilder legacy = new LegacyContentBuilder();
            builder = legacy;
            legacy.clip = clipData;
            legacy.source = 3;
        }

        ViewContentHelper.receiveContent(view, builder.build());
        return true;
    }
}
