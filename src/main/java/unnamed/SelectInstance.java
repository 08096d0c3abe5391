/*
 * A plain holder with three public fields and no logic: a select result, plus the segment and cell
 * index it waits in.
 */
package unnamed;

// kotlinx.coroutines.selects.SelectImplementation (a select clause's result and the cell it waits in)
// under another name.
public class SelectInstance {
    public Object result;
    public ChannelSegment segment;
    public int index;
}
