/*
 * Abstract cancellable base whose constructor always passes 0 to its parent.
 */
package unnamed;

import androidx.activity.Cancellable;

public abstract class AbstractRequest extends EnumBase implements Cancellable {
	protected AbstractRequest() {
		super(0);
	}
}
