package unnamed;

/*
 * Instances of this class represent the different types of XML stream events.
 * Each event type is a single instance of this class, so types can be
 * compared with the == operator.
 * Event types can be converted to String using toString() method.
 */
public final class XmlEventType {
	
	public final String name;
	public final int index;
	

	/**
	 * The constructor is public, so == identifies an event type only when both sides are the
	 * shared constants below.
	 */
	public XmlEventType(String name, int index) {
		this.name = name;
		this.index = index;
	}

	/**
	 * Indices run from 0 to 9 in declaration order; toString returns the name.
	 */
	public static final XmlEventType NONE = new XmlEventType("NONE", 0);
	public static final XmlEventType STARTDOC = new XmlEventType("STARTDOC", 1);
	public static final XmlEventType ENDDOC = new XmlEventType("ENDDOC", 2);
	public static final XmlEventType START = new XmlEventType("START", 3);
	public static final XmlEventType END = new XmlEventType("END", 4);
	public static final XmlEventType TEXT = new XmlEventType("TEXT", 5);
	public static final XmlEventType ATTR = new XmlEventType("ATTR", 6);
	public static final XmlEventType NAMESPACE = new XmlEventType("NAMESPACE", 7);
	public static final XmlEventType COMMENT = new XmlEventType("COMMENT", 8);
	public static final XmlEventType PROCINST = new XmlEventType("PROCINST", 9);

	public String toString() {
		return name;
	}
}
