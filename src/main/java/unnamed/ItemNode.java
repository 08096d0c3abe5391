package unnamed;

// The list node ItemBucket holds as its head; it declares nothing.
public class ItemNode {
}
