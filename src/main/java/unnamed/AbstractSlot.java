package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * Declares no members; all behaviour comes from AbstractSharedFlowSlot.
 */
public abstract class AbstractSlot extends AbstractSharedFlowSlot {
}
