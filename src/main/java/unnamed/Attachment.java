package unnamed;

// Stand-in for the extra object ImageHelper.setExtra keeps in its tail slot.
public class Attachment {
}
