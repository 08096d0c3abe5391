package unnamed;

// The parts of kotlin.sequences.SequencesKt that SequencesKt extends, under another name.
public abstract class SequenceUtilsBase {
}
