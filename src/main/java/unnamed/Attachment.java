package unnamed;

// The extra object ImageHelper.setExtra keeps in its tail slot.
public class Attachment {
}
