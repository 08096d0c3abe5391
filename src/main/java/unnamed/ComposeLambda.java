/*
 * Dispatches one two-argument call to a behaviour picked by kind, handing it a single captured
 * value. Kinds 0 to 5 draw Compose content for the captured value: a suggestion item, update info,
 * snackbar state, a quantity, a Bluetooth device or an icon. Kind 6 searches text for any of the
 * captured chars, and kind 7 or any other value searches for any of the captured strings. Both
 * searches start at an index and return (position, length) or null. The UI kinds take the composer
 * and change flags as arguments; the search kinds take the text and a start index.
 */
package unnamed;

import kotlin.Unit;

import android.bluetooth.BluetoothDevice;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.ImageVector;

import de.seltezo.restant.MainActivity;
import de.seltezo.restant.ui.UpdateInfo;
import de.seltezo.restant.ui.components.FoodAutoCompleteKt;
import de.seltezo.restant.ui.screens.MainScreenKt;
import de.seltezo.restant.ui.screens.RegistrationScreenKt;

import java.util.Iterator;
import java.util.List;

public final class ComposeLambda implements BinaryInvoker {
    /**
     * Chooses the branch of invoke: 0 to 6 each have a case, and 7 or any other value runs the
     * string-list search.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it needs, so kind and captured must agree or invoke
     * throws ClassCastException.
     */
    public final Object captured;

    public ComposeLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                return FoodAutoCompleteKt.suggestionContent((SuggestionItem) this.captured, (Composer) arg0, (Integer) arg1);
            case 1:
                return invoke1((UpdateInfo) this.captured, (Composer) arg0, (Integer) arg1);
            case 2:
                return invoke2((SnackbarHostState) this.captured, (Composer) arg0, (Integer) arg1);
            case 3:
                return MainScreenKt.quantityContent((MutableIntState) this.captured, (Composer) arg0, (Integer) arg1);
            case 4:
                return MainScreenKt.bluetoothDeviceContent((BluetoothDevice) this.captured, (Composer) arg0, (Integer) arg1);
            case 5:
                return RegistrationScreenKt.iconContent((ImageVector) this.captured, (Composer) arg0, (Integer) arg1);
            case 6:
                return invoke6((char[]) this.captured, (CharSequence) arg0, (Integer) arg1);
            default:
                return invoke7((List) this.captured, (CharSequence) arg0, (Integer) arg1);
        }
    }

    public final Unit invoke1(UpdateInfo $updateInfo, Composer $composer, int $changed) {
        int i = MainActivity.INITIAL_STATE;
        // When the low two bits of $changed equal 2 and the composer allows skipping, the group is
        // skipped and nothing is emitted.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Start and end of the trace use the same guard, so every started trace event is also
            // closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1198288929, $changed, -1, "de.seltezo.restant.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:152)");
            }
            // Builds the update prompt by putting the captured version name between the two fixed
            // text pieces.
            AppContentKt.PlainText(StringConcat.concat("Version ", $updateInfo.getVersionName(), " ist verf\u00fcgbar. Jetzt aktualisieren?"), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final Unit invoke2(SnackbarHostState $snackbarHostState, Composer $composer, int $changed) {
        int i = MainActivity.INITIAL_STATE;
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1389386928, $changed, -1, "de.seltezo.restant.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:170)");
            }
            // Shows the snackbar host bound to the captured state, so snackbars shown through that
            // state appear here.
            SnackbarHostKt.SnackbarHost($snackbarHostState, null, null, $composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Finds the first of the given chars at or after startIndex and reports it as (position, 1), or
     * null if none occurs.
     */
    public Pair invoke6(char[] ch, CharSequence text, int startIndex) {
        int strIndex = StringUtils.indexOfAny(text, ch, startIndex, false);
        if (strIndex >= 0) {
            // The length is always 1 because each hit is a single character.
            return new Pair(strIndex, 1);
        }
        return null;
    }

    // Finds the first of the strings occurring at or after the index, as (position, length)
    public Pair invoke7(List strings, CharSequence text, int startIndex) {
        Pair pair;
        search: {
            // With exactly one string the search is a plain indexOf from startIndex; any other
            // count, including an empty list that never matches, uses the scan below.
            if (strings.size() == 1) {
                String single = (String) CollectionUtils.first(strings);
                int strIndex = StringUtils.indexOf(text, single, startIndex, false, 4);
                if (strIndex >= 0) {
                    pair = new Pair(strIndex, single);
                } else {
                    pair = null;
                }
            } else {
                // A negative start is clamped, so startIndex -3 scans from position 0.
                int first = startIndex < 0 ? 0 : startIndex;
                // The range runs to text.length() inclusive, so only an empty string can match at
                // the final position; a start past the end leaves the range empty and gives null.
                IntProgression indices = new IntRange(first, text.length(), 1);
                int step = indices.step;
                int last = indices.last;
                if (text instanceof String) {
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            String item = null;
                            Iterator it = strings.iterator();
                            // Strings are tried in list order, and the first match at the earliest
                            // position wins: for text "xab", ["a", "ab"] gives (1, 1) while ["ab",
                            // "a"] gives (1, 2).
                            while (it.hasNext()) {
                                String other = (String) it.next();
                                if (other.regionMatches(0, (String) text, first, other.length())) {
                                    item = other;
                                    break;
                                }
                            }
                            if (item != null) {
                                pair = new Pair(first, item);
                                break search;
                            }
                            // Stops after testing the last position instead of stepping past it.
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                    pair = null;
                } else {
                    // Same scan for a CharSequence that is not a String, comparing through
                    // regionMatchesAt instead of String.regionMatches.
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            String item3 = null;
                            Iterator it2 = strings.iterator();
                            while (it2.hasNext()) {
                                String other = (String) it2.next();
                                if (StringUtils.regionMatchesAt(other, 0, text, first, other.length(), false)) {
                                    item3 = other;
                                    break;
                                }
                            }
                            if (item3 != null) {
                                pair = new Pair(first, item3);
                                break search;
                            }
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                    pair = null;
                }
            }
        }
        if (pair != null) {
            // Replaces the matched string with its length, so both search kinds return (position,
            // length).
            return new Pair(pair.first, ((String) pair.second).length());
        }
        return null;
    }
}
