package unnamed;

public interface Reader2 extends XmlObject
{
}
