package unnamed;

import java.util.Objects;

// androidx.work.impl.model.WorkGenerationalId as a class of its own (final there): a work spec id and its
// generation; equal ids name the same run.
public class JobInfo {
    public final String workId;
    public final int generation;

    public JobInfo(String workId, int generation) {
        this.workId = workId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JobInfo)) {
            return false;
        }
        JobInfo info = (JobInfo) other;
        return this.generation == info.generation && Objects.equals(this.workId, info.workId);
    }

    @Override
    public int hashCode() {
        return (this.workId == null ? 0 : this.workId.hashCode()) * 31 + this.generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workId + ", generation=" + this.generation + ')';
    }
}
