/*
 * Stateless class exposing a shared INSTANCE; it holds no fields of its own.
 */
package unnamed;

// kotlinx.coroutines.channels.ReceiveChannel.Factory (its companion) under another name.
public final class ChannelFactory {
    public static final ChannelFactory INSTANCE = new ChannelFactory();
}
