/*
 * Classifies an identifier string as a UUID identifier, a JSON payload identifier or the shared
 * InvalidIdentifier.INSTANCE. Text whose first non-whitespace character is not '{' must parse as a
 * canonical UUID. Other text is decoded with Gson into a RestantPayload and accepted only when
 * etwLottoId is non-blank. A malformed UUID or a JSON syntax error returns the invalid marker
 * instead of throwing; restantId must be non-null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.UUID;

public abstract class IdentifierParser {
    public static final Gson GSON = new Gson();

    public static BundleUtil parse(String restantId) {
        BundleUtil invalidProduct = InvalidIdentifier.INSTANCE;

        // skip leading whitespace
        int length = restantId.length();
        int i = 0;
        CharSequence removedLeadingWhitespace;
        while (true) {
            if (i >= length) {
                removedLeadingWhitespace = "";
                break;
            }
            if (!BundleUtil.isWhitespace(restantId.charAt(i))) {
                removedLeadingWhitespace = restantId.subSequence(i, restantId.length());
                break;
            }
            i++;
        }

        // Only the trimmed copy is tested for '{'; the UUID and JSON paths both read the untrimmed
        // restantId.
        if (!StringMatcher.startsWith(removedLeadingWhitespace.toString(), "{", false)) {
            try {
                UUID.fromString(restantId);
                // UUID.fromString also accepts shortened groups such as "1-2-3-4-5"; this length
                // check keeps only the 36-character 8-4-4-4-12 form.
                if (restantId.length() != 36) {
                    return invalidProduct;
                }
            } catch (IllegalArgumentException e) {
                return invalidProduct;
            }
            return new UuidIdentifier(restantId);
        }

        try {
            RestantPayload payload = GSON.fromJson(restantId, RestantPayload.class);

            if (!o32.isNullOrBlank(payload.etwLottoId)) {
                return new PayloadIdentifier(payload);
            }
        } catch (JsonSyntaxException ignored) {}

        return invalidProduct;
    }
}
