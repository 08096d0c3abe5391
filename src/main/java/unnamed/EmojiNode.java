/*
 * The metadata is fixed at construction and may be null.
 */
package unnamed;

// androidx.emoji2.text MetadataRepo.Node: a node of the emoji trie, with the metadata of the emoji that
// ends there.
public final class EmojiNode {
    public final EmojiMetadata metadata;

    public EmojiNode(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
