/*
 * Marker interface extending ContentContract without adding any members.
 */
package unnamed;

public interface SpreadsheetTypeMarker extends ContentContract {}
