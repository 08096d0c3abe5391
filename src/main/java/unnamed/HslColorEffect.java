/*
 * Final XML properties class that adds no members to its parent class or interface.
 */
package unnamed;

public final class HslColorEffect extends BaseProperties implements HslColorEffectType {
}
