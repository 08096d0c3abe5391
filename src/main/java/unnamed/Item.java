package unnamed;

// The entry type ImageHelper (map form) hands out as an array.
public class Item {
}
