package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

// kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (a shared flow's collector slot) under another name.
public abstract class BaseSlot<F> extends AbstractSharedFlowSlot<F> {
}
