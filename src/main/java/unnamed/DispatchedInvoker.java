/*
 * Runs one action, chosen by an integer kind, against a single untyped payload. The payload is
 * cast to whatever type that kind expects, so each kind must be paired with a matching payload.
 * The actions are: reporting an activity as fully drawn, opening an in-memory or requested
 * database, checking a Room database's state, computing a QR label layout, building encrypted
 * preferences, running a Runnable or Callable, returning the payload, and compiling SQL for any
 * other kind. Anything thrown inside invoke leaves it unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.compose.runtime.State;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import de.seltezo.restant.ui.screens.InventoryScreenKt;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.RoomDatabase;

/**
 * Runs one of several small actions on the payload, selected by {@code kind}.
 */
public final class DispatchedInvoker implements ObjectSupplier {
    public final int kind;
    public final Object payload;

    /**
     * Takes payload before kind, the reverse of the field order; only kind decides how invoke
     * casts payload.
     */
    public DispatchedInvoker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            // Kind 0 returns null and kind 8 returns Unit, so those actions give callers no useful
            // result; any kind without its own case falls to the SQL branch.
            switch (this.kind) {
                case 0:
                    ((AppCompatActivity) this.payload).reportFullyDrawn();
                    return null;
                case 1:
                    return ((SqliteDelegate) this.payload).open(":memory:");
                case 3:
                    // True when the Room database is not in compatibility mode; otherwise the
                    // result is whether it is open.
                    return !((CapturedRoomDatabase) this.payload).database.inCompatibilityMode$room_runtime_release()
                        || ((CapturedRoomDatabase) this.payload).database.isOpenInternal();
                case 4:
                    return InventoryScreenKt.readShelfProgress((State) this.payload);
                case 5: {
                    LabelConfig labelConfig = (LabelConfig) this.payload;
                    // Both label sides are scaled by 11.81 and truncated; e.g. 50 by 30 gives 590
                    // and 354, so the QR side may reach 492 wide and 194 high.
                    int iRoundToInt = (int) (labelConfig.widthMm * 11.81d);
                    int iRoundToInt2 = (int) (labelConfig.heightMm * 11.81d);
                    int maxQrWidth = iRoundToInt - 98;
                    int maxQrHeight = (int) (iRoundToInt2 * 0.55d);
                    // Largest scale (1..10, 25 dots each) that fits both limits; 4 if none fits
                    int iCalculateOptimalQrSize = 4;
                    // Continuing the example, scales 10, 9 and 8 give 250, 225 and 200, all above
                    // 194, so scale 7 (side 175) is chosen.
                    for (int scale = 10; scale > 0; scale--) {
                        int size = scale * 25;
                        if (size <= maxQrWidth && size <= maxQrHeight) {
                            iCalculateOptimalQrSize = scale;
                            break;
                        }
                    }
                    int i2 = iCalculateOptimalQrSize * 25;
                    // The offset is half of (width minus 4) minus half the side, never under 23:
                    // 586/2 - 87 = 206; the last value is 5% of the height, 17 here.
                    return new QrLayout(iCalculateOptimalQrSize, i2, i2, Math.max(23, ((iRoundToInt - 4) / 2) - (i2 / 2)), (int) (iRoundToInt2 * 0.05d));
                }
                case 6: {
                    Context context = ((LicenseValidator) this.payload).context;
                    // The same master key serves both creation attempts below.
                    MasterKey masterKeyBuild = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                    try {
                        return EncryptedSharedPreferences.create(
                            context,
                            "secure_license_prefs",
                            masterKeyBuild,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (Exception e) {
                        // On failure the stored preferences are cleared and their XML file
                        // deleted, then creation is tried once more; a second failure is not
                        // caught here and leaves through sneakyThrow.
                        Log.e("LicenseManager", "Error creating EncryptedSharedPreferences, resetting...", e);
                        context.getSharedPreferences("secure_license_prefs", 0).edit().clear().commit();
                        File file = new File(context.getFilesDir().getParentFile(), "shared_prefs/secure_license_prefs.xml");
                        if (file.exists()) {
                            file.delete();
                        }
                        return EncryptedSharedPreferences.create(
                            context,
                            "secure_license_prefs",
                            masterKeyBuild,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    }
                }
                case 7: {
                    OpenRequest openRequest = (OpenRequest) this.payload;
                    return openRequest.opener.open(openRequest.argument);
                }
                case 8:
                    ((Runnable) this.payload).run();
                    return kotlin.Unit.INSTANCE;
                case 9:
                    return ((Callable) this.payload).call();
                case 10:
                    // Returns the payload itself, unchanged.
                    return this.payload;
                default: {
                    SharedStatement sharedStatement = (SharedStatement) this.payload;
                    String strSql = sharedStatement.sql();
                    // Casts the statement's database to RoomDatabase and compiles the statement's
                    // SQL there.
                    return ((RoomDatabase) sharedStatement.database).compileStatement(strSql);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
