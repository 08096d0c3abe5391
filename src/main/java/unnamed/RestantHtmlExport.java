/*
 * Builds one self-contained German HTML page that lists the current items grouped by food
 * category, followed by the items removed since the last export. The constant CATEGORIES fixes the
 * category names and icons, and its names set the section order. buildExportHtml counts the items
 * at storage locations TK and KH for a ring chart. It then gives every item a category, taken
 * either from its stored category or from keywords in its name, and sorts the sections and the
 * items within them. It renders escaped table rows for both lists and returns the page as a single
 * string with inline CSS and a canvas script. No state is kept between calls.
 */
package unnamed;

import de.seltezo.restant.data.Restant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// ─── Kategoriedefinitionen ────────────────────────────────────────────────────

public abstract class RestantHtmlExport {

  /** Reihenfolge der Kategorien im Export + Icon zu jedem Namen */
  public static final List<CategoryEntry> CATEGORIES = ListUtils.listOf(
      new CategoryEntry[]{
          new CategoryEntry("Rind",             "\uD83E\uDD69"),
          new CategoryEntry("Geflügel",          "\uD83C\uDF57"),
          new CategoryEntry("Schwein & Wurst",   "\uD83C\uDF2D"),
          new CategoryEntry("Fisch & Meer",      "\uD83D\uDC1F"),
          new CategoryEntry("Pasta & Reis",      "\uD83C\uDF5D"),
          new CategoryEntry("Soßen & Dips",      "\uD83E\uDD6B"),
          new CategoryEntry("Suppen & Fonds",    "\uD83C\uDF72"),
          new CategoryEntry("Gemüse",            "\uD83E\uDD66"),
          new CategoryEntry("Vegetarisch",       "\uD83C\uDF3F"),
          new CategoryEntry("Vegan",             "\uD83C\uDF31"),
          new CategoryEntry("Desserts",          "\uD83C\uDF70"),
          new CategoryEntry("Milch & Käse",      "\uD83E\uDDC0"),
          new CategoryEntry("Sonstiges",         "\uD83D\uDCE6")
      }
  );

  // ─── Hilfsmethoden ────────────────────────────────────────────────────────────

  public static boolean containsAnyIgnoreCase(String text, String... keywords) {
    // Walks the keywords in the given order and returns true at the first one that
    // StringUtils.contains, called with true as its third argument, reports inside text. An empty
    // keyword list returns false. buildExportHtml passes an already lowercased name, and all of
    // its keywords are written in lowercase too.
    for (String k : keywords) {
      if (StringUtils.contains(text, k, true)) return true;
    }
    return false;
  }

  /** Maskiert HTML-Sonderzeichen in Benutzerdaten */
  private static String escapeHtml(String text) {
    // Null passes through as null rather than becoming an empty string, so a caller gets back null
    // for a missing value.
    if (text == null) return null;
    // The capacity is only a starting size. Each escaped character adds up to five more characters
    // and the builder grows as needed, e.g. the one-character input "&" becomes the five-character
    // "&amp;".
    StringBuilder out = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Each input character is mapped exactly once, so the ampersand of an emitted entity is
      // never escaped again: "a<b & c" becomes "a&lt;b &amp; c", not "a&amp;lt;b".
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  /**
   * Erzeugt ein komplettes, selbstständiges HTML-Dokument mit:
   *  1. Aktuelle Restant-Liste, nach Kategorie gruppiert
   *  2. Seit letztem Export entfernte Artikel unten angehängt
   */
  public static String buildExportHtml(String dateString, List<Restant> exportedData, List<RemovedItem> removedItemsData) {
      // Statistiken berechnen
      int tkCount = 0;
      int khCount = 0;

      // A location is counted only when it equals TK or KH after uppercasing. "tk" counts as TK,
      // while any other value is left out of both counts and the chart. A null location throws a
      // NullPointerException here. Locale.ROOT keeps the uppercasing independent of the device
      // language.
      for (Restant r : exportedData) {
            String lagerort = r.getLagerort().toUpperCase(Locale.ROOT);
            switch (lagerort) {
                case "TK": {
                    tkCount++;
                    break;
                }
                case "KH": {
                    khCount++;
                    break;
                }
            }
        }

      final int totalRestant = tkCount + khCount;
      // Integer division truncates, so the two percentages need not add up to 100. With 1 TK and 2
      // KH items, the total is 3, tkPercent is 100/3 = 33 and khPercent is 200/3 = 66. With no TK
      // or KH items both stay 0 instead of dividing by zero.
      final int tkPercent = totalRestant > 0 ? (tkCount * 100) / totalRestant : 0;
      final int khPercent = totalRestant > 0 ? (khCount * 100) / totalRestant : 0;

      // ── 1. Kategorisieren ─────────────────────────────────────────────────────
      List<String> catOrder = new ArrayList<>(IterableUtils.sizeOf(CATEGORIES));
      // Kategorienamen in definierter Reihenfolge
      for (CategoryEntry ce : CATEGORIES) {
          // catOrder holds just the names of CATEGORIES in declaration order. This list is what
          // CategoryOrderComparator receives for ordering the sections further down.
          catOrder.add(ce.name);
      }

      // LinkedHashMap behält Einfügereihenfolge
      LinkedHashMap<CategoryEntry, List<Restant>> grouped = new LinkedHashMap<>();
      // Each item takes one of two paths to a category key. A stored category that is neither
      // blank nor "Sonstiges" is kept as it is; otherwise the lowercased name is matched against
      // keyword lists. An item stored as "Sonstiges" can therefore still be moved, e.g. one named
      // "Lachsfilet" ends up in Fisch & Meer.
      for (Restant r : exportedData) {
          CategoryEntry matched = null;
          if (!StringUtils.isBlank(r.getCategory()) && !BundleUtil.equal(r.getCategory(), "Sonstiges")) {
              // This lookup in CATEGORIES only supplies the icon. A stored category that is not in
              // the list still gets a section of its own under its stored name.
              for (CategoryEntry ce : CATEGORIES) {
                  if (BundleUtil.equal(ce.name, r.getCategory())) {
                      matched = ce;
                      break;
                  }
              }
              // The fallback package icon is used when the stored category is not found in
              // CATEGORIES, or when its entry has a null icon.
              String icon = (matched != null && matched.icon != null) ? matched.icon : "📦";
              // A fresh key is built for every item. Items of the same category therefore end up
              // in one list only through CategoryEntry's equals and hashCode, which the map lookup
              // below relies on.
              matched = new CategoryEntry(r.getCategory(), icon);
          } else {
              // Name-basierte Kategoriezuordnung
              String n = r.getName().toLowerCase(Locale.ROOT);
              // Keywords are matched as substrings, and the first branch that hits wins, so the
              // order of these branches decides overlaps. For example, "Reis" also contains "eis",
              // but it lands in Pasta & Reis because that branch is checked before Desserts. "eis"
              // counts only at a word's end, so "Fleisch" is no dessert.
              // "Hähnchensalat" lands in Geflügel before Gemüse is tried, and "Rinderbrühe" lands
              // in Rind before Suppen & Fonds.
              if (containsAnyIgnoreCase(n, "rind", "beef", "hackfleisch", "gulasch", "steak", "roastbeef")) {
                  matched = new CategoryEntry("Rind", "🥩");
              } else if (containsAnyIgnoreCase(n, "hähnchen", "huhn", "chicken", "geflügel", "pute", "truthahn", "ente")) {
                  matched = new CategoryEntry("Geflügel", "🍗");
              } else if (containsAnyIgnoreCase(n, "schwein", "schnitzel", "speck", "bacon", "wurst", "schinken", "bratwurst", "salami", "bockwurst")) {
                  matched = new CategoryEntry("Schwein & Wurst", "🌭");
              } else if (containsAnyIgnoreCase(n, "lachs", "fisch", "thunfisch", "garnele", "shrimp", "forelle", "kabeljau", "meeresfrüchte")) {
                  matched = new CategoryEntry("Fisch & Meer", "🐟");
              } else if (containsAnyIgnoreCase(n, "pasta", "nudel", "spaghetti", "penne", "lasagne", "tortellini", "couscous", "reis", "risotto")) {
                  // "Tortellini" also contains "torte", but it stops here because the Desserts
                  // branch is tested later.
                  matched = new CategoryEntry("Pasta & Reis", "🍝");
              } else if (containsAnyIgnoreCase(n, "soße", "sauce", "dressing", "marinade", "bolognese", "tomatenmark", "ketchup", "pesto")) {
                  // "Vegane Bolognese" lands here through "bolognese", before the Vegan branch is
                  // ever tried.
                  matched = new CategoryEntry("Soßen & Dips", "🥫");
              } else if (containsAnyIgnoreCase(n, "suppe", "brühe", "fond", "eintopf", "bouillon")) {
                  // "Gemüsesuppe" lands here through "suppe", because Gemüse is tested several
                  // branches later.
                  matched = new CategoryEntry("Suppen & Fonds", "🍲");
              } else if (containsAnyIgnoreCase(n, "vegan")) {
                  // Vegan is tested before Vegetarisch, so "Veganer Tofu" goes to Vegan even
                  // though "tofu" is a Vegetarisch keyword.
                  matched = new CategoryEntry("Vegan", "🌱");
              } else if (containsAnyIgnoreCase(n, "vegetarisch", "veggie", "tofu", "tempeh", "seitan")) {
                  matched = new CategoryEntry("Vegetarisch", "🌿");
              } else if (containsAnyIgnoreCase(n, "salat", "gemüse", "karotte", "tomate", "paprika", "gurke", "zucchini", "brokkoli", "spinat", "zwiebel")) {
                  matched = new CategoryEntry("Gemüse", "🥦");
              } else if (containsAnyIgnoreCase(n, "kuchen", "torte", "dessert", "pudding", "mousse", "creme", "tiramisu", "gebäck") || n.matches("(?s).*eis\\b.*")) {
                  // matches must cover the whole name, hence the .* on both sides. (?s) lets .
                  // cross line breaks, so a multi-line name is still checked. "vanilleeis"
                  // matches, while "eisbein" does not, because a word character follows its "eis".
                  matched = new CategoryEntry("Desserts", "🍰");
              } else if (containsAnyIgnoreCase(n, "milch", "käse", "joghurt", "quark", "sahne", "butter", "mozzarella", "parmesan", "feta")) {
                  matched = new CategoryEntry("Milch & Käse", "🧀");
              } else {
                  // A name that no keyword and no pattern hits falls back to Sonstiges. The names
                  // written in these branches use the same spelling as CATEGORIES, the list
                  // catOrder is built from.
                  matched = new CategoryEntry("Sonstiges", "📦");
              }
          }
          // This is a get-or-create step: the first item of a category creates its list. The map
          // therefore holds categories in the order they first appear until the sort below
          // reorders them.
          List<Restant> group = grouped.get(matched);
          if (group == null) {
              group = new ArrayList<>();
              grouped.put(matched, group);
          }
          group.add(r);
      }

      // Sektionen in definierter Reihenfolge sortieren
      List<Map.Entry<CategoryEntry, List<Restant>>> sortedSections = CollectionUtils.sorted(grouped.entrySet(), new CategoryOrderComparator(catOrder));

      // ── 2. Restant-Zeilen (kategorisiert) ───────────────────
      StringBuilder restantRows = new StringBuilder();
      // An empty list yields a single placeholder row whose colspan of 5 matches the five headers
      // of this table. sortedSections is empty in that case anyway.
      if (exportedData.isEmpty()) {
          restantRows.append("<tr><td colspan='5' style='text-align:center; padding: 2rem; color: #6b7280;'>Keine Einträge vorhanden</td></tr>");
      } else {
          for (Map.Entry<CategoryEntry, List<Restant>> section : sortedSections) {
              CategoryEntry cat = section.getKey();
              List<Restant> items = section.getValue();
              // The icon goes into the markup unescaped, while the category name, which can come
              // from stored data, is escaped.
              final String icon = cat.icon;
              final String catName = escapeHtml(cat.name);
              // Items within a section are ordered by an ExpiryComparator built with 1. The header
              // count is taken from this sorted list, so it equals the number of rows that follow.
              final List<Restant> sortedItems = CollectionUtils.sorted(items, new ExpiryComparator(1));
              final int itemCount = sortedItems.size();

              // Kategorie-Headerzeile
              restantRows.append(HtmlUtils.toHtml(
                      StringBuilderUtils.builderOf(
                              "\n                        <tr class=\"category-header\">\n                            <td colspan=\"5\">", icon, " ", catName, " <span class=\"cat-count\">"
                      ).append(itemCount)
                      .append(" Artikel</span></td>\n                        </tr>\n                    ").toString()
                      )
              );

              for (Restant r : sortedItems) {
                  // The badge is a two-way choice: TK gets badge-tk, and every other location gets
                  // badge-kh, including values that the statistics above skip.
                  String badgeClass = r.getLagerort().toUpperCase(Locale.ROOT).equals("TK") ? "badge-tk" : "badge-kh";
                  // %.1f shows one decimal and follows the JVM default locale, so 2.5 kg may
                  // appear as "2.5 kg" or as "2,5 kg".
                  String mengeFormat = String.format("%.1f %s", r.getMenge(), r.getEinheit());
                  String keineDaten = "-";
                  // An empty list shows the "-" placeholder. A non-empty list is joined by
                  // CollectionUtils.join and escaped as a whole before it enters the row.
                  String alAlleList  = r.getAllergene().isEmpty()     ? keineDaten : escapeHtml(CollectionUtils.join(r.getAllergene(), null, null, null, null, 63));
                  String zsAlleList  = r.getZusatzstoffe().isEmpty() ? keineDaten : escapeHtml(CollectionUtils.join(r.getZusatzstoffe(), null, null, null, null, 63));
                  String removalReason = r.getRemovalReason();
                  String removalInfo   = keineDaten;
                  // Only the codes WASTE and UNREADABLE become labelled, coloured spans. Any other
                  // reason, and a missing one, leaves "-". The removed-items table differs here:
                  // it prints unknown reasons as text.
                  if (BundleUtil.equal(removalReason, "WASTE")) removalInfo = "<span style='color:#dc2626;font-weight:600'>🗑 Waste</span>";
                  else if (BundleUtil.equal(removalReason, "UNREADABLE")) removalInfo = "<span style='color:#d97706;font-weight:600'>📷 QR nicht lesbar</span>";

                  // Ablaufdatum-Farbklasse: abgelaufen / bald / ok
                  long nowMs = System.currentTimeMillis();
                  // Two days in milliseconds is 2 × 24 × 60 × 60 × 1000 = 172,800,000. The L
                  // suffixes keep the product in long arithmetic.
                  long twoDaysMs = 2L * 24L * 60L * 60L * 1000L;
                  // The date falls into one of three bands against the time read for this row. A
                  // date before now is expired, and one up to and including now plus two days is
                  // soon; later dates are ok. With now at T, T+48h is still soon and T+49h is ok.
                  String expiryClass = r.getAblaufdatum() < nowMs ? "expiry-expired"
                                     : r.getAblaufdatum() <= nowMs + twoDaysMs ? "expiry-soon"
                                     : "expiry-ok";
                  // No time zone is set on the formatter, so the day shown follows the JVM default
                  // zone.
                  String expiryFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date(r.getAblaufdatum()));

                  // The row has five cells in the order of the table headers: the name with
                  // allergen and additive lines, the coloured expiry date, the storage badge, the
                  // quantity and the removal info.
                  restantRows.append(HtmlUtils.toHtml(
                          StringBuilderUtils.builderOf(
                                  "\n                            <tr>\n                                <td>\n                                    <div class=\"font-medium text-gray-900\">", escapeHtml(r.getName()), "</div>\n                                    <div class=\"text-xs text-gray-500\">Allergene: ", alAlleList, " | Zusatzstoffe: "
                          ).append(zsAlleList)
                          .append("</div>\n                                </td>\n                                <td>\n                                    <span class=\"expiry-date ")
                          .append(expiryClass).append("\">").append(expiryFormat)
                          .append("</span>\n                                </td>\n                                <td>\n                                    <span class=\"badge ")
                          .append(badgeClass).append("\">").append(escapeHtml(r.getLagerort()))
                          .append("</span>\n                                </td>\n                                <td class=\"font-medium text-right\">")
                          .append(mengeFormat).append("</td>\n                                <td>").append(removalInfo)
                          .append("</td>\n                            </tr>\n                        ").toString()
                          )
                  );
              }
          }
      }

      // ── 3. Entfernte-Artikel-Zeilen ──────────────────────────────────────────
      StringBuilder removedRows = new StringBuilder();
      // colspan 6 matches this table's extra "Entfernt am" column.
      if (removedItemsData.isEmpty()) {
          removedRows.append("<tr><td colspan='6' style='text-align:center; padding: 2rem; color: #6b7280;'>Keine entfernten Artikel</td></tr>");
      } else {
          // Removed items are written in the order the caller passed them; unlike the current
          // items, they are neither grouped nor sorted.
          for (RemovedItem r : removedItemsData) {
            String lagerort = r.storageLocation;
            String reason = r.removalReason;
              // The same two-way badge rule applies as for current items, and a null
              // storageLocation throws here as well.
              String badgeClass = lagerort.toUpperCase(Locale.ROOT).equals("TK") ? "badge-tk" : "badge-kh";
              String mengeFormat = String.format("%.1f %s", r.quantity, r.unit);

              // A missing reason shows "-".
              String reasonHtml = reason == null ? "-" : escapeHtml(reason);
              if (BundleUtil.equal(reason, "WASTE")) reasonHtml = "<span style='color:#dc2626;font-weight:600'>🗑 Waste</span>";
              else if (BundleUtil.equal(reason, "UNREADABLE")) reasonHtml = "<span style='color:#d97706;font-weight:600'>📷 QR nicht lesbar</span>";

              // The removal time adds hours and minutes in 24-hour form, e.g. 14:05. Both
              // formatters use the JVM default time zone.
              String ablaufFormat  = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new Date(r.expiresAt));
              String entferntFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY).format(new Date(r.removedAt));

              // The expiry date here always gets the neutral colour class rather than the expired,
              // soon or ok bands used for current items.
              removedRows.append(HtmlUtils.toHtml(
                      StringBuilderUtils.builderOf(
                              "\n                        <tr>\n                            <td>\n                                <div class=\"font-medium text-gray-900\">", escapeHtml(r.name), "</div>\n                                <div class=\"text-xs text-gray-500\">", escapeHtml(r.category), "</div>\n                            </td>\n                            <td><span class=\"expiry-date expiry-neutral\">"
                      ).append(ablaufFormat).append("</span></td>\n                            <td><span class=\"badge ")
                      .append(badgeClass).append("\">").append(escapeHtml(r.storageLocation))
                      .append("</span></td>\n                            <td class=\"font-medium text-right\">")
                      .append(mengeFormat).append("</td>\n                            <td>").append(reasonHtml)
                      .append("</td>\n                            <td class=\"text-xs text-gray-500\">").append(entferntFormat)
                      .append("</td>\n                        </tr>\n                    ").toString()
                      )
              );
          }
      }

      // totalCount counts every current item, so it is larger than tkCount + khCount when some
      // items have another storage location.
      int totalCount   = exportedData.size();
      int removedCount = removedItemsData.size();

      // ── 4. Kompletter HTML-String ─────────────────────────────────────────────
      StringBuilder html = StringBuilderUtils.builderOf(
              "\n<!DOCTYPE html>\n<html lang=\"de\">\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <title>Restanten Export - ", dateString, "</title>\n    <style>\n        :root {\n            --primary: #10b981;\n            --primary-dark: #059669;\n            --accent: #f59e0b;\n            --bg-body: #f3f4f6;\n            --bg-card: rgba(255, 255, 255, 0.95);\n            --text-main: #111827;\n            --text-muted: #6b7280;\n            --border: #e5e7eb;\n            --tk-color: #3b82f6;\n            --kh-color: #10b981;\n        }\n\n        * { box-sizing: border-box; margin: 0; padding: 0; }\n\n        body {\n            font-family: system-ui, -apple-system, 'Segoe UI', Roboto, Helvetica, Arial, sans-serif;\n            background: linear-gradient(135deg, #d1fae5 0%, #fef3c7 100%);\n            color: var(--text-main);\n            min-height: 100vh;\n            padding: 2rem 1rem;\n            line-height: 1.5;\n        }\n\n        .container { max-width: 960px; margin: 0 auto; }\n\n        .card {\n            background: var(--bg-card);\n            backdrop-filter: blur(10px);\n            -webkit-backdrop-filter: blur(10px);\n            border-radius: 16px;\n            border: 1px solid rgba(255, 255, 255, 0.4);\n            box-shadow: 0 10px 25px rgba(0, 0, 0, 0.05);\n            overflow: hidden;\n            margin-bottom: 2rem;\n        }\n\n        .header {\n            padding: 2rem;\n            border-bottom: 1px solid var(--border);\n            display: flex;\n            justify-content: space-between;\n            align-items: center;\n            flex-wrap: wrap;\n            gap: 1.5rem;\n        }\n\n        .header-title h1 {\n            font-size: 1.75rem;\n            font-weight: 800;\n            color: var(--primary-dark);\n            margin-bottom: 0.25rem;\n        }\n\n        .header-title h1 span.manager { color: var(--accent); }\n        .header-title p { color: var(--text-muted); font-size: 0.9rem; }\n\n        .stats-container {\n            display: flex;\n            align-items: center;\n            gap: 1.5rem;\n            background: #f8fafc;\n            padding: 1rem;\n            border-radius: 12px;\n            border: 1px solid var(--border);\n        }\n\n        .canvas-wrapper { position: relative; width: 80px; height: 80px; }\n\n        .stats-legend { display: flex; flex-direction: column; gap: 0.5rem; font-size: 0.85rem; }\n\n        .legend-item { display: flex; align-items: center; gap: 0.5rem; }\n\n        .dot { width: 10px; height: 10px; border-radius: 50%; }\n        .dot.tk { background-color: var(--tk-color); }\n        .dot.kh { background-color: var(--kh-color); }\n\n        .table-responsive { overflow-x: auto; }\n\n        table {\n            width: 100%;\n            border-collapse: separate;\n            border-spacing: 0;\n            text-align: left;\n            margin-bottom: 1rem;\n        }\n\n        th {\n            background-color: #f9fafb;\n            color: var(--text-muted);\n            font-weight: 600;\n            text-transform: uppercase;\n            font-size: 0.75rem;\n            letter-spacing: 0.05em;\n            padding: 0.875rem 1rem;\n            border-bottom: 2px solid var(--border);\n        }\n\n        td {\n            padding: 0.75rem 1rem;\n            border-bottom: 1px solid var(--border);\n            vertical-align: middle;\n        }\n\n        tr:last-child td { border-bottom: none; }\n        tr:not(.category-header):hover td { background-color: #f8fafc; }\n\n        /* Category section header */\n        tr.category-header td {\n            background: linear-gradient(90deg, #f0fdf4, #fefce8);\n            font-weight: 700;\n            font-size: 0.95rem;\n            color: var(--primary-dark);\n            padding: 0.6rem 1rem;\n            border-top: 2px solid var(--primary);\n            border-bottom: 1px solid #d1fae5;\n            letter-spacing: 0.01em;\n        }\n\n        .cat-count {\n            font-size: 0.75rem;\n            font-weight: 500;\n            color: var(--text-muted);\n            margin-left: 0.5rem;\n            background: #e5e7eb;\n            padding: 0.1rem 0.5rem;\n            border-radius: 9999px;\n        }\n\n        /* Expiry date coloring */\n        .expiry-date {\n            font-size: 0.85rem;\n            font-weight: 600;\n            padding: 0.2rem 0.5rem;\n            border-radius: 6px;\n        }\n        .expiry-expired { background: #fee2e2; color: #dc2626; }\n        .expiry-soon    { background: #fef3c7; color: #d97706; }\n        .expiry-ok      { background: #ecfdf5; color: #059669; }\n        .expiry-neutral { background: #f3f4f6; color: #6b7280; }\n\n        .section-title {\n            padding: 1rem 2rem;\n            font-size: 1.1rem;\n            font-weight: 700;\n            color: var(--text-main);\n            border-top: 1px solid var(--border);\n            background: #f9fafb;\n        }\n        .section-title.removed { color: #dc2626; }\n        .section-subtitle {\n            font-size: 0.8rem;\n            font-weight: 400;\n            color: var(--text-muted);\n            margin-left: 0.5rem;\n        }\n\n        .text-xs { font-size: 0.75rem; }\n        .text-gray-500 { color: #6b7280; }\n        .text-gray-900 { color: #111827; }\n        .font-medium { font-weight: 500; }\n        .text-right { text-align: right; }\n\n        .badge {\n            display: inline-flex;\n            align-items: center;\n            padding: 0.2rem 0.6rem;\n            border-radius: 9999px;\n            font-size: 0.75rem;\n            font-weight: 600;\n        }\n        .badge-tk { background-color: #eff6ff; color: #1d4ed8; border: 1px solid #bfdbfe; }\n        .badge-kh { background-color: #ecfdf5; color: #047857; border: 1px solid #a7f3d0; }\n\n        .footer {\n            text-align: center;\n            padding: 1.5rem;\n            color: var(--text-muted);\n            font-size: 0.85rem;\n            border-top: 1px solid var(--border);\n        }\n\n        .print-btn {\n            display: inline-flex;\n            align-items: center;\n            gap: 0.5rem;\n            background-color: var(--primary);\n            color: white;\n            border: none;\n            padding: 0.5rem 1rem;\n            border-radius: 8px;\n            font-weight: 600;\n            font-size: 0.85rem;\n            cursor: pointer;\n            margin-top: 1rem;\n            transition: background-color 0.2s;\n            box-shadow: 0 2px 4px rgba(16, 185, 129, 0.2);\n        }\n        .print-btn:hover { background-color: var(--primary-dark); }\n\n        @media (max-width: 640px) {\n            .header { flex-direction: column; align-items: flex-start; }\n            .stats-container { width: 100%; justify-content: center; }\n        }\n\n        @media print {\n            body { background: white; padding: 0; color: black; }\n            .card { box-shadow: none; border: none; margin: 0; }\n            .print-btn { display: none !important; }\n            .container { max-width: 100%; }\n        }\n    </style>\n</head>\n<body>\n\n    <div class=\"container\">\n        <div class=\"card\">\n\n            <div class=\"header\">\n                <div class=\"header-title\">\n                    <h1>Restanten <span class=\"manager\">Manager</span></h1>\n                    <p>Export generiert am: ", dateString, "</p>\n                    <p style=\"margin-top: 0.25rem; font-weight: 500;\">Gesamtartikel: "
      );
      // The arguments follow page order: the total count, the print button and donut canvas
      // markup, then the opening of the TK legend and its count.
      AppendUtils.appendValues(html, totalCount,
              "</p>\n                    <button class=\"print-btn\" onclick=\"window.print()\">\n                        <svg xmlns=\"http://www.w3.org/2000/svg\" width=\"16\" height=\"16\" viewBox=\"0 0 24 24\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"2\" stroke-linecap=\"round\" stroke-linejoin=\"round\"><polyline points=\"6 9 6 2 18 2 18 9\"></polyline><path d=\"M6 18H4a2 2 0 0 1-2-2v-5a2 2 0 0 1 2-2h16a2 2 0 0 1 2 2v5a2 2 0 0 1-2 2h-2\"></path><rect x=\"6\" y=\"14\" width=\"12\" height=\"8\"></rect></svg>\n                        Übersicht drucken\n                    </button>\n                </div>\n\n                <div class=\"stats-container\">\n                    <div class=\"canvas-wrapper\">\n                        <canvas id=\"donutChart\" width=\"160\" height=\"160\" style=\"width: 80px; height: 80px;\"></canvas>\n                    </div>\n                    <div class=\"stats-legend\">\n                        <div class=\"legend-item\">\n                            <div class=\"dot tk\"></div>\n                            <span>TK: ",
              tkCount, " (");
      // This continues with the TK percentage and the opening of the KH legend. The KH percentage
      // is appended by the chain below.
      AppendUtils.appendValues(html, tkPercent,
              "%)</span>\n                        </div>\n                        <div class=\"legend-item\">\n                            <div class=\"dot kh\"></div>\n                            <span>KH: ",
              khCount, " (");

      // The remaining markup adds both tables, the removed count and a script that receives
      // tkCount and khCount as number literals. The script draws a ring on a 160×160 canvas
      // displayed at 80×80, starting at the top, and animates it over 1500 ms with an ease-out
      // curve. With 3 TK and 1 KH items, the TK arc spans three quarters of the circle and KH the
      // last quarter. With no TK or KH items only the grey ring is drawn.
      return HtmlUtils.toHtml(html.append(khPercent)
              .append("%)</span>\n                        </div>\n                    </div>\n                </div>\n            </div>\n\n            <div class=\"table-responsive\">\n                <table>\n                    <thead>\n                        <tr>\n                            <th>Artikel / Details</th>\n                            <th>Ablaufdatum</th>\n                            <th>Lagerort</th>\n                            <th class=\"text-right\">Menge</th>\n                            <th>Entfernungsgrund</th>\n                        </tr>\n                    </thead>\n                    <tbody>\n                        ")
              .append(restantRows.toString())
              .append("\n                    </tbody>\n                </table>\n            </div>\n\n            <div class=\"section-title removed\">\n                🗑 Entfernte Artikel\n                <span class=\"section-subtitle\">")
              .append(removedCount)
              .append(" Einträge seit letztem Export</span>\n            </div>\n\n            <div class=\"table-responsive\">\n                <table>\n                    <thead>\n                        <tr>\n                            <th>Artikel</th>\n                            <th>Ablaufdatum</th>\n                            <th>Lagerort</th>\n                            <th class=\"text-right\">Menge</th>\n                            <th>Grund</th>\n                            <th>Entfernt am</th>\n                        </tr>\n                    </thead>\n                    <tbody>\n                        ")
              .append(removedRows.toString())
              .append("\n                    </tbody>\n                </table>\n            </div>\n\n            <div class=\"footer\">\n                Restanten Manager &mdash; App Export\n            </div>\n\n        </div>\n    </div>\n\n    <script>\n        document.addEventListener('DOMContentLoaded', () => {\n            const canvas = document.getElementById('donutChart');\n            const ctx = canvas.getContext('2d');\n            const tk = ")
              .append(tkCount).append(";\n            const kh = ").append(khCount)
              .append(";\n            const total = tk + kh;\n            const cx = 80, cy = 80, radius = 60, lineWidth = 24;\n            ctx.lineWidth = lineWidth;\n            ctx.lineCap = 'round';\n            const colorTk = '#3b82f6', colorKh = '#10b981', colorEmpty = '#e2e8f0';\n            let progress = 0;\n            const duration = 1500;\n            const startTime = performance.now();\n            function easeOutQuart(x) { return 1 - Math.pow(1 - x, 4); }\n            function drawDonut(timestamp) {\n                const elapsed = timestamp - startTime;\n                progress = Math.min(elapsed / duration, 1);\n                const ep = easeOutQuart(progress);\n                ctx.clearRect(0, 0, 160, 160);\n                ctx.beginPath(); ctx.strokeStyle = colorEmpty;\n                ctx.arc(cx, cy, radius, 0, 2 * Math.PI); ctx.stroke();\n                if (total === 0) return;\n                let startAngle = -Math.PI / 2;\n                if (tk > 0) {\n                    const a = (tk / total) * 2 * Math.PI * ep;\n                    ctx.beginPath(); ctx.strokeStyle = colorTk;\n                    ctx.arc(cx, cy, radius, startAngle, startAngle + a); ctx.stroke();\n                    startAngle += a;\n                }\n                if (kh > 0) {\n                    const a = (kh / total) * 2 * Math.PI * ep;\n                    ctx.beginPath(); ctx.strokeStyle = colorKh;\n                    ctx.arc(cx, cy, radius, startAngle, startAngle + a); ctx.stroke();\n                }\n                if (progress < 1) requestAnimationFrame(drawDonut);\n            }\n            requestAnimationFrame(drawDonut);\n        });\n    </script>\n</body>\n</html>\n        ")
              .toString());
  }
}
