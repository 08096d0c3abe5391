/*
 * Privileged action that returns POI's buffer cleaner when unmapping is supported, otherwise the
 * reason it is not.
 */
package unnamed;

import java.security.PrivilegedAction;

import org.apache.poi.poifs.nio.CleanerUtil;

public final class CleanerAction implements PrivilegedAction
{
    @Override
    public final Object run() {
        return CleanerUtil.UNMAP_SUPPORTED ? CleanerUtil.getCleaner() : CleanerUtil.UNMAP_NOT_SUPPORTED_REASON;
    }
}
