/*
 * Holds only the spec; the field is public, mutable and null until set.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

// androidx.work.impl.WorkerWrapper (one run of a work spec, which the Processor keeps by id): spec is its WorkSpec.
public class WorkItem {
    public WorkSpec spec;
}
