package unnamed;

// Stand-in for the entry type ImageHelper (map form) hands out as an array.
public class Item {
}
