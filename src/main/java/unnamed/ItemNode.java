package unnamed;

// Stand-in for the list node ItemBucket holds as its head; it declares nothing.
public class ItemNode {
}
