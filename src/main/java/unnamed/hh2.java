package unnamed;

// androidx.work.impl.model.WorkGenerationalId under its R8 name (JobInfo is the same under another name).
public class hh2 extends JobInfo {
    public hh2(String workId, int generation) {
        super(workId, generation);
    }
}
