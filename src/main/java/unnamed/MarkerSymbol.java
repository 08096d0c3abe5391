/*
 * Named marker style constants, each obtained from MarkerType.forString by its string. Interface
 * fields initialize in declaration order, so CIRCLE's initializer runs before every other constant
 * and INITIALIZED runs after all of them.
 */
package unnamed;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.SchemaType;

public interface MarkerSymbol extends TypeHandleProvider {
	/**
	 * Keep this field first, because moving another forString constant above it would run that
	 * lookup before the type handle is resolved.
	 */
	public static final MarkerType CIRCLE = initCircle();
	
	// Resolves the marker style schema type before the first value is looked up.
	static MarkerType initCircle() {
		SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("stmarkerstyle177ftype");
		return MarkerType.forString("circle");
	}
	
	public static final MarkerType DASH = MarkerType.forString("dash");
	public static final MarkerType DIAMOND = MarkerType.forString("diamond");
	public static final MarkerType DOT = MarkerType.forString("dot");
	public static final MarkerType NONE = MarkerType.forString("none");
	public static final MarkerType PICTURE = MarkerType.forString("picture");
	public static final MarkerType PLUS = MarkerType.forString("plus");
	public static final MarkerType SQUARE = MarkerType.forString("square");
	public static final MarkerType STAR = MarkerType.forString("star");
	public static final MarkerType TRIANGLE = MarkerType.forString("triangle");
	public static final MarkerType X = MarkerType.forString("x");
	
	boolean INITIALIZED = initialize();
	
	// Looks up the "auto" value while the interface is initialized.
	static boolean initialize() {
		MarkerType.forString("auto");
		return true;
	}
}
