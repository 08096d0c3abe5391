package unnamed;

/**
 * A stream state in which nothing can be read; reading a non-empty range
 * reports the invalid state.
 */
public final class UnreadableStream extends AbstractInputStream {
	
	@Override
	public final int getState() {
		return 1;
	}
	
	@Override
	public final int available() {
		return 0;
	}
	
	@Override
	public final boolean isMarkSupported() {
		return false;
	}
	
	@Override
	public final int read(byte[] array, int offset, int length) {
		// A zero-length read returns 0, as InputStream allows.
		if (length == 0)
			return 0;
		else {
			// Any other length logs a state error and returns 0, never -1.
			Logger.illegalState("Cannot read in this state");
			return 0;
		}
	}
}
