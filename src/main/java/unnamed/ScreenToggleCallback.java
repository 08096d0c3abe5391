/*
 * Turns a Boolean result into a call on one of two screen handlers, chosen by a code fixed at
 * construction. Code 0 calls the recovery screen's transfer handler, and any other code calls the
 * registration screen's register handler. Both get the same action and two states, the Boolean is
 * unboxed, and the handler's return value is passed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import de.seltezo.restant.ui.screens.RecoveryScreenKt;
import de.seltezo.restant.ui.screens.RegistrationScreenKt;
import kotlin.jvm.functions.Function1;

public final class ScreenToggleCallback implements Function1 {
    public final int type;
    public final mm0 action;
    public final MutableState firstState;
    public final MutableState secondState;

    public ScreenToggleCallback(mm0 action, MutableState firstState, MutableState secondState, int i) {
        this.type = i;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return RecoveryScreenKt.onTransferResult(this.action, this.firstState, this.secondState, ((Boolean) obj).booleanValue());
            default:
                return RegistrationScreenKt.onRegisterResult(this.action, this.firstState, this.secondState, ((Boolean) obj).booleanValue());
        }
    }
}
