/*
 * Loads typefaces for font requests and caches them by key. createTypeface first checks
 * typefaceCache, then fetches fonts and folds the fetch status and each font's result code into
 * one code. Only when that code is 0 does it build and cache a Typeface. The static executor is a
 * one-thread background pool whose thread exits after ten idle seconds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final ThreadPoolExecutor executor;
    public static final IndexedSet indexedSet = new IndexedSet();
    public static final Object lock = new Object();
    public static final SizedCache typefaceCache = new SizedCache(16);

    static {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory();
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Core size 0 with a maximum of 1 and an unbounded queue runs tasks one at a time on at
        // most one thread. allowCoreThreadTimeOut lets that thread end after 10000 ms idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static TypefaceLoadResult createTypeface(String str, Context context, FontRequestSpec request, int i) {
        SizedCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(str);
        if (typeface != null) {
            return new TypefaceLoadResult(typeface);
        }
        FetchResult fetchResult;
        try {
            fetchResult = IntrinsicsKt.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException unused) {
            return new TypefaceLoadResult(-1);
        }
        FontEntry[] fonts = (FontEntry[]) fetchResult.payload;
        int status = fetchResult.status;
        // 1 when no fonts came back, -2/-3 for failed lookups, else the first non-zero font result
        int i2 = 1;
        if (status != 0) {
            if (status != 1) {
                i2 = -3;
            } else {
                i2 = -2;
            }
        } else if (fonts != null && fonts.length != 0) {
            i2 = 0;
            // Stops at the first non-zero font result. For example, codes [0, 3, -1] give 3, and
            // [0, -5] give -3.
            for (FontEntry fontEntry : fonts) {
                int resultCode = fontEntry.resultCode;
                if (resultCode != 0) {
                    if (resultCode < 0) {
                        i2 = -3;
                    } else {
                        i2 = resultCode;
                    }
                    break;
                }
            }
        }
        if (i2 != 0) {
            return new TypefaceLoadResult(i2);
        }
        Typeface created = TypefaceFactory.impl.createFromFonts(context, fonts, i);
        // Only a created typeface is cached, so failures are retried on the next call. A null from
        // the factory returns -3.
        if (created != null) {
            cache.put(str, created);
            return new TypefaceLoadResult(created);
        }
        return new TypefaceLoadResult(-3);
    }
}
